/*
 * Backs the user profile form with observable fields bound to the layout. The constructor first
 * fills the fields from the locally stored user, then refreshes them from the server. It also
 * listens on RxBus for work experience and phone values coming back from child screens. The
 * onClick command routes each tappable row to an image picker, phone screen, date picker, list
 * dialog or text input. commit sends all fields in one update call, and on success broadcasts
 * USERINFO_UPDATE and closes the screen.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.data.bean.UserInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.databinding.FragmentUserSettingBinding;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;
import com.lantavel.dongfeng.client.support.rxbus.event.DataUpdateEvent;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.util.UserUtils;
import com.lantavel.dongfeng.client.ui.common.SelectImageActivity;
import com.lantavel.dongfeng.client.ui.common.dialog.CustomDialog;
import com.lantavel.dongfeng.client.ui.job.JobInputFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;

public class UserSettingVM implements ViewModel {
    public ObservableField<String> avatar = new ObservableField<>("");
    public ObservableField<String> userLoginName = new ObservableField<>("");
    /**
     * True stands for sex code 0. initData reads it that way, and commit writes it back as "0" for
     * true and "1" for false.
     */
    public ObservableBoolean isMale = new ObservableBoolean(true);
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> userAge = new ObservableField<>("");
    public ObservableField<String> userAddress = new ObservableField<>("");
    public ObservableField<String> userIncumbency = new ObservableField<>("");
    /**
     * incumbencyType and educationType hold the picked list position as a string. For example,
     * picking "大专" (fifth entry) gives "4". initData() takes them from the stored user, and a pick
     * from the dialog replaces them; an unset value stays "" and is sent back as "".
     */
    private String incumbencyType = "";
    public ObservableField<String> userEducation = new ObservableField<>("");
    private String educationType = "";
    public ObservableField<String> salaryExpectation = new ObservableField<>("");
    public ObservableField<String> desiredWorkplace = new ObservableField<>("");
    public ObservableField<String> workExperience = new ObservableField<>("");

    private UserSettingFragment mFragment;
    private FragmentUserSettingBinding mBinding;
    private ZqsRepo zqsRepo;
    private UserInfo userInfo;

    public UserSettingVM(UserSettingFragment fragment, FragmentUserSettingBinding mBinding) {
        mFragment = fragment;
        this.mBinding = mBinding;

        // The subscription is composed with the fragment's bindToLifecycle, and only
        // INPUT_EXPERIENCE and UPDATE_PHONE keys pass the filter. The first key sets
        // workExperience and the second sets userLoginName, each from the event's value.
        RxBus.getDefault()
                .toObserverable(DataUpdateEvent.class)
                .compose(fragment.bindToLifecycle())
                .filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals(RxBusFlag.INPUT_EXPERIENCE) || dataUpdateEvent.getKey().equals(RxBusFlag.UPDATE_PHONE))
                .subscribe(dataUpdateEvent -> {
                    if (dataUpdateEvent.getKey().equals(RxBusFlag.INPUT_EXPERIENCE))
                        workExperience.set(dataUpdateEvent.getValue());
                    else
                        userLoginName.set(dataUpdateEvent.getValue());
                });

        // Keeps isMale in step with the radio group: the rb_male id sets true and any other
        // checked id sets false.
        mBinding.rgSex.setOnCheckedChangeListener(
                (group, checkedId) -> {
                    if (checkedId == R.id.rb_male) {
                        isMale.set(true);
                    } else {
                        isMale.set(false);
                    }

                }
        );
        // The stored user must be loaded before getUserInfoCenter, because that call fills the
        // form from it as soon as it subscribes.
        zqsRepo = Injection.provideZqsRepo();
        userInfo = zqsRepo.getUserInfo();
        getUserInfoCenter();

    }


    /**
     * Hides the keyboard before every action. Codes 3, 4 and 5 open list types 1, 2 and 3
     * (incumbency, education, salary), and any code outside 0 to 6 does nothing.
     */
    public ReplyCommand<Integer> onClick = new ReplyCommand<>(
            function -> {
                mFragment.mActivity.hideKeyboard();
                switch (function) {
                    case 0:
                        enterPicActivity();
                        break;
                    case 1:
                        updatePhone();
                        break;
                    case 2:
                        showDatePicker();
                        break;
                    case 3:
                        showListDialog(1);
                        break;
                    case 4:
                        showListDialog(2);
                        break;
                    case 5:
                        showListDialog(3);
                        break;
                    case 6:
                        // Passes its own code 6 and the current text to JobInputFragment. A new
                        // value only lands in workExperience through an INPUT_EXPERIENCE event
                        // caught by the constructor's subscription.
                        mFragment.addFragment(JobInputFragment.newInstance(function, workExperience.get()));
                        break;
                    default:
                        break;
                }
            }
    );

    /**
     * doOnSubscribe shows the stored copy at once. onNext then replaces userInfo with the server
     * copy and fills the form again. onError is empty, so a failed request leaves the stored
     * values in place.
     */
    public void getUserInfoCenter() {
        zqsRepo.getUserInfoCenter()
                .doOnSubscribe(this::initData)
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
                        UserSettingVM.this.userInfo = userInfo;
                        initData();
                    }
                });
    }

    private void initData() {
        if (userInfo != null) {
            avatar.set(TextUtils.isEmpty(userInfo.getUserLogo()) ? "" : userInfo.getUserLogo());
            userLoginName.set(userInfo.getUserLoginName());
            isMale.set(userInfo.getUserSex() == 0);
            userName.set(userInfo.getUserName());
            userAge.set(userInfo.getUserBirth());
            userAddress.set(userInfo.getUserPresentAddress());
            userIncumbency.set(UserUtils.getIncumbencyName(userInfo.getUserIncumbency()));
            userEducation.set(UserUtils.getEducationName(userInfo.getUserEducation()));
            // The type codes are only overwritten by non-empty values, so an empty code from the
            // user keeps the one already held.
            if (!TextUtils.isEmpty(userInfo.getUserIncumbency())) {
                incumbencyType = userInfo.getUserIncumbency();
            }
            if (!TextUtils.isEmpty(userInfo.getUserEducation())) {
                educationType = userInfo.getUserEducation();
            }
            salaryExpectation.set(userInfo.getUserSalaryExpectation());
            desiredWorkplace.set(userInfo.getUserDesiredWorkplace());
            workExperience.set(userInfo.getUserWorkExperience());
        }
    }


    private void showListDialog(int type) {
        // Position in the list built here is the code. For types 1 and 2 the index becomes
        // incumbencyType or educationType, while for salary (any other type) the chosen label text
        // itself goes into salaryExpectation.
        List<String> dataList = new ArrayList<>();
        if (type == 1) {
            dataList.add("在职");
            dataList.add("离职");
            dataList.add("应届毕业生");
            dataList.add("目前暂无打算");
        } else if (type == 2) {
            dataList.add("无");
            dataList.add("小学");
            dataList.add("初中");
            dataList.add("中专高职职校");
            dataList.add("大专");
            dataList.add("本科");
            dataList.add("研究生及以上");
        } else {
            dataList.add("1500以下");
            dataList.add("1500-3000");
            dataList.add("3000-5000");
            dataList.add("5000-10000");
            dataList.add("10000-20000");
            dataList.add("20000及以上");
        }
        // The callback receives the picked position as an Object and casts it to int. It sets the
        // shown label from the same list, so the label and code always match.
        CustomDialog dialog = new CustomDialog(mFragment.mActivity, dataList, o -> {
            int position = (int) o;
            if (type == 1) {
                userIncumbency.set(dataList.get(position));
                incumbencyType = position + "";
            } else if (type == 2) {
                userEducation.set(dataList.get(position));
                educationType = position + "";
            } else {
                salaryExpectation.set(dataList.get(position));
            }
        });
        dialog.show();
    }

    /**
     * Initial date for the picker, recomputed on each showDatePicker call. The dialog callback's
     * parameters of the same names shadow these fields.
     */
    private int year;
    private int month;
    private int day;

    private void showDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        // A stored birth date is reused only if it splits on "-" into exactly three parts.
        // Calendar months count from 0, so "1990-03-15" opens the picker at year 1990, month 2,
        // day 15. Otherwise the picker opens on today.
        if (!TextUtils.isEmpty(userAge.get()) && userAge.get().contains("-") && userAge.get().split("-").length == 3) {
            String[] ymd = userAge.get().split("-");
            year = Integer.parseInt(ymd[0]);
            month = Integer.parseInt(ymd[1]) - 1;
            day = Integer.parseInt(ymd[2]);
        } else {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog dialog = new DatePickerDialog(mFragment.mActivity, R.style.DatePickerTheme,
                (view, year, month, dayOfMonth) -> {
                    // Rejects any date on or after today, including today itself, with a toast.
                    // The checks compare year, then month, then day against the moment the picker
                    // was opened.
                    if (year > calendar.get(Calendar.YEAR)
                            || (year == calendar.get(Calendar.YEAR)
                            && (month > calendar.get(Calendar.MONTH)
                            || (month == calendar.get(Calendar.MONTH) && dayOfMonth >= calendar.get(Calendar.DAY_OF_MONTH))))) {
                        ToastUtil.INSTANCE.toast("不能选择大于当前时间的出生日期");
                    } else {
                        // The 0-based month is raised by 1 and padded to two digits, while the day
                        // is appended as it is, so year 1990, month 2, day 5 gives "1990-03-5".
                        userAge.set(year + "-" + (month + 1 < 10 ? ("0" + (month + 1)) : ("" + (month + 1))) + "-" + dayOfMonth);
                    }
                }, year, month, day);
        dialog.show();
    }


    /**
     * Asks the picker for one image without cropping. Request code 100 is what the fragment's
     * onActivityResult checks before passing the first path to editPic.
     */
    private void enterPicActivity() {
        Intent intent = new Intent(mFragment.getActivity(), SelectImageActivity.class);
        intent.putExtra(RxBusFlag.MAX_SELECTED_IMG, 1);
        intent.putExtra(RxBusFlag.ENABLE_CUT_IMG, false);
        mFragment.startActivityForResult(intent, 100);
    }

    private void updatePhone() {
        mFragment.addFragment(new UpdatePhoneFragment());
    }

    /**
     * Only changes the shown avatar. The new value reaches the server when commit sends
     * avatar.get().
     */
    public void editPic(String pic) {
        avatar.set(pic);
    }

    /**
     * Sends the text fields as shown, but incumbency and education as their index codes and sex as
     * "0" or "1". The server message is toasted on every result. Only on success is
     * USERINFO_UPDATE posted and the fragment removed, so a failure keeps the form open.
     */
    public void commit() {
        mFragment.mActivity.hideKeyboard();
        zqsRepo
                .updateUserInfo(userName.get(),
                        userAge.get(), userAddress.get(),
                        incumbencyType, educationType,
                        salaryExpectation.get(),
                        desiredWorkplace.get(), workExperience.get(), avatar.get(), isMale.get() ? "0" : "1")
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Abs>((abs, pd) -> {
                    ToastUtil.INSTANCE.toast(abs.getErrMsg());
                    if (abs.isSuccess()) {
                        RxBus.getDefault().post(new DataUpdateEvent(Constants.USERINFO_UPDATE));
                        mFragment.removeFragment();
                    }
                }, mFragment.mActivity, "正在修改..."));
    }
}
