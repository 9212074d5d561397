/*
 * Holds the registration form's bound fields and drives two server calls: requesting an SMS code
 * for the entered phone, and submitting the registration. Both actions check the phone with
 * verificationPhone first. An accepted code request starts a 60-step countdown that disables and
 * relabels the tvGetCode view until it ends. The fragment supplies lifecycle binding, resources
 * and the host activity, while the repository from Injection makes the calls through a
 * ProgressSubscriber that shows a loading dialog.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.UserInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.lantavel.dongfeng.client.databinding.FragmentRegisterBinding;
import com.lantavel.dongfeng.client.support.util.AppUtil;
import com.lantavel.dongfeng.client.support.util.RegularUtil;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;
import com.lantavel.dongfeng.client.ui.MainActivity;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class RegisterVM implements ViewModel {


    //用户账号
    public ObservableField<String> userName = new ObservableField<>();
    //手机号
    public ObservableField<String> phone = new ObservableField<>();
    //验证码
    public ObservableField<String> code = new ObservableField<>();
    //登录密码
    public ObservableField<String> password = new ObservableField<>();
    //确认密码
    public ObservableField<String> rePassword = new ObservableField<>();


    /**
     * The lambdas use mFragment and zqsRepo, so these commands must not run before the constructor
     * has assigned them.
     */
    public ReplyCommand onGetCodeClick = new ReplyCommand(this::requestSmsCode);
    public ReplyCommand onConfirmClick = new ReplyCommand(this::register);

    private RegisterFragment mFragment;
    private FragmentRegisterBinding mBinding;
    private ZqsRepo zqsRepo;

    public RegisterVM(RegisterFragment fragment, FragmentRegisterBinding binding) {
        this.mFragment = fragment;
        this.mBinding = binding;
        zqsRepo = Injection.provideZqsRepo();
    }


    final void requestSmsCode() {
        // verificationPhone returns true when the phone is invalid and has already shown its
        // toast, so true means stop here.
        if (verificationPhone()) {
            return;
        }
        zqsRepo.getSmsCode(phone.get(), 1)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs t, LoadingProgressDialog progressDialog) {
                        // Only a successful response starts the countdown; the server's message is
                        // toasted either way.
                        if (t.isSuccess()) {
                            countDown();
                        }
                        ToastUtil.INSTANCE.toast(t.getErrMsg());
                    }
                }, mFragment.mActivity, "\u6b63\u5728\u83b7\u53d6..."));
    }


    //倒计时
    private void countDown() {
        // interval emits 0, 1, … 59 one second apart, take(60) ends it, and remainingSeconds turns
        // these into 60 down to 1. doOnSubscribe disables the button before the first tick,
        // observeOn moves label updates onto the main thread, and bindUntilEvent(DESTROY) stops
        // the timer if the fragment is destroyed.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return remainingSeconds(aLong);
                    }
                }).doOnSubscribe(() -> disableGetCodeButton())
                .compose(mFragment.<Long>bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        // Runs after the sixtieth tick, undoing the disable made at subscription.
                        mBinding.tvGetCode.setEnabled(true);
                        mBinding.tvGetCode.setText("\u518d\u6b21\u53d1\u9001");

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // aLong is already the seconds left, not the raw tick index.
                        mBinding.tvGetCode.setText("\u518d\u6b21\u53d1\u9001(" + aLong + ")");
                    }
                });
    }


    /**
     * Turns a zero-based tick into seconds left: tick 0 gives 60, tick 59 gives 1.
     */
    private static Long remainingSeconds(Long aLong) {
        return 60 - aLong;
    }

    final void disableGetCodeButton() {
        mBinding.tvGetCode.setEnabled(false);
    }

    /**
     * Fields are checked in a fixed order: user name, phone, code, password presence and format,
     * confirmation presence, then equality. The first failure shows one toast and returns.
     */
    final void register() {

        if (TextUtils.isEmpty(userName.get())) {
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.hint_input_username));
            return;
        }

        if (verificationPhone()) {
            return;
        }

        if (TextUtils.isEmpty(code.get())) {
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.hint_verification_code));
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

        if (TextUtils.isEmpty(rePassword.get())) {
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.hint_input_repsd));
            return;
        }

        // password was checked non-empty above, so get() is not null here.
        if (!password.get().equals(rePassword.get())) {
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.tips_pwd_error));
            return;
        }

        // rePassword is sent as the password, and the equality check guarantees it matches. On
        // success the host activity is replaced by MainActivity.
        zqsRepo.register(userName.get(), phone.get(), rePassword.get(), code.get())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo, LoadingProgressDialog progressDialog) {
                        ToastUtil.INSTANCE.toast("\u6ce8\u518c\u6210\u529f");
                        AppUtil.jumpActivity(mFragment.mActivity, MainActivity.class);
                        mFragment.mActivity.finish();
                    }
                }, mFragment.mActivity, "\u6b63\u5728\u6ce8\u518c..."));
    }

    //校验手机号
    private boolean verificationPhone() {
        // Returns true after toasting the matching hint when the phone is empty or not a mobile
        // number, and false when it passes.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.hint_input_account));
            return true;
        } else if (!RegularUtil.isMobile(phone.get())) {
            ToastUtil.INSTANCE.toast(mFragment.getResources().getString(R.string.tips_current_phone));
            return true;
        }
        return false;
    }


}
