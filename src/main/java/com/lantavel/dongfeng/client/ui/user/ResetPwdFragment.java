/*
 * Lets the user set a new password for the phone passed to newInstance, which stores it under the
 * "phone" argument key. onViewCreated fetches the repository and wires the confirm button.
 * confirmReset validates the two entered passwords before calling updatePwd with that phone. The
 * request is bound to the fragment lifecycle and shows a loading dialog while it is pending.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.lantavel.dongfeng.client.databinding.FragmentResetPwdBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.util.RegularUtil;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;

public class ResetPwdFragment extends BaseFragment {

    private FragmentResetPwdBinding mBinding;

    private ZqsRepo zqsRepo;


    /**
     * Both are read again from the edit texts on every confirm click, so nothing carries over
     * between clicks.
     */
    private String password;
    private String rePassword;


    public static ResetPwdFragment newInstance(String phone) {
        Bundle args = new Bundle();
        args.putString("phone", phone);
        ResetPwdFragment fragment = new ResetPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_pwd, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.rest_pwd);
        zqsRepo = Injection.provideZqsRepo();

        // confirmReset relies on zqsRepo, which is assigned on the line above.
        mBinding.btnConfirm.setOnClickListener(this::confirmReset);
    }


    final void confirmReset(View v) {

        password = mBinding.etPwd.getText().toString();
        rePassword = mBinding.etRePwd.getText().toString();
        // Checks run in order: empty, format, confirmation empty, then mismatch. The first failure
        // toasts and returns.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.INSTANCE.toast(getResources().getString(R.string.hint_input_psd));
            return;
        }

        if (!RegularUtil.isPassword(password)) {
            ToastUtil.INSTANCE.toast(getResources().getString(R.string.tips_input_current_psd));
            return;
        }

        if (TextUtils.isEmpty(rePassword)) {
            ToastUtil.INSTANCE.toast(getResources().getString(R.string.hint_input_repsd));
            return;
        }

        if (!password.equals(rePassword)) {
            ToastUtil.INSTANCE.toast(getResources().getString(R.string.tips_pwd_error));
            return;
        }

        // At this point rePassword equals password, so sending either gives the same value.
        zqsRepo.updatePwd(getArguments().getString("phone"), rePassword)
                .compose(bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs abs, LoadingProgressDialog pd) {
                        // On success removeFragment is called twice. The server message is toasted
                        // whether or not the update succeeded.
                        if (abs.isSuccess()) {
                            removeFragment();
                            removeFragment();
                        }
                        ToastUtil.INSTANCE.toast(abs.getErrMsg());
                    }
                }, mActivity, "\u6b63\u5728\u63d0\u4ea4..."));
    }

}
