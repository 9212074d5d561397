/*
 * View model for the login form. account and password are observable fields read at submit time.
 * One ReplyCommand routes integer click codes to find-password, login or registration. Login
 * checks the fields locally, then calls ZqsRepo.login under a progress dialog bound to the
 * fragment's lifecycle. On success it opens MainActivity, finishes the login activity and posts a
 * LOGIN_SUCCESS event on the RxBus.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;
import com.lantavel.dongfeng.client.support.rxbus.event.DataUpdateEvent;
import com.lantavel.dongfeng.client.support.util.RegularUtil;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;
import com.lantavel.dongfeng.client.ui.MainActivity;

public class LoginVM implements ViewModel {
    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    /**
     * 0 opens password recovery, 1 attempts login and 2 opens registration. Any other value does
     * nothing.
     */
    public ReplyCommand<Integer> onClick = new ReplyCommand<>(integer -> {
        switch (integer) {
            case 0:
                this.mFragment.addFragment(new FindPwdFragment());
                break;
            case 1:
                enterMain();
                break;
            case 2:
                this.mFragment.addFragment(new RegisterFragment());
                break;
        }
    });

    private LoginFragment mFragment;
    private ZqsRepo zqsRepo;

    public LoginVM(LoginFragment fragment) {
        mFragment = fragment;
        this.zqsRepo = Injection.provideZqsRepo();
    }

    /**
     * Checks run in order: account not empty, password not empty, then password format. The first
     * failure toasts its hint and stops, so no request is sent.
     */
    private void enterMain() {
        if (TextUtils.isEmpty(account.get())) {
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.hint_input_account));
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.hint_input_psd));
            return;
        }

        if (!RegularUtil.isPassword(password.get())) {
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.tips_input_current_psd));
            return;
        }

        // bindToLifecycle ties the request to the fragment's lifecycle.
        zqsRepo.login(account.get(), password.get())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Abs>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        // Transport failures show the generic network-error toast rather than a
                        // server message.
                        ToastUtil.INSTANCE.netError();
                    }

                    @Override
                    public void onNext(Abs abs, LoadingProgressDialog pd) {
                        if (abs.isSuccess()) {
                            // Starts MainActivity and then finishes the hosting login activity, so
                            // Back does not return to the login screen.
                            Intent intent = new Intent(mFragment.mActivity, MainActivity.class);
                            mFragment.startActivity(intent);
                            mFragment.mActivity.finish();
                            // Tells other RxBus subscribers that a login succeeded.
                            RxBus.getDefault().post(new DataUpdateEvent(RxBusFlag.LOGIN_SUCCESS));
                        }
                        // The server's message is shown whether the login succeeded or failed.
                        ToastUtil.INSTANCE.toast(abs.getErrMsg());
                    }
                }, mFragment.mActivity, "正在提交..."));
    }

}
