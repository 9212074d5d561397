/*
 * Runs an auto-advancing picture pager with a row of indicator dots, built either from carousel
 * items (type 1) or a plain list of picture addresses (type 2). The chosen factory stores the type
 * and data in the arguments, and initBinding turns them into picList before building the dots and
 * then the adapter. A 2-second RxJava timer moves the pager forward and wraps to the first page.
 * setPlayStatus lets the host stop and restart that timer. Tapping a carousel page opens its
 * content address in a browser.
 */
package com.lantavel.dongfeng.client.ui.common;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.data.bean.CarouselInfo;
import com.lantavel.dongfeng.client.databinding.FragmentPicBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.util.DensityUtils;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.impl.CustomOnItemClick;
import com.lantavel.dongfeng.client.ui.adapter.PicPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PicPagerFragment extends BaseFragment {

    private ArrayList<String> picList = new ArrayList<>();
    private List<CarouselInfo> carouselInfos = new ArrayList<>();
    private PicPagerAdapter adapter;
    private int type; // 1: carousel items; 2: plain picture list
    private FragmentPicBinding mBinding;
    /**
     * Holds the running auto-advance timer so it can be cleared on pause or before a restart; it
     * is created in initAdapter, so setPicPlay and setPlayStatus need initBinding to have run
     * first.
     */
    CompositeSubscription compositeSubscription;

    /**
     * Type 2: the pages show these addresses, and taps do nothing.
     */
    public static PicPagerFragment newInstance(ArrayList<String> pics) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("pics", pics);
        bundle.putInt(Constants.EXTRA_TYPE, 2);
        PicPagerFragment fragment = new PicPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Type 1: the list is stored as Serializable, so the list object passed in must itself be
     * serializable for the cast to hold.
     */
    public static PicPagerFragment newInstance(List<CarouselInfo> carouselInfos) {
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.EXTRA_TYPE, 1);
        bundle.putSerializable("carouselInfos", (Serializable) carouselInfos);
        PicPagerFragment fragment = new PicPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pic, container, false);
        // For type 1, picList is filled from each item's image address, so index i in picList
        // matches index i in carouselInfos. For type 2, picList is replaced by the argument list
        // itself.
        type = getArguments().getInt(Constants.EXTRA_TYPE);
        if (type == 1) {
            carouselInfos = (List<CarouselInfo>) getArguments().getSerializable("carouselInfos");
            for (CarouselInfo carouselInfo : carouselInfos) {
                picList.add(carouselInfo.getImgurl());
            }
        } else {
            picList = getArguments().getStringArrayList("pics");
        }
        // Dots are built before the adapter is set. At that point the pager's current item is 0,
        // so the first dot is highlighted.
        initView();
        initAdapter();

        return mBinding.getRoot();
    }

    public ArrayList<String> getPicList() {
        return picList;
    }

    private void initView() {
        // Clears old dots so that re-inflating the view does not add a second row.
        mBinding.llPoint.removeAllViews();
        if (picList.size() > 0) {
            for (int i = 0; i < picList.size(); i++) {
                ImageView imageView = new ImageView(getActivity());
                // Each dot is a 15dp square; the 10-pixel side padding is in raw pixels, not dp.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dip2px(15), DensityUtils.dip2px(15)));
                imageView.setPadding(10, 0, 10, 0);
                mBinding.llPoint.addView(imageView);
            }

            setCirlePoint();
        }
    }

    /**
     * Highlights the dot whose index equals the pager's current item and dims every other one; it
     * is called again on each page change.
     */
    private void setCirlePoint() {
        for (int i = 0; i < mBinding.llPoint.getChildCount(); i++) {
            if (mBinding.viewPager.getCurrentItem() == i) {
                ((ImageView) (mBinding.llPoint.getChildAt(i))).setImageResource(R.drawable.shape_oval_white);
            } else {
                ((ImageView) (mBinding.llPoint.getChildAt(i))).setImageResource(R.drawable.shape_oval_trans_white);
            }
        }
    }

    private void initAdapter() {
        compositeSubscription = new CompositeSubscription();
        // The adapter is built only once per fragment instance, so a recreated view reuses it with
        // the same picList.
        if (adapter == null) {
            adapter = new PicPagerAdapter(getChildFragmentManager(), picList, new CustomOnItemClick() {
                @Override
                public void onItemClick(Object object) {
                    // Only carousel pages react to taps. The Object is the page index passed by
                    // the adapter, used to look up the matching carousel item.
                    if (type == 1) {
                        String contont = carouselInfos.get((int) object).getContont();
                        // Only content starting with "http" is handed to a browser via
                        // ACTION_VIEW; any other value shows a toast instead.
                        if (contont.startsWith("http")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(contont));
                            mActivity.startActivity(intent);
                        } else {
                            ToastUtil.INSTANCE.toast("无效的URL地址");
                        }
                    }
                }
            });
        }
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCirlePoint();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(0);

        setPicPlay();
    }

    public void setPicPlay() {
        if (picList.size() > 0) {
            // Clears any earlier timer first, so repeated calls leave exactly one timer advancing
            // the pager.
            compositeSubscription.clear();
            Subscription subscription = Observable.interval(2, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            int currentPosition = mBinding.viewPager.getCurrentItem();
                            // Wraps from the last page back to the first. With 3 pictures the
                            // pager moves 0→1→2→0, one step every 2 seconds.
                            if (currentPosition == picList.size() - 1) {
                                mBinding.viewPager.setCurrentItem(0);
                            } else {
                                mBinding.viewPager.setCurrentItem(currentPosition + 1);
                            }
                        }
                    });
           compositeSubscription.add(subscription);
        }
    }

    /**
     * Visible starts or restarts the timer; hidden clears it, leaving the pager on its current
     * page.
     */
    public void setPlayStatus(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            setPicPlay();
        } else {
            compositeSubscription.clear();
        }
    }
}
