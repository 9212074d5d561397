/*
 * Backs a form that publishes a new job or, when a position id is given, edits a saved one. The
 * constructor subscribes to bus events that fill in the place, the requirement and the details,
 * and for an edit it loads the saved job into the bound fields. The image grid is drawn from
 * picList, where the string "-1" marks the add-image cell: initAdapter sets the grid up and
 * setPicData merges picked images back in. The time pickers keep startTimeLong and endTimeLong so
 * start and end can be checked against each other, and commit validates the fields in a fixed
 * order before it sends the job and closes the fragment on success.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.bean.LocationInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.lantavel.dongfeng.client.databinding.FragmentJobPublishBinding;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;
import com.lantavel.dongfeng.client.support.rxbus.event.DataUpdateEvent;
import com.lantavel.dongfeng.client.support.util.RegularUtil;
import com.lantavel.dongfeng.client.support.util.TimeUtil;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;
import com.lantavel.dongfeng.client.ui.adapter.BasePicAdatper;
import com.lantavel.dongfeng.client.ui.common.SelectImageActivity;
import com.lantavel.dongfeng.client.ui.map.MapActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class JobPublishVM implements ViewModel {

    private FragmentJobPublishBinding mBinding;
    private JobPublishFragment mFragment;

    private ZqsRepo zqsRepo;

    public ObservableField<String> name = new ObservableField<>();
    /**
     * Settlement mode. It starts at 0 and is set by onWayClick or by the loaded job; mode 3 is
     * sent without a salary.
     */
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<String> location = new ObservableField<>();

    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();
    public ObservableField<String> requirement = new ObservableField<>();

    public ObservableField<String> contacts = new ObservableField<>();
    public ObservableField<String> contactWay = new ObservableField<>();
    public ObservableField<String> details = new ObservableField<>();

    private BasePicAdatper mAdapter;
    /**
     * Image entries for the grid, with "-1" standing for the add-image cell at the end. The
     * placeholder is dropped only when maxSize images fill the list.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Caps the images and so also the cells, since the placeholder leaves once maxSize images are
     * in.
     */
    private int maxSize = 4;

    /**
     * Start and end times in epoch milliseconds, from a picker or the loaded job. A value of 0
     * means that bound is not known yet.
     */
    private long startTimeLong, endTimeLong;
    /**
     * An empty id means a new job; any other id switches the form to editing that job.
     */
    private String positionId = "";
    /**
     * Coordinates sent by commit, set by a LocationInfo from the bus or by the loaded job.
     */
    private LatLng latLng;
    private LocationInfo locationInfo = new LocationInfo();

    public JobPublishVM(JobPublishFragment fragment, FragmentJobPublishBinding binding,
                        String positionId) {
        this.mFragment = fragment;
        this.mBinding = binding;
        this.positionId = positionId;
        zqsRepo = Injection.provideZqsRepo();
        type.set(0);

        // Any LocationInfo posted on the bus while the fragment lives replaces the place name, the
        // coordinates and the info that the map screen is given.
        RxBus.getDefault().toObserverable(LocationInfo.class)
                .compose(fragment.bindToLifecycle())
                .subscribe(info -> {
                    locationInfo = info;
                    location.set(info.getName());
                    latLng = info.getLatLng();
                    Logger.e(info.getName() + "   " + latLng.longitude + "   " + latLng.latitude);
                });

        // Text typed on the input screens comes back as a DataUpdateEvent. Only the details and
        // requirement keys are taken; any other event on the bus is ignored here.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .compose(fragment.bindToLifecycle())
                .filter(dataUpdateEvent -> (dataUpdateEvent.getKey().equals(RxBusFlag.INPUT_DETAILS) ||
                        dataUpdateEvent.getKey().equals(RxBusFlag.INPUT_REQUIRE)))
                .subscribe(dataUpdateEvent -> {
                    if (dataUpdateEvent.getKey().equals(RxBusFlag.INPUT_DETAILS))
                        details.set(dataUpdateEvent.getValue());
                    else
                        requirement.set(dataUpdateEvent.getValue());
                });

        // A non-empty id starts the load. Its result calls mAdapter, so initAdapter has to run
        // before the response arrives.
        if (!positionId.equals("")) {
            mBinding.btnCommit.setText(R.string.confirm_update);
            initData();
        }
    }



    /**
     * Fetches the saved job for positionId behind a progress dialog and copies it into the bound
     * fields, the coordinates and the image list.
     */
    private void initData() {
        zqsRepo.getPublishDetails(positionId)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<JobInfo>(new SubscriberOnNextListener<JobInfo>() {
                    @Override
                    public void onNext(JobInfo jobInfo, LoadingProgressDialog pd) {

                        Logger.object(jobInfo);
                        name.set(jobInfo.getPositionName());
                        money.set(jobInfo.getSalary());
                        startTime.set(jobInfo.getStartTime());
                        endTime.set(jobInfo.getEndTime());
                        // The loaded times are the bounds that a newly picked time is checked
                        // against, in the format that the pickers write.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                        try {
                            startTimeLong = format.parse(jobInfo.getStartTime()).getTime();
                            endTimeLong = format.parse(jobInfo.getEndTime()).getTime();
                        } catch (ParseException e) {
                            // A time in another form leaves that bound unset.
                        }
                        // The saved settlement mode is restored, so a mode-3 job still skips the
                        // salary check in commit.
                        type.set(jobInfo.getSettlementMode());
                        location.set(jobInfo.getRegion());
                        requirement.set(jobInfo.getRecruitmentRequirements());
                        contacts.set(jobInfo.getCompanyName());
                        contactWay.set(jobInfo.getTelphone());
                        details.set(jobInfo.getPositionDetails());
                        latLng = new LatLng(jobInfo.getLatitude(), jobInfo.getLongitude());
                        // The rebuilt LocationInfo is what enterMapActivity passes on, so the map
                        // screen gets the saved place.
                        locationInfo = new LocationInfo(latLng, jobInfo.getRegion());

                        // Loaded images are inserted from index 0, so the "-1" added by
                        // initAdapter stays after them until maxSize images fill the grid.
                        String[] pics = jobInfo.getWorkEnvironment().split(",");
                        // Example: [“-1”] with saved images a, b and c becomes [a, b, c, “-1”].
                        // With four saved images the list reaches five entries, and the
                        // placeholder is removed below.
                        for (int i = 0; i < pics.length; i++) {
                            picList.add(i, pics[i]);
                        }
                        if (picList.size() > maxSize){
                            picList.remove("-1");
                        }

                        mAdapter.notifyDataSetChanged();
                    }
                }, mFragment.mActivity, "正在加载..."));
    }

    /**
     * Adds the placeholder and wires up the grid. A click opens the image picker with the cell
     * position as request code, and setPicData later uses that code as the insert point.
     */
    public void initAdapter() {
        picList.add("-1");
        mAdapter = new BasePicAdatper(mFragment.mActivity, picList);
        mBinding.gvPic.setAdapter(mAdapter);
        mBinding.gvPic.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(mFragment.mActivity, SelectImageActivity.class);
            // Every entry but one counts as an image. Example: [a, b, “-1”] allows 4 - (3 - 1) = 2
            // more images.
            intent.putExtra(RxBusFlag.MAX_SELECTED_IMG, maxSize - (picList.size() - 1));
            intent.putExtra(RxBusFlag.ENABLE_CUT_IMG, false);
            mFragment.startActivityForResult(intent, position);
        });

        // A long press deletes an image and, if the grid was full, puts the add cell back at the
        // end; the placeholder itself can't be removed. Returning true consumes the press, so no
        // click follows it.
        mBinding.gvPic.setOnItemLongClickListener((parent, view, position, id) -> {
            if (!picList.get(position).equals("-1")) {
                picList.remove(position);
                if (!picList.contains("-1"))
                    picList.add(picList.size(), "-1");
                mAdapter.notifyDataSetChanged();
            }
            return true;
        });
    }

    /**
     * Bound to the settlement-mode choice; the integer from the view becomes type.
     */
    public ReplyCommand<Integer> onWayClick = new ReplyCommand<>((integer) -> {
        type.set(integer);
    });

    /**
     * Codes from the layout: 0 and 1 open the text input screen for the requirement or the details
     * with the current text, 2 submits, 3 and 4 pick the start or end time, and 5 opens the map.
     */
    public ReplyCommand<Integer> onClick = new ReplyCommand<>(integer -> {
        switch (integer) {
            case 0:
                mFragment.addFragment(JobInputFragment
                        .newInstance(integer, requirement.get()));
                break;
            case 1:
                mFragment.addFragment(JobInputFragment
                        .newInstance(integer, details.get()));
                break;
            case 2:
                commit();
                break;
            case 3:
            case 4:
                // The code is passed on so that showTimeDialog knows whether the start (3) or the
                // end (4) is being set.
                showCalenderDialog(integer);
                break;
            case 5:
                enterMapActivity();
                break;
        }
    });

    /**
     * Passes the current place and EXTRA_TYPE 1 to the map screen. A place picked later reaches
     * this class only through the LocationInfo subscription in the constructor.
     */
    private void enterMapActivity() {
        Intent intent = new Intent(mFragment.mActivity, MapActivity.class);
        intent.putExtra("locationInfo", locationInfo);
        intent.putExtra(Constants.EXTRA_TYPE, 1);
        mFragment.startActivity(intent);
    }

    /**
     * Shows a toast for the first missing or invalid field and stops. The checks run through name,
     * salary, place, requirement, details, contact, phone, start, end and images.
     */
    private void commit() {
        if (TextUtils.isEmpty(name.get()))
            ToastUtil.INSTANCE.toast(R.string.hint_job_name);
        else {
            // Mode 3 clears the salary so that an empty money is sent; any other mode needs one.
            if (type.get() == 3)
                money.set("");
            else if (TextUtils.isEmpty(money.get())) {
                ToastUtil.INSTANCE.toast(R.string.hint_job_money);
                return;
            }
            if (TextUtils.isEmpty(location.get()))
                ToastUtil.INSTANCE.toast(R.string.hint_work_location);
            else if (TextUtils.isEmpty(requirement.get()))
                ToastUtil.INSTANCE.toast(R.string.tips_job_requirement);
            else if (TextUtils.isEmpty(details.get()))
                ToastUtil.INSTANCE.toast(R.string.tips_job_details);
            else if (TextUtils.isEmpty(contacts.get()))
                ToastUtil.INSTANCE.toast(R.string.hint_contacts);
            else if (TextUtils.isEmpty(contactWay.get()))
                ToastUtil.INSTANCE.toast(R.string.hint_contact_way);
            else if (!RegularUtil.isMobile(contactWay.get()))
                ToastUtil.INSTANCE.toast(R.string.tips_current_phone);
            else if (TextUtils.isEmpty(startTime.get()))
                ToastUtil.INSTANCE.toast(R.string.tips_start_time);
            else if (TextUtils.isEmpty(endTime.get()))
                ToastUtil.INSTANCE.toast(R.string.tips_end_time);
            else if (picList.size() == 1)
                ToastUtil.INSTANCE.toast("请选择至少一张工作环境图片");
            else {
                // A copy is sent so that picList keeps its placeholder for the grid; remove drops
                // the single "-1".
                List<String> picRestults = new ArrayList<>();
                picRestults.addAll(picList);
                picRestults.remove("-1");
                Logger.e(picList.toString());
                // latLng must already be set by a map pick or by the loaded job, because its
                // fields are read here.
                zqsRepo.publishJob(positionId, name.get(), type.get(), location.get(),
                        requirement.get(), details.get(), picRestults, contacts.get(),
                        contactWay.get(), startTime.get(), endTime.get(), latLng.longitude,
                        latLng.latitude, money.get())
                        .compose(mFragment.bindToLifecycle())
                        .subscribe(new ProgressSubscriber<Abs>(new SubscriberOnNextListener<Abs>() {
                            @Override
                            public void onNext(Abs abs, LoadingProgressDialog pd) {
                                // On success, ADD_JOB is posted on the bus and the form closes.
                                // The server message is shown whether or not the call succeeded.
                                if (abs.isSuccess()) {
                                    RxBus.getDefault().post(new DataUpdateEvent(RxBusFlag.ADD_JOB));
                                    mFragment.removeFragment();
                                }
                                ToastUtil.INSTANCE.toast(abs.getErrMsg());
                            }
                        }, mFragment.mActivity, "正在提交..."));
            }
        }
    }

    /**
     * 弹出日期选择框，选定日期后再选择时间
     */
    private void showCalenderDialog(int type) {
        // Seeds the picker with today's date.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mFragment.mActivity,
                R.style.DatePickerTheme,
                (view, year, month, dayOfMonth) -> {
                    // The clock is read again when the date is picked, so the chosen date keeps
                    // the current hour and minute while it is checked.
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.set(year, month, dayOfMonth, calendar1.get(Calendar.HOUR_OF_DAY),
                            calendar1.get(Calendar.MINUTE));

                    long time = calendar1.getTime().getTime();
                    Logger.e(time + "," + (System.currentTimeMillis()));
                    // The chosen date carries the hour, minute and seconds read just above, so
                    // picking today lands a few milliseconds before now, and the 10-second margin
                    // lets it pass. Any earlier day is at least a day behind and is refused.
                    if (time <= (System.currentTimeMillis() - 10 * 1000)) {
                        ToastUtil.INSTANCE.toast("请选择大于当前时间的日期");
                    } else {
                        // calendar1 is handed on and reused, so the time picker opens at the
                        // current hour and minute.
                        showTimeDialog(year, month, dayOfMonth, calendar1, type);
                    }
                }
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void showTimeDialog(int year, int month, int dayOfMonth, Calendar calendar1, int type) {
        new TimePickerDialog(mFragment.mActivity,
                (timePicker, hour, min) -> {
                    // This is the same object as calendar1, changed in place. Only the date, hour
                    // and minute are set, so the seconds stay as they were read.
                    Calendar calendar = calendar1;
                    calendar.set(year, month, dayOfMonth, hour, min);
                    String timeStr = TimeUtil.parseDate(calendar.getTimeInMillis(), "yyyy-MM-dd HH:mm");
                    if (type == 3) {
                        // A value of 0 means the other bound has not been picked or loaded yet, so
                        // the order check is skipped.
                        if (endTimeLong != 0 && calendar.getTimeInMillis() > endTimeLong) {
                            ToastUtil.INSTANCE.toast("开始时间不能大于或等于结束时间");
                        } else {
                            // startTimeLong and the displayed startTime are both kept only once
                            // the past-time check passes.
                            if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                                ToastUtil.INSTANCE.toast("开始时间不能小于当前时间");
                            } else {
                                startTimeLong = calendar.getTimeInMillis();
                                startTime.set(timeStr);
                            }
                        }
                    } else {
                        // An end equal to the start passes; only an end before the start is
                        // refused.
                        if (startTimeLong != 0 && startTimeLong > calendar.getTimeInMillis())
                            ToastUtil.INSTANCE.toast("开始时间不能大于或等于结束时间");
                        else {
                            endTimeLong = calendar.getTimeInMillis();
                            endTime.set(timeStr);
                        }
                    }

                }
                , calendar1.get(Calendar.HOUR_OF_DAY)
                , calendar1.get(Calendar.MINUTE)
                , true)
                .show();
    }


    /**
     * Merges picked images into picList. requestCode is the clicked cell. A cell other than the
     * last holds an image, and the new images replace it; when the last cell is the placeholder,
     * the new images go in front of it.
     */
    public void setPicData(List<String> picData, int requestCode) {
        if (requestCode != picList.size() - 1)
            picList.remove(requestCode);
        // Example: one image d picked from cell 3 of [a, b, c, “-1”] gives [a, b, c, d, “-1”],
        // five entries, and the trim below leaves [a, b, c, d].
        picList.addAll(requestCode, picData);
        // Once images plus placeholder exceed maxSize, the last entry is dropped so at most
        // maxSize cells remain; below maxSize images the placeholder comes back at the end.
        if (picList.size() > maxSize)
            picList.remove(picList.size() - 1);
        else if (picList.size() < maxSize && !picList.contains("-1")) {
            // Example: an empty pick from cell 0 of [a, b, c, d] just removes a, leaving three
            // entries, so the placeholder is added back as [b, c, d, “-1”].
            picList.add(picList.size(), "-1");
        }
        mAdapter.notifyDataSetChanged();
    }
}
