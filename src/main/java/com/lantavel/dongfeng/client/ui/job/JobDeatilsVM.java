/*
 * Loads one job's details and drives the job-details screen. When type is 1 it fetches publish
 * details, otherwise job details; the result fills the binding, the tab pager and a picture pager.
 * pageStatus tells the loading layout whether to show loading, error or content. The recommend and
 * call commands need detailsInfo, which only a successful load sets. The apply command needs both
 * a login flag and a user id, otherwise it opens the login screen. Every network call is bound to
 * the fragment's lifecycle.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.Manifest;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.databinding.FragmentJobDetailsBinding;
import com.lantavel.dongfeng.client.support.util.RegularUtil;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout;
import com.lantavel.dongfeng.client.ui.adapter.JobDetailsPagerAdapter;
import com.lantavel.dongfeng.client.ui.common.PicPagerFragment;
import com.lantavel.dongfeng.client.ui.user.LoginFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class JobDeatilsVM implements ViewModel {

    /**
     * Holds one of LoadingFrameLayout's LOADING, ERROR or CONTENT values, and only initData's
     * subscription sets it.
     */
    public ObservableInt pageStatus = new ObservableInt();

    private Observable<JobInfo> observable;

    private JobDeatilsFragment mFragment;

    private FragmentJobDetailsBinding mBinding;

    private String positionId;

    private ZqsRepo zqsRepo;

    /**
     * Stays null until the first onNext, which is why the recommend and call commands check it
     * before use.
     */
    public JobInfo detailsInfo;

    /**
     * A value of 1 selects the publish-details request; any other value selects the job-details
     * request.
     */
    private int type;

    /**
     * Binds each label entry to the item_job_label layout through the labelInfo variable.
     */
    public ItemView labelItemView = ItemView.of(BR.labelInfo, R.layout.item_job_label);

    public JobDeatilsVM(JobDeatilsFragment fragment, FragmentJobDetailsBinding binding, String positionId, int type) {
        this.mFragment = fragment;
        this.positionId = positionId;
        this.mBinding = binding;
        this.type = type;
        zqsRepo = Injection.provideZqsRepo();
        initData();
    }

    /**
     * Runs from the constructor and again from the retry command. Each call subscribes anew, so
     * doOnSubscribe puts the page back into LOADING before any result arrives.
     */
    private void initData() {
        if (type == 1)
            observable = zqsRepo.getPublishDetails(positionId);
        else
            observable = zqsRepo.getJobDetails(positionId);
        observable.compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> pageStatus.set(LoadingFrameLayout.LOADING))
                .subscribe(new Subscriber<JobInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        pageStatus.set(LoadingFrameLayout.ERROR);
                    }

                    @Override
                    public void onNext(JobInfo jobInfo) {
                        pageStatus.set(LoadingFrameLayout.CONTENT);
                        detailsInfo=jobInfo;
                        mBinding.setJobInfo(detailsInfo);
                        // The menu receives the collection state from the server, the same kind of
                        // value that addCollection later passes as 1 or 0.
                        mFragment.setMenu(jobInfo.getConllection());
                        String[] title = null;
                        // A positionType of 1 selects the part-time tab titles; the titles and
                        // jobInfo both go to the pager adapter, which builds the tabs.
                        if (jobInfo.getPositionType() == 1) {
                            title = mFragment.getActivity().getResources().getStringArray(R.array.tab_job_parttime_details);
                        } else {
                            title = mFragment.getActivity().getResources().getStringArray(R.array.tab_job_details);
                        }
                        JobDetailsPagerAdapter adapter = new JobDetailsPagerAdapter(mFragment.getChildFragmentManager(),
                                title, jobInfo);
                        mBinding.vpJob.setAdapter(adapter);
                        mBinding.vpJob.setCurrentItem(0);
                        // This runs after setAdapter so the tab layout takes its tabs from the
                        // adapter's titles.
                        mBinding.tabLayout.setupWithViewPager(mBinding.vpJob);

                        // For positionType 1 the pictures come from the comma-separated
                        // workEnvironment string, so "a.jpg,b.jpg" gives two entries; otherwise
                        // the enterprise image list is used as it is.
                        if (jobInfo.getPositionType() == 1) {
                            String[] split = detailsInfo.getWorkEnvironment().split(",");
                            List<String> images = new ArrayList<>();
                            for (String s : split) {
                                images.add(s);
                            }
                            initAdapter(images);
                        } else {
                            initAdapter(detailsInfo.getEnterpriseImage());
                        }
                    }
                });
    }

    /**
     * Uses replace rather than add, so a reload through retry swaps the picture pager in fl_pic
     * instead of stacking a second one.
     */
    private void initAdapter(List<String> images) {
        FragmentTransaction fragmentTransaction = mFragment.getChildFragmentManager().beginTransaction();
        PicPagerFragment pagerFragment = PicPagerFragment.newInstance((ArrayList<String>) images);
        fragmentTransaction.replace(R.id.fl_pic, pagerFragment).commit();
    }

    /**
     * A success sets the menu to 1 and result code 4 sets it to 0; the server's message is toasted
     * whatever the outcome.
     */
    public void addCollection() {
        zqsRepo.addCollection(positionId).compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Abs>((result, pd) -> {
                    if (result.isSuccess()) {
                        mFragment.setMenu(1);

                    }
                    if (result.getCode() == 4) {
                        mFragment.setMenu(0);
                    }
                    ToastUtil.INSTANCE.toast(result.getErrMsg());
                }, mFragment.mActivity, "正在收藏..."));
    }

    /**
     * 重试加载
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        initData();
    });

    public ReplyCommand onRecommendClick = new ReplyCommand(() -> {
        // As with calling, the entry remarks exist only once the details have loaded.
        if (detailsInfo == null) {
            ToastUtil.INSTANCE.toast("职位详情获取失败，请稍后重试");
            return;
        }
        mFragment.addFragment(JobRecommendFragnent.newInstance(positionId,detailsInfo.getEntryRemarks()));
    });

    public  ReplyCommand onApplyClick=new ReplyCommand(()->{
        // The request is sent only when the login flag is true and the user id is non-empty;
        // otherwise the login fragment is shown and nothing is sent.
        if (zqsRepo.getLoginState()&& !TextUtils.isEmpty(zqsRepo.getUserId())) {
            zqsRepo.applyPosition(positionId).compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<Abs>((result, pd) -> {
                        if (result.isSuccess()) {
                            // Only a success changes the button text; a failure leaves the button
                            // as it is and just toasts the server message.
                            mBinding.btnApply.setText("已申请");
                        }
                        ToastUtil.INSTANCE.toast(result.getErrMsg());
                    }, mFragment.mActivity, "正在申请..."));
        }else {
            mFragment.addFragment(new LoginFragment());
        }

    });

    public ReplyCommand onCallClick=new ReplyCommand(()->{
        if (detailsInfo==null) {
            ToastUtil.INSTANCE.toast("职位详情获取失败，请稍后重试");
            return;
        }
        // If requestPermission returns false, no call is attempted and a toast points the user to
        // the settings page.
        if (mFragment.requestPermission(Manifest.permission.CALL_PHONE)) {
            // The number must pass RegularUtil.isMobile before an ACTION_CALL intent with a tel:
            // URI is started.
            if (RegularUtil.isMobile(detailsInfo.getTelphone())) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + detailsInfo.getTelphone()));
                mFragment.startActivity(intent);
            }else {
                ToastUtil.INSTANCE.toast("电话号码格式错误");
            }
        }else {
            ToastUtil.INSTANCE.toast("电话权限未开启，请在设置页面打开");
        }
    });
}
