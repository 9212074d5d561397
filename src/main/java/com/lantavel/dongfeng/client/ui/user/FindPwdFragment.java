/*
 * Password-recovery screen. The Get Code button validates the phone number, asks the repo to send
 * an SMS code, and on success runs a 60-second countdown that keeps the button disabled. The Next
 * button validates the phone again, requires a non-empty code and submits both through
 * forgotPassword. On success it adds a ResetPwdFragment for that phone. verificationPhone
 * refreshes the shared phone field on each click, so both handlers send the number as typed at
 * that moment.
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
import com.lantavel.dongfeng.client.databinding.FragmentFindPwdBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.util.RegularUtil;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class FindPwdFragment extends BaseFragment{
    /**
     * Set in initBinding and used by both click handlers and the countdown.
     */
    private FragmentFindPwdBinding mBinding;

    private ZqsRepo zqsRepo;
    /**
     * Written by verificationPhone before every request, then read by the request and by
     * ResetPwdFragment.newInstance.
     */
    private String phone;


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_pwd, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.find_pwd);
        // Runs after initBinding, so mBinding already exists when initView attaches the listeners.
        zqsRepo = Injection.provideZqsRepo();

        initView();
    }

    private void initView() {
        mBinding.btnGetCode.setOnClickListener(v -> {
            // A true result means the input failed and the reason has already been toasted.
            if (verificationPhone()) {
                return;
            }
            zqsRepo.getSmsCode(phone, 3)
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs>() {
                        @Override
                        public void onNext(Abs abs, LoadingProgressDialog pd) {
                            // The countdown starts only on success, but the server's message is
                            // toasted either way.
                            if (abs.isSuccess()) {
                                countDown();
                            }
                            ToastUtil.INSTANCE.toast(abs.getErrMsg());
                        }
                    }, mActivity, "正在发送..."));
        });
        mBinding.btnNext.setOnClickListener(v -> {
            if (verificationPhone()) {
                return;
            }
            // The code is checked only for emptiness before submitting.
            String code = mBinding.etCode.getText().toString();

            if (TextUtils.isEmpty(code)) {
                ToastUtil.INSTANCE.toast(getResources().getString(R.string.hint_verification_code));
                return;
            }

            zqsRepo.forgotPassword(phone, code)
                    .compose(bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs>() {
                        @Override
                        public void onNext(Abs abs, LoadingProgressDialog pd) {
                            if (abs.isSuccess()) {
                                // Passes on the phone that was just validated for this submit.
                                addFragment(ResetPwdFragment.newInstance(phone));
                            }
                            ToastUtil.INSTANCE.toast(abs.getErrMsg());
                        }
                    }, mActivity, "正在提交..."));
        });
    }

    /**
     * Returns true when the phone is empty or fails RegularUtil.isMobile, after toasting the
     * matching hint. Returns false when it is usable. The emptiness check comes first, so an empty
     * field always gets the phone-number hint.
     */
    private boolean verificationPhone() {
        phone = mBinding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.toast(getResources().getString(R.string.hint_phone_number));
            return true;
        }

        if (!RegularUtil.isMobile(phone)) {
            ToastUtil.INSTANCE.toast(getResources().getString(R.string.tips_current_phone));
            return true;
        }
        return false;
    }

    private void countDown() {
        // interval emits 0 to 59, one value per second, and map turns them into 60 down to 1, so
        // the button reads 60 first and 1 last before completing.
        Observable.interval(1, TimeUnit.SECONDS).take(60)
                .map(aLong -> 60 - aLong)
                .doOnSubscribe(() -> mBinding.btnGetCode.setEnabled(false))
                .compose(this.<Long>bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        // After the last tick, the button is re-enabled and relabelled so the code
                        // can be requested again.
                        mBinding.btnGetCode.setEnabled(true);
                        mBinding.btnGetCode.setText("再次发送");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        mBinding.btnGetCode.setText("再次发送(" + aLong + ")");
                    }
                });
    }
}
