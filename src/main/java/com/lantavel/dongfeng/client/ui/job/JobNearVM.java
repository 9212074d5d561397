/*
 * Loads paged job listings around a chosen point and exposes them to data binding as an observable
 * list with loading, refresh and load-more state. The constructor wires the keyboard search action
 * and starts the first fetch. Search, pull-to-refresh and load-more all change the shared pageNo
 * or enterpriseName and then call initData. initData sends those values with both coordinates to
 * the repository and merges the returned page into items. Tapping an item opens that company's job
 * list through the owning fragment.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.baidu.mapapi.model.LatLng;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.databinding.FragmentJobNearBinding;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.view.SpaceItemDecoration;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout;

import java.util.List;

import rx.Subscriber;

public class JobNearVM implements ViewModel {

    public ObservableList<JobInfo> items = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.nearInfo, R.layout.item_job_near);

    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    // 1: loading, 2: content, 3: empty, 4: error
    public ObservableInt pageStatus = new ObservableInt();
    /**
     * Sent as the second coordinate pair in every request.
     */
    private LatLng latlng;
    /**
     * Sent as the first coordinate pair in every request.
     */
    private LatLng locationLl;
    private FragmentJobNearBinding mBinding;
    private JobNearListFragment mFragment;

    /**
     * Holds the last submitted search text and is sent with every request, so refresh and
     * load-more keep the current filter.
     */
    private String enterpriseName = "";
    private int pageNo = 1;

    private ZqsRepo zqsRepo;


    public JobNearVM(JobNearListFragment fragment, LatLng latlng,LatLng locationLl, FragmentJobNearBinding binding) {
        mFragment = fragment;
        mBinding = binding;
        this.latlng = latlng;
        this.locationLl = locationLl;
        zqsRepo = Injection.provideZqsRepo();
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                // Blank input only shows a toast; no request is made and the previous filter
                // stays.
                if(TextUtils.isEmpty(mBinding.etSearch.getText().toString())){
                    ToastUtil.INSTANCE.toast("\u8bf7\u8f93\u5165\u641c\u7d22\u5730\u70b9");
                }else{
                    enterpriseName =  mBinding.etSearch.getText().toString();
                    // a new search starts from the first page
                    pageNo = 1;
                    initData();
                }
            }
            // Returning false leaves the editor's default action handling in place.
            return false;
        });
        initData();

    }

    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        pageNo = 1;
        initData();
    });

    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        isLoadingmore.set(true);
        // Advanced before the request; onError steps it back if the page fails.
        pageNo++;
        initData();

    });

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
    });


    public  final ReplyItemCommand<Integer,View> onItemClickCommand = new ReplyItemCommand<>((position, item) -> {
        // The position indexes into items, so it must match the list the adapter is showing.
        mFragment.addFragment(JobByCompanyFragment.newInstance(items.get(position).getCompanyid()));
    });

    private void initData() {
        // Bound to the fragment lifecycle, and shows the full loading view only when nothing is
        // listed yet, so refresh or load-more over existing rows keeps the content visible.
        zqsRepo.getNearJobs(locationLl.longitude, locationLl.latitude, latlng.longitude, latlng.latitude, enterpriseName, pageNo)
                .compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> pageStatus.set(items.size() == 0 ? LoadingFrameLayout.LOADING : LoadingFrameLayout.CONTENT))
                .subscribe(new Subscriber<List<JobInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // Rolls back a failed load-more so the next attempt asks for the same
                        // page: if page 3 fails, pageNo returns to 2 and the next load-more
                        // requests 3 again. Page 1 is never reduced.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        pageStatus.set(LoadingFrameLayout.ERROR);
                    }

                    @Override
                    public void onNext(List<JobInfo> jobInfos) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // Only an empty first page counts as empty; an empty later page keeps the
                        // existing content.
                        pageStatus.set(jobInfos.size() == 0 && pageNo == 1 ? LoadingFrameLayout.EMPTY : LoadingFrameLayout.CONTENT);
                        // A first page is treated as the last one when it has fewer than 10 items,
                        // for example 7. A later page ends loading only when it comes back empty,
                        // so page 3 with 4 items still allows another load.
                        mBinding.refreshLayout.setLoadmoreFinished(pageNo == 1?jobInfos.size() < 10:jobInfos.size() == 0);
                        // Page 1 replaces the list, which covers refresh and a new search; later
                        // pages are appended.
                        if (pageNo == 1) {
                            items.clear();
                        }
                        items.addAll(jobInfos);
                    }
                });
    }
}
