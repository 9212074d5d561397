/*
 * Loads a paged list of recommendation records for the gift screen and keeps the bound list,
 * refresh and load-more flags and page status in step with each request. The constructor fetches
 * page 1 at once. The refresh and load-more commands change the shared pageNo before calling
 * initData, whose callbacks read the same field to decide whether to replace or append. Each
 * request is bound to the fragment's lifecycle, and a failed load-more rolls pageNo back so the
 * same page is asked for again.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.JobRecommendInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.databinding.FragmentMyGiftBinding;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout;

import java.util.List;

import rx.Subscriber;

public class MyGiftVM implements ViewModel {

    public ObservableList<JobRecommendInfo> items = new ObservableArrayList<>();
    /**
     * Each list entry is inflated from the gift item layout, with the record bound to its BR.gift
     * variable.
     */
    public ItemView itemView = ItemView.of(BR.gift, R.layout.item_gift);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    /**
     * Holds one of the LoadingFrameLayout state constants that the view switches on.
     */
    public ObservableInt pageStatus = new ObservableInt();
    private ZqsRepo zqsRepo;
    /**
     * A 1-based page index shared by both commands and by the request callbacks of initData.
     */
    private int pageNo = 1;
    private MyGiftFragment mFragment;
    private FragmentMyGiftBinding mBinding;

    /**
     * The fragment is needed for lifecycle binding and the binding for the refresh layout's
     * load-more state. Both must be non-null before initData runs here.
     */
    public MyGiftVM(MyGiftFragment mFragment, FragmentMyGiftBinding mBinding) {
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        zqsRepo = Injection.provideZqsRepo();
        initData();
    }

    private void initData() {
        // Callbacks read pageNo again to choose between replacing and appending, so it must be set
        // before this call. LOADING is used only for page 1 into an empty list, otherwise CONTENT.
        zqsRepo.getMyRecommend(pageNo)
                .compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> pageStatus.set(items.size() != 0 || pageNo != 1 ? LoadingFrameLayout.CONTENT : LoadingFrameLayout.LOADING))
                .subscribe(new Subscriber<List<JobRecommendInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // This undoes the increment from onLoadMoreCommand, so the next load-more
                        // requests the page that failed. For example, if page 3 fails, pageNo
                        // drops to 2 and the next load-more asks for 3 again. Page 1 never drops
                        // below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        pageStatus.set(LoadingFrameLayout.ERROR);
                    }

                    @Override
                    public void onNext(List<JobRecommendInfo> jobRecommendInfos) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // EMPTY is used only when page 1 is empty. An empty later page keeps CONTENT
                        // because earlier items remain.
                        pageStatus.set(jobRecommendInfos.size() == 0 && pageNo == 1 ? LoadingFrameLayout.EMPTY : LoadingFrameLayout.CONTENT);

                        // On page 1, fewer than 10 items means there are no further pages. A later
                        // page ends load-more only when it comes back empty. For example, a first
                        // page of 7 items stops load-more, while page 3 with 4 items still allows
                        // it.
                        mBinding.refreshLayout.setLoadmoreFinished(pageNo == 1 ? jobRecommendInfos.size() < 10 : jobRecommendInfos.size() == 0);
                        // Page 1 replaces the list so a refresh does not duplicate entries. Later
                        // pages append.
                        if (pageNo == 1) {
                            items.clear();
                        }
                        items.addAll(jobRecommendInfos);
                    }
                });
    }

    /**
     * A pull-to-refresh resets to page 1. The callbacks then clear the old items before adding the
     * new ones.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        pageNo = 1;
        initData();
    });

    /**
     * The page is incremented before the request. The error path undoes it.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        isLoadingmore.set(true);
        pageNo++;
        initData();
    });

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
    });

    public final ReplyCommand<Integer> onItemClickCommand = new ReplyCommand<>((Integer position) -> {
    });
}
