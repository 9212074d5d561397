/*
 * Backs the phone-number change form with two commands. The get-code command validates the new
 * number and requests an SMS code; on success it starts a 60-second countdown that disables the
 * send button. The confirm command validates the input, then submits the change. On success it
 * posts the new number on the RxBus and closes the fragment. The old number is taken from the
 * stored user's login name when the view model is built.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.lantavel.dongfeng.client.databinding.FragmentUpdatePhoneBinding;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;
import com.lantavel.dongfeng.client.support.rxbus.event.DataUpdateEvent;
import com.lantavel.dongfeng.client.support.util.RegularUtil;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class UpdatePhoneVM implements ViewModel {

    public ObservableField<String> oldPhone = new ObservableField<>();
    public ObservableField<String> newPhone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    /**
     * The command lambdas are created in field initializers, before the constructor assigns
     * mFragment and zqsRepo. Their bodies only run on a click, after construction has finished.
     */
    public ReplyCommand onGetCodeClick = new ReplyCommand(() -> {
        if(TextUtils.isEmpty(newPhone.get())){
            ToastUtil.INSTANCE.toast(this.mFragment.getResources().getString(R.string.tips_new_phone));
        }else if(!RegularUtil.isMobile(newPhone.get())){
            ToastUtil.INSTANCE.toast(this.mFragment.getResources().getString(R.string.tips_current_phone));
        } else {
            // The fixed argument 2 is passed to getSmsCode unchanged. The countdown starts only
            // when the server reports success, so a failed send leaves the button usable.
            this.zqsRepo.getSmsCode(newPhone.get(), 2).compose(this.mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs>() {
                        @Override
                        public void onNext(Abs abs, LoadingProgressDialog pd) {
                            if(abs.isSuccess()) {
                                countDown();
                            }
                            ToastUtil.INSTANCE.toast(abs.getErrMsg());
                        }
                    }, this.mFragment.mActivity, "正在发送..."));
        }
    });
    public ReplyCommand onConfirmClick = new ReplyCommand(() -> {
        // The checks run in order and stop at the first failure, each with its own toast: empty
        // number, bad format, same as the old number, then empty code.
        if(TextUtils.isEmpty(newPhone.get())){
            ToastUtil.INSTANCE.toast(this.mFragment.getResources().getString(R.string.tips_new_phone));
        } else if(!RegularUtil.isMobile(newPhone.get())){
            ToastUtil.INSTANCE.toast(this.mFragment.getResources().getString(R.string.tips_current_re_phone));
        } else if(TextUtils.equals(oldPhone.get(), newPhone.get())){
            ToastUtil.INSTANCE.toast(this.mFragment.getResources().getString(R.string.tips_error_phone));
        } else if(TextUtils.isEmpty(code.get())){
            ToastUtil.INSTANCE.toast(this.mFragment.getResources().getString(R.string.hint_verification_code));
        } else {
            this.zqsRepo.updateMobile(oldPhone.get(), newPhone.get(), code.get()).compose(this.mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs>() {
                        @Override
                        public void onNext(Abs abs, LoadingProgressDialog pd) {
                            if(abs.isSuccess()) {
                                // The new number travels with the event, so subscribers can update
                                // without refetching.
                                RxBus.getDefault().post(new DataUpdateEvent(RxBusFlag.UPDATE_PHONE, newPhone.get()));
                                mFragment.removeFragment();
                            }
                            ToastUtil.INSTANCE.toast(abs.getErrMsg());
                        }
                    }, this.mFragment.mActivity, "正在修改..."));
        }
    });

    private FragmentUpdatePhoneBinding mBinding;
    private UpdatePhoneFragment mFragment;
    private ZqsRepo zqsRepo;

    public UpdatePhoneVM(UpdatePhoneFragment fragment, FragmentUpdatePhoneBinding binding) {
        mBinding = binding;
        mFragment = fragment;
        zqsRepo = Injection.provideZqsRepo();
        oldPhone.set(zqsRepo.getUserInfo().getUserLoginName());
    }

    private void countDown() {
        // interval emits 0, 1, 2 and so on, one second apart, and take(60) stops after 60 ticks.
        // Mapping 60 - n turns these into 60 down to 1, so the label reads 60 one second after the
        // send. The button is disabled at subscription, and the stream is cut when the fragment is
        // destroyed. observeOn moves label updates onto the main thread, since interval ticks on a
        // background scheduler.
        Observable.interval(1, TimeUnit.SECONDS).take(60)
                .map(aLong -> 60 - aLong)
                .doOnSubscribe(() -> mBinding.tvGetCode.setEnabled(false))
                .compose(mFragment.<Long>bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        // Re-enabling here makes the button usable again only once the count has
                        // ended.
                        mBinding.tvGetCode.setEnabled(true);
                        mBinding.tvGetCode.setText("再次发送");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        mBinding.tvGetCode.setText("再次发送(" + aLong + ")");
                    }
                });
    }

}
