/*
 * Exposes the user's avatar, age, sex, nickname and balance to the personal screen and routes its
 * menu taps. initData always fills these fields from the repo's stored user, or with defaults when
 * logged out. getUserInfoCenter asks for fresh info when logged in and re-reads the stored user
 * both at subscribe time and on each result. Bus events for logout and user updates trigger the
 * same re-read. onClick checks login before enterUserActivity opens UserActivity for the tapped
 * entry type.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.data.bean.UserInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.rxbus.event.DataUpdateEvent;
import com.lantavel.dongfeng.client.support.util.ToastUtil;

import rx.Subscriber;

public class PersonalVM implements ViewModel {

    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> age = new ObservableField<>();
    public ObservableField<String> sex = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    /**
     * Starts at "0.00" so the balance shows a value before any user data is read.
     */
    public ObservableField<String> money = new ObservableField<>("0.00");

    private ZqsRepo zqsRepo;
    private PersonalFragment mFragment;

    public PersonalVM(PersonalFragment mFragment) {
        this.mFragment = mFragment;
        zqsRepo = Injection.provideZqsRepo();
        // Logout and user-info update events only re-read the repo's stored user; no request is
        // made. The subscription ends with the fragment's lifecycle.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class).compose(mFragment.<DataUpdateEvent>bindToLifecycle())
                .filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals(Constants.LOGOUT) || dataUpdateEvent.getKey().equals(Constants.USERINFO_UPDATE))
                .subscribe(dataUpdateEvent -> {
                    initData();
                });
        getUserInfoCenter();
    }

    /**
     * The stored data is shown immediately on subscribe, so the screen is filled before the
     * request returns. onNext ignores the emitted UserInfo and re-reads the repo's stored user.
     * Errors are dropped, so the fields keep whatever initData last set.
     */
    public void getUserInfoCenter() {
        if (zqsRepo.getLoginState()) {
            zqsRepo.getUserInfoCenter()
                    .doOnSubscribe(() -> {
                        initData();
                    })
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new Subscriber<UserInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(UserInfo userInfo) {
                            initData();
                        }
                    });
        } else {
            initData();
        }
    }

    private void initData() {
        UserInfo userInfo = zqsRepo.getUserInfo();
        // Both the login state and a non-null stored user are required. Otherwise every field is
        // reset to its logged-out default, such as a "0.00" balance and a blank nickname.
        if (zqsRepo.getLoginState() && userInfo != null) {
            avatar.set(TextUtils.isEmpty(userInfo.getUserLogo()) ? "" : userInfo.getUserLogo());
            age.set(userInfo.getUserAge());
            // A sex code of 0 maps to the first label and any other value to the second.
            sex.set(userInfo.getUserSex() == 0 ? "男" : "女");
            nickName.set(userInfo.getUserLoginName());
            money.set(userInfo.getUserMoney());
        } else {
            money.set("0.00");
            avatar.set("");
            age.set("0");
            sex.set("男");
            nickName.set("");
        }
    }

    /**
     * The argument is the tapped entry's type. Type 3 opens without login. Every other type sends
     * a logged-out user to LoginActivity instead of the requested page.
     */
    public ReplyCommand<Integer> onClick = new ReplyCommand<>((Integer integer) -> {
        if (integer == 3) {//不用登录也可进入

            enterUserActivity(integer);
        } else {
            if (!zqsRepo.getLoginState()) {
                Intent intent = new Intent(mFragment.mActivity, LoginActivity.class);
                mFragment.startActivity(intent);
            } else {
                enterUserActivity(integer);
            }
        }
    });

    private void enterUserActivity(int type) {
        // For type 7, the toast is shown instead of the page whenever the stored authentication
        // value is anything other than "0".
        if (type == 7 && !zqsRepo.getUserInfo().getUserAuthentication().equals("0")) {
            ToastUtil.INSTANCE.toast("用户未认证");
        } else {
            Intent intent = new Intent(mFragment.mActivity, UserActivity.class);
            // The type travels as EXTRA_TYPE so UserActivity can read which entry was tapped.
            intent.putExtra(Constants.EXTRA_TYPE, type);
            mFragment.startActivity(intent);
        }
    }
}
