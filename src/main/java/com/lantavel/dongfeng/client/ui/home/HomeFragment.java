/*
 * Inflates the home screen binding and gives it a view model. The fragment also passes lifecycle
 * and visibility events on to the view model's carousel.
 */
package com.lantavel.dongfeng.client.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentHomeBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

/**
 * 首页：轮播图、职位分类、职位列表
 */
public class HomeFragment extends BaseFragment {

    private HomeVM viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        viewModel = new HomeVM(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pager can call setUserVisibleHint before initBinding has run. This check, and the one
        // below, skip the call until the view model exists.
        if (viewModel != null) {
            // Resets the carousel every time the fragment resumes.
            viewModel.setCarousel();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewModel != null) {
            // Passes the tab's visibility on, so the carousel can react when this page is shown or
            // hidden.
            viewModel.setCarouselStatus(isVisibleToUser);
        }
    }
}
