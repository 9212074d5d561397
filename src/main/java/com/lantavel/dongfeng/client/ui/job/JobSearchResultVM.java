/*
 * Shows a paged list of job search results, filtered by position type and search text. initData is
 * the one loader: refresh resets pageNo to 1, load-more raises it, and onNext replaces the list on
 * page 1 or appends on later pages. pageNo, items and the refresh and load-more flags are shared
 * between the commands and the subscriber. An area label starts from the repository value and then
 * follows AREA_CHECK events on the RxBus.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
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
import com.lantavel.dongfeng.client.databinding.FragmentJobSearchResultBinding;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;
import com.lantavel.dongfeng.client.support.rxbus.event.DataUpdateEvent;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout;

import java.util.List;

import rx.Subscriber;

public class JobSearchResultVM implements ViewModel {
    public ObservableList<JobInfo> items = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.jobInfo, R.layout.item_job);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    public ObservableInt pageStatus = new ObservableInt();
    /**
     * Advanced before a load-more request and lowered again in onError, so it names the page most
     * recently requested.
     */
    private int pageNo = 1;
    public ObservableField<String> areaName = new ObservableField<>("区域");

    private String searchContent;
    private JobSearchResultFragment mFragment;
    private ZqsRepo zqsRepo;
    private int positionType ;
    private FragmentJobSearchResultBinding mBinding;

    public JobSearchResultVM(JobSearchResultFragment fragment, FragmentJobSearchResultBinding binding, String content, int type) {
        mFragment = fragment;
        searchContent = content;
        positionType = type;
        this.mBinding = binding;
        zqsRepo = Injection.provideZqsRepo();


        // The subscription is bound to the fragment lifecycle and keeps only AREA_CHECK events. It
        // changes only the label and does not reload results.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals(RxBusFlag.AREA_CHECK))
                .subscribe(dataUpdateEvent -> {
                    areaName.set(dataUpdateEvent.getValue());
                });
        String areaStr = zqsRepo.getAreaName();
        // The initial label is replaced at once by the stored area name, or by a fixed fallback
        // when that name is empty. getAreaName must not return null, since equals is called on it.
        areaName.set(areaStr.equals("")?"全部":areaStr);
        // The first load starts here, after the bus subscription exists, with pageNo still 1.
        initData();
    }

    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        // Going back to page 1 makes onNext clear items before adding the fresh results.
        pageNo = 1;
        initData();
    });
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        pageNo++;
        isLoadingmore.set(true);
        initData();
    });
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);

    });

    public final ReplyItemCommand<Integer, View> onItemClickCommand = new ReplyItemCommand<>((Integer position, View view) -> {
        // position indexes items, so the clicked row's id and positionType come from the current
        // list contents.
        mFragment.addFragment(JobDeatilsFragment.newInstance(items.get(position).getId(),items.get(position).getPositionType()));
    });

    private void initData() {
        zqsRepo.getJobList(pageNo, positionType,searchContent).compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> {
                    // The full-page loading state appears only for page 1 with an empty list. A
                    // refresh over results already shown keeps CONTENT, so the list stays visible.
                    pageStatus.set((pageNo == 1 && items.size() == 0) ? LoadingFrameLayout.LOADING : LoadingFrameLayout.CONTENT);
                }).subscribe(new Subscriber<List<JobInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure on a later page leaves pageStatus alone, so results already loaded
                // remain visible, and that page is asked for again next time.
                if (pageNo == 1) {
                    pageStatus.set(LoadingFrameLayout.ERROR);
                } else {
                    pageNo--;
                }
                isRefreshing.set(false);
                isLoadingmore.set(false);
            }

            @Override
            public void onNext(List<JobInfo> jobInfos) {
                pageStatus.set((jobInfos.size() == 0 && pageNo == LoadingFrameLayout.LOADING) ? LoadingFrameLayout.EMPTY : LoadingFrameLayout.CONTENT);
                if (pageNo==1){
                    // On page 1, fewer than 10 entries means no further pages, for example 7
                    // results finish loading more. On later pages, only an empty page finishes it.
                    mBinding.refreshLayout.setLoadmoreFinished(jobInfos.size()<10);
                }else{
                    mBinding.refreshLayout.setLoadmoreFinished(jobInfos.size()==0);
                }

                isRefreshing.set(false);
                isLoadingmore.set(false);
                // Page 1 replaces the list, and every later page is appended to it.
                if (pageNo == 1) {
                    items.clear();
                }
                items.addAll(jobInfos);
            }
        });
    }

    public ReplyCommand onAreaClick = new ReplyCommand(() -> {
        // The label is updated only when an AREA_CHECK event arrives through the subscription made
        // in the constructor.
        mFragment.addFragment(new JobAreaFragment());
    });
    public ReplyCommand onSearchClick = new ReplyCommand(() -> {
        // The search and cancel commands both just pop this fragment.
        mFragment.removeFragment();
    });
    public ReplyCommand onCancelClick = new ReplyCommand(() -> {
        mFragment.removeFragment();
    });
}
