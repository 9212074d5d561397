/*
 * Loads a company's job postings page by page and exposes them to a data-bound list, along with
 * refresh, load-more and page-status fields. The constructor fetches page 1 at once. Refresh
 * resets pageNo to 1 and load-more increments it, and both then call initData. The response
 * callbacks read the shared pageNo to decide whether to replace or append rows and how to set the
 * status. A row click opens the job details when the repository reports a logged-in user, and
 * otherwise starts the login activity.
 */
package com.lantavel.dongfeng.client.ui.job;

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
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.databinding.FragmentJobByCompanyBinding;
import com.lantavel.dongfeng.client.support.util.AppUtil;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout;
import com.lantavel.dongfeng.client.ui.user.LoginActivity;

import java.util.List;

import rx.Subscriber;

public class JobByCompanyVM {
    //region *********************************item属性*********************************

    //界面列表数据
    public ObservableList<JobInfo> items = new ObservableArrayList<>();
    //与列表匹配的view，item的view，List的view只需用普通的ListView即可
    public ItemView itemView = ItemView.of(BR.jobInfo, R.layout.item_job_by_company);
    /**
     * Both flags are cleared in onNext and in onError, so the refresh and load-more spinners stop
     * whatever the outcome.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    //页面状态：1 加载中，2 成功，3 空数据，4 出错
    public ObservableInt pageStatus = new ObservableInt();
    //endregion

    //region *********************************对象*********************************
    private ZqsRepo zqsRepo;
    private JobByCompanyFragment mFragment;
    //endregion

    //region *********************************变量*********************************
    private int pageNo = 1;
    private String companyId;
    private FragmentJobByCompanyBinding mBinding;
    //endregion

    //region *********************************item逻辑*********************************

    //刷新命令
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        pageNo = 1;
        initData();
    });

    //加载更多数据
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
        isLoadingmore.set(true);
        // pageNo is raised before the request so the callbacks see the page being fetched; for
        // example, after pages 1 and 2 are shown, load-more asks for page 3.
        pageNo++;
        initData();
    });

    //数据为空时，点击重新加载
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> isRefreshing.set(true));

    //列表项点击事件
    public final ReplyItemCommand<Integer, View> onItemClickCommand = new ReplyItemCommand<>((position, view) -> {
        if(zqsRepo.getLoginState()){
            // position is used as an index into items to get the clicked job's id.
            mFragment.addFragment(JobDeatilsFragment.newInstance(items.get(position).getId()));
        }else{
            AppUtil.jumpActivity(mFragment.mActivity, LoginActivity.class);
        }
    });

    //endregion

    //region *********************************生命周期*********************************
    public JobByCompanyVM(JobByCompanyFragment mFragment, String companyId, FragmentJobByCompanyBinding mBinding) {
        this.mFragment = mFragment;
        this.companyId = companyId;
        this.mBinding = mBinding;
        zqsRepo = Injection.provideZqsRepo();
        initData();
    }

    //endregion

    //region ********************************方法**********************************
    private void initData() {
        zqsRepo.getJobsByCompany(companyId, pageNo)
                .compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> pageStatus.set(items.size() == 0 ? LoadingFrameLayout.LOADING : LoadingFrameLayout.CONTENT))
                .subscribe(new Subscriber<List<JobInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only a failed first page shows the error state. A failed later page
                        // keeps the rows already loaded and is asked for again next time.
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
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // The empty state appears only for an empty first page; an empty later
                        // page keeps the existing rows and shows content.
                        pageStatus.set(jobInfos.size() == 0 && pageNo == 1 ? LoadingFrameLayout.EMPTY : LoadingFrameLayout.CONTENT);
                        // Load-more is turned off when the first page has fewer than 10 rows (for
                        // example 7) or when a later page comes back empty; a later page of 4 rows
                        // still allows another request.
                        mBinding.refreshLayout.setLoadmoreFinished(pageNo == 1 ? jobInfos.size() < 10 : jobInfos.size() == 0);
                        // Clearing here, after the data arrives, keeps the old rows on screen
                        // during a refresh instead of blanking the list first.
                        if (pageNo == 1) {
                            items.clear();
                        }
                        items.addAll(jobInfos);
                    }
                });
    }
    //endregion
}
