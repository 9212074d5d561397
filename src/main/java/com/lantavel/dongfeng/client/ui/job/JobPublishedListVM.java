/*
 * Backs the list of jobs the user has published. It pages job data from the repository into an
 * observable list bound to a refresh layout, and maps each load result onto a status for the
 * loading frame. Refresh, load-more, bus events and successful deletions all go through initData,
 * which reads the shared pageNo to decide whether to replace or append rows. Actions that need an
 * account send logged-out users to the login screen instead.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.databinding.FragmentJobPublishedListBinding;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;
import com.lantavel.dongfeng.client.support.rxbus.event.DataUpdateEvent;
import com.lantavel.dongfeng.client.support.util.AppUtil;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.impl.CustomOnItemClick;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout;
import com.lantavel.dongfeng.client.ui.common.dialog.CustomConfirmDialog;
import com.lantavel.dongfeng.client.ui.user.LoginActivity;

import java.util.List;

import rx.Subscriber;

public class JobPublishedListVM {

    /**
     * Rows shown in the list; page 1 results replace its contents and later pages are appended.
     */
    public ObservableList<JobInfo> items = new ObservableArrayList<>();
    /**
     * Binds each JobInfo to the publishInfo variable of the item_job_published layout.
     */
    public ItemView itemView = ItemView.of(BR.publishInfo, R.layout.item_job_published);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);// 刷新状态
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);// 加载更多
    /**
     * Holds one of the LoadingFrameLayout states (LOADING, CONTENT, EMPTY, ERROR, NOT_LOGIN), set
     * by the constructor and by initData.
     */
    public ObservableInt pageStatus = new ObservableInt();

    /**
     * 1-based page that initData requests next; refresh, bus events and deletion reset it to 1,
     * load-more increments it, and a failed later page rolls it back.
     */
    private int pageNo = 1;

    ZqsRepo zqsRepo;
    JobPublishedListFragment mFragment;

    /**
     * Reloads from page 1 whenever an "add_job" or "login_success" event arrives; the subscription
     * ends with the fragment's lifecycle. Logged-out users get NOT_LOGIN and no request.
     */
    public JobPublishedListVM(final JobPublishedListFragment fragment, FragmentJobPublishedListBinding binding) {
        this.mFragment = fragment;
        this.zqsRepo = Injection.provideZqsRepo();
        this.mBinding = binding;
        RxBus rxBus = RxBus.getDefault();
        rxBus.toObserverable(DataUpdateEvent.class)
                .compose(fragment.bindToLifecycle())
                .filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals(RxBusFlag.ADD_JOB) || dataUpdateEvent.getKey().equals(RxBusFlag.LOGIN_SUCCESS))
                .subscribe(dataUpdateEvent -> {
                    // Reset before loading so the reply replaces the list instead of being
                    // appended to it.
                    pageNo = 1;
                    initData();
                });
        if (zqsRepo.getLoginState()) {
            initData();
        } else {
            pageStatus.set(LoadingFrameLayout.NOT_LOGIN);
        }
    }

//    用于管理binding
    private FragmentJobPublishedListBinding mBinding;

    /**
     * Only raises the refreshing flag for logged-in users and makes no request itself, so any
     * reload depends on whatever observes isRefreshing.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        if (zqsRepo.getLoginState()) {
            isRefreshing.set(true);
        } else {
            AppUtil.jumpActivity(mFragment.mActivity, LoginActivity.class);
        }
    });

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        pageNo = 1;
        isRefreshing.set(true);
        initData();
    });

    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
        // Advance first so initData asks for the following page and onNext appends its rows.
        pageNo++;
        isLoadingmore.set(true);
        initData();
    });
    /**
     * Requests the current pageNo and updates the flags, status and rows from the reply; the
     * lifecycle binding stops delivery once the fragment's lifecycle ends.
     */
    final void initData() {
        // The full-screen loading state appears only for a first page with no rows yet; otherwise
        // CONTENT keeps existing rows visible while the request runs.
        zqsRepo.getPublishJobList(pageNo)
                .doOnSubscribe(() -> pageStatus.set(pageNo == 1 && items.size() == 0 ? LoadingFrameLayout.LOADING : LoadingFrameLayout.CONTENT))
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<List<JobInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // Undo the load-more increment so the same page is asked for again, e.g. a
                        // failed page 3 leaves pageNo at 2 and the next load-more retries page 3.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        pageStatus.set(LoadingFrameLayout.ERROR);
                    }

                    @Override
                    public void onNext(List<JobInfo> jobInfos) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // EMPTY is set only when page 1 comes back empty. An empty later page
                        // keeps the rows already loaded.
                        pageStatus.set(jobInfos.size() == 0 && pageNo == 1 ? LoadingFrameLayout.EMPTY : LoadingFrameLayout.CONTENT);
                        // Page 1 with fewer than 10 rows ends paging, e.g. 7 rows; a later page
                        // ends it only when empty, so page 3 with 4 rows still allows another
                        // load-more.
                        mBinding.refreshLayout.setLoadmoreFinished(pageNo == 1 ? jobInfos.size() < 10 : jobInfos.size() == 0);
                        if (pageNo == 1) {
                            items.clear();
                        }
                        items.addAll(jobInfos);
                    }
                });
    }
    /**
     * Opens JobActivity with type 102 and an empty position id, the same type the item click sends
     * along with the clicked job's id.
     */
    public void toPublishActivity() {
        if (zqsRepo.getLoginState()) {
            Intent intent = new Intent(mFragment.mActivity,JobActivity.class);
            intent.putExtra(Constants.EXTRA_TYPE, 102);
            intent.putExtra(Constants.EXTRA_POSITION_ID, "");
            mFragment.startActivity(intent);
        } else {
            AppUtil.jumpActivity(mFragment.mActivity,LoginActivity.class);
        }
    }

    public final ReplyItemCommand<Integer, View> onItemClickCommand = new ReplyItemCommand<>((position, view) ->  {
        if (zqsRepo.getLoginState()) {
            Intent intent = new Intent(mFragment.mActivity,JobActivity.class);
            intent.putExtra(Constants.EXTRA_TYPE, 102);
            // position indexes items, so it must match the rows the adapter currently shows.
            intent.putExtra(Constants.EXTRA_POSITION_ID, items.get(position).getId());
            mFragment.startActivity(intent);
        } else {
            AppUtil.jumpActivity(mFragment.mActivity,LoginActivity.class);
        }
    });

    public ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>((position, view) -> {
        // Each child-click event registers the delete listener on that row's iv_delete; the delete
        // request is sent only from the confirm dialog's callback.
        view.findViewById(R.id.iv_delete).setOnClickListener( clickedView -> {
            CustomConfirmDialog customConfirmDialog = new CustomConfirmDialog(mFragment.mActivity, "是否删除发布的兼职？", new CustomOnItemClick() {
                @Override
                public void onItemClick(Object t) {
                    zqsRepo.deletePublishJob(items.get(position).getId())
                            .subscribe(new ProgressSubscriber<Abs>((abs, progressDialog) -> {
                                // A successful delete reloads from page 1; the server's message is
                                // toasted whether or not the delete succeeded.
                                if (abs.isSuccess()) {
                                    pageNo = 1;
                                    initData();
                                }
                                ToastUtil.INSTANCE.toast(abs.getErrMsg());
                            },mFragment.mActivity,"正在删除..."));
                }
            });
            customConfirmDialog.show();
        });
    });
}
