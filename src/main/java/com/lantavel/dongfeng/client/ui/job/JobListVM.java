/*
 * Backs a paged job list screen. initData chooses the source by type: browsing history for 6,
 * favourites for 4, and a job search for any other type. Every request feeds the same subscriber,
 * which updates the item list, page status, refresh and load-more flags, and the refresh layout's
 * end-of-data state. pageNo is shared state: refresh resets it to 1, load-more increments it
 * before fetching, and a failed later page decrements it. The constructor starts the first fetch.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.databinding.FragmentJobListBinding;
import com.lantavel.dongfeng.client.support.util.AppUtil;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout;
import com.lantavel.dongfeng.client.ui.user.LoginActivity;

import java.util.List;

import rx.Subscriber;

public class JobListVM implements ViewModel {
    public ObservableList<JobInfo> items = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.jobInfo, R.layout.item_job);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    public ObservableInt pageStatus = new ObservableInt();//页面状态
    public ObservableBoolean isSearchVisible = new ObservableBoolean();//是否显示搜索按钮
    private int pageNo = 1;
    private ZqsRepo zqsRepo;

    private JobListFragment mFragment;
    private FragmentJobListBinding mBinding;
    public int type;
    private String searchContent = "";

    public JobListVM(JobListFragment mFragment, int type, FragmentJobListBinding mBinding) {
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        this.type = type;
        // History and favourites do not take search text, so the search button is hidden for those
        // two types.
        if (type == 4 || type == 6) {
            isSearchVisible.set(false);
        } else {
            isSearchVisible.set(true);
        }
        zqsRepo = Injection.provideZqsRepo();
        // Runs last because initData needs mFragment for bindToLifecycle and zqsRepo for the
        // request.
        initData();
    }

    //搜索工作
    public final ReplyCommand onSearchClick = new ReplyCommand<>(() -> mFragment.addFragment(JobSearchFragment.newInstance(type)));
    //重试
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> isRefreshing.set(true));

    //刷新
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        // Resetting to page 1 makes the subscriber clear the old items before adding the fresh
        // result.
        pageNo = 1;
        isRefreshing.set(true);
        initData();
    });

    //加载更多
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
        // The page is advanced before the request; onError steps it back if that page fails.
        pageNo++;
        isLoadingmore.set(true);
        initData();
    });

    //点击Item
    public final ReplyItemCommand<Integer, View> onItemClickCommand = new ReplyItemCommand<>((position, view) -> {
        // Only logged-in users open job details; otherwise the login screen is started and the
        // list stays as it is.
        if (zqsRepo.getLoginState()) {
            mFragment.addFragment(JobDeatilsFragment.newInstance(items.get(position).getId(),items.get(position).getPositionType()));
        } else {
            AppUtil.jumpActivity(mFragment.mActivity, LoginActivity.class);
        }
    });

    //查询工作
    private void initData() {
        // The full loading frame is shown only when page 1 is loaded into an empty list, so a
        // refresh over existing items keeps them visible.
        if (type == 6) {//最近浏览
            zqsRepo.browseJob(pageNo)
                    .compose(mFragment.bindToLifecycle())
                    .doOnSubscribe(() -> pageStatus.set(pageNo == 1 && items.size() == 0 ? LoadingFrameLayout.LOADING : LoadingFrameLayout.CONTENT))
                    .subscribe(getSubscriber());

        } else if (type == 4) { // 我的收藏
            zqsRepo.getCollectionList(pageNo)
                    .compose(mFragment.bindToLifecycle())
                    .doOnSubscribe(() -> pageStatus.set(pageNo == 1 && items.size() == 0 ? LoadingFrameLayout.LOADING : LoadingFrameLayout.CONTENT))
                    .subscribe(getSubscriber());
        } else {//工作
            setSearchData();
        }
    }


    private void setSearchData() {
        // Searches with the current page, the list type and the search text, which starts empty.
        zqsRepo.getJobList(pageNo, type, searchContent)
                .compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> pageStatus.set(pageNo == 1 && items.size() == 0 ? LoadingFrameLayout.LOADING : LoadingFrameLayout.CONTENT))
                .subscribe(getSubscriber());
    }

    @NonNull
    private Subscriber<List<JobInfo>> getSubscriber() {
        return new Subscriber<List<JobInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors on later pages leave the status and the loaded items as they are, and that
                // page is asked for again next time.
                if (pageNo == 1) {
                    pageStatus.set(LoadingFrameLayout.ERROR);
                } else {
                    pageNo--;
                }
                // Both indicators are cleared whichever page failed, so no spinner is left
                // running.
                isRefreshing.set(false);
                isLoadingmore.set(false);
            }

            @Override
            public void onNext(List<JobInfo> jobInfos) {
                isRefreshing.set(false);
                isLoadingmore.set(false);
                // EMPTY is shown only when page 1 returns nothing; an empty later page keeps the
                // loaded content.
                pageStatus.set(jobInfos.size() == 0 && pageNo == 1 ? LoadingFrameLayout.EMPTY : LoadingFrameLayout.CONTENT);
                // On page 1, fewer than 10 results end loading more, for example 7 gives true and
                // 10 gives false. On later pages, only an empty page ends it, so page 3 with 4
                // items still allows another load.
                mBinding.refreshLayout.setLoadmoreFinished(pageNo == 1 ? jobInfos.size() < 10 : jobInfos.size() == 0);
                // Clearing only on page 1 means a refresh replaces the list and load-more appends
                // to it.
                if (pageNo == 1) {
                    items.clear();
                }
                items.addAll(jobInfos);
            }
        };
    }
}
