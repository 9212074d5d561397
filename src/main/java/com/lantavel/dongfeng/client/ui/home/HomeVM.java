/*
 * Drives the home screen by loading a paged job list and a carousel through the repository, then
 * passing them to the list adapter and to a child picture-pager fragment. The constructor
 * subscribes to area-change events, seeds the list with one empty entry, installs the adapter,
 * shows the saved area, and then starts both loads. Refresh, load-more and area events each reset
 * or advance pageNo before calling initData, whose callbacks clear the spinners and decide whether
 * more pages remain. The click commands open JobActivity with a type code, or open the login
 * screen for a job item when the user is not logged in. Every subscription is bound to the
 * fragment's lifecycle.
 */
package com.lantavel.dongfeng.client.ui.home;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentTransaction;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.data.bean.CarouselInfo;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.databinding.FragmentHomeBinding;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;
import com.lantavel.dongfeng.client.support.rxbus.event.DataUpdateEvent;
import com.lantavel.dongfeng.client.support.util.AppUtil;
import com.lantavel.dongfeng.client.ui.adapter.HomeListAdatper;
import com.lantavel.dongfeng.client.ui.common.PicPagerFragment;
import com.lantavel.dongfeng.client.ui.job.JobActivity;
import com.lantavel.dongfeng.client.ui.user.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class HomeVM implements ViewModel {

    /**
     * onItemClickCommand reads the clicked job's id and type from this list by adapter position.
     */
    public List<JobInfo> items = new ArrayList<>();
    public ObservableField<String> areaName = new ObservableField<>("区域");
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);

    /**
     * The page is 1-based and shared by the refresh, load-more and area handlers; initData reads
     * it when it sends the request and again in its callbacks.
     */
    private int pageNo = 1;

    private HomeFragment mFragment;
    private HomeListAdatper mAdapter;
    private ZqsRepo zqsRepo;
    private FragmentHomeBinding mBinding;
    private List<CarouselInfo> carouselInfos;
    private PicPagerFragment picPagerFragment;

    public HomeVM(HomeFragment mFragment, FragmentHomeBinding mBinding) {
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        zqsRepo = Injection.provideZqsRepo();

        // Only events keyed AREA_CHECK get through; each one updates the label and reloads from
        // page 1.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class).compose(mFragment.<DataUpdateEvent>bindToLifecycle())
                .filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals(RxBusFlag.AREA_CHECK))
                .subscribe(dataUpdateEvent -> {
                    areaName.set(dataUpdateEvent.getValue());
                    pageNo = 1;
                    initData();
                });

        // The list holds one empty JobInfo before the adapter is created with it.
        items.add(new JobInfo());
        mAdapter = new HomeListAdatper(mFragment.mActivity, items, this, zqsRepo.getLoginState());
        mBinding.recyclerView.setAdapter(mAdapter);

        String areaStr = zqsRepo.getAreaName();
        // An empty saved area shows the label "全部" instead.
        areaName.set(areaStr.equals("") ? "全部" : areaStr);

        getCarouselList();
        initData();
    }

    //刷新
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        pageNo = 1;
        isRefreshing.set(true);
        // The carousel is fetched again only if no list is stored yet; an error leaves
        // carouselInfos null because onError does nothing.
        if (carouselInfos == null || carouselInfos.size() == 0) {
            getCarouselList();
        }
        initData();
    });

    //加载更多
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
        // The page number is advanced before the request is sent, and the error callback steps it
        // back.
        pageNo++;
        isLoadingmore.set(true);
        initData();
    });

    //区域选择
    public ReplyCommand onAreaClick = new ReplyCommand<>(() -> enterJobActivity(100, "", 0));

    //搜索
    public ReplyCommand onSearchClick = new ReplyCommand<>(() -> enterJobActivity(101, "", 0));

    //职位列表项点击
    public final ReplyCommand<Integer> onItemClickCommand = new ReplyCommand<>(position -> {
        if (zqsRepo.getLoginState()) {
            // Type 103 opens a job's detail, carrying its id and positionType; the other launches
            // use 100 for area and 101 for search.
            enterJobActivity(103, items.get(position).getId(), items.get(position).getPositionType());
        } else {
            AppUtil.jumpActivity(mFragment.mActivity, LoginActivity.class);
        }
    });

    //职位分类
    public final ReplyCommand<Integer> onCateItemClickCommand = new ReplyCommand<>(position -> {
        // Category positions 1 and 2 are swapped, so tapping position 1 opens type 2; any other
        // position passes through unchanged.
        if (position == 1) {
            position = 2;
        } else if (position == 2) {
            position = 1;
        }
        enterJobActivity(position, "", 0);
    });

    //获取运营图片
    private void getCarouselList() {
        // Errors are ignored; each result replaces whatever sits in fl_pic with a new pager built
        // from that list.
        zqsRepo.getCarouselList().compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<List<CarouselInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<CarouselInfo> carouselInfos) {
                        HomeVM.this.carouselInfos = carouselInfos;
                        FragmentTransaction fragmentTransaction = mFragment.getChildFragmentManager().beginTransaction();
                        picPagerFragment = PicPagerFragment.newInstance(carouselInfos);
                        fragmentTransaction.replace(R.id.fl_pic, picPagerFragment).commit();
                    }
                });
    }

    //从服务器获取数据
    private void initData() {
        zqsRepo.getJobList(pageNo, 0, "").compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<List<JobInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both indicators are cleared on failure so the refresh and load-more
                        // spinners stop; a failed later page is asked for again next time.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                    }

                    @Override
                    public void onNext(List<JobInfo> jobInfos) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // On page 1, fewer than 10 jobs ends load-more, so 7 jobs means no further
                        // pages; on later pages only an empty result ends it.
                        mBinding.refreshLayout.setLoadmoreFinished(
                                pageNo == 1 ? jobInfos.size() < 10 :
                                jobInfos.size() == 0);

                        mAdapter.setData(jobInfos, pageNo);
                    }
                });
    }

    //进入职位搜索
    public void enterJobActivity(int position, String id, int positionType) {
        // Only item clicks pass a non-empty id; positionType is sent under a literal key rather
        // than a Constants name.
        Intent intent = new Intent(mFragment.mActivity, JobActivity.class);
        intent.putExtra(Constants.EXTRA_TYPE, position);
        intent.putExtra(Constants.EXTRA_POSITION_ID, id);
        intent.putExtra("positionType", positionType);
        mFragment.startActivity(intent);
    }

    //启动轮播
    void setCarousel(){
        // This does nothing until the first carousel result has created picPagerFragment.
        if (picPagerFragment != null){
            picPagerFragment.setPicPlay();
        }
    }

    //更改轮播图状态
    void setCarouselStatus(boolean isVisibleToUser){
        // A null check like setCarousel's applies here, so visibility changes made before the
        // carousel loads are dropped.
        if (picPagerFragment != null) {
            picPagerFragment.setPlayStatus(isVisibleToUser);
        }
    }


}
