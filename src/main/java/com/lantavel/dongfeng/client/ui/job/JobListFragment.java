/*
 * Shows one job list screen whose content is chosen by an integer type passed in the arguments.
 * initBinding reads the type and builds a JobListVM with it and the binding. onViewCreated then
 * uses the same stored type to choose the toolbar title.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.databinding.FragmentJobListBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

/**
 * Description：全职、兼职、零时工、收藏、最近浏览 的公共Fragment
 */
public class JobListFragment extends BaseFragment {
    private int type=0;

    public static BaseFragment newInstance(int type) {
        JobListFragment fragment = new JobListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentJobListBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_list, container, false);
        // getInt without a default yields 0 when the key is absent, which is the full-time list.
        type = getArguments().getInt(Constants.EXTRA_TYPE);
        mBinding.setViewModel(new JobListVM(this, type, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title;
        // Maps 0 to full-time, 1 to part-time, 2 to temporary work and 4 to favourites; any other
        // value, such as 6 or 3, falls through to the recently-browsed title.
        if (type == 0) {
            title="全职";
        }else if (type == 2) {
            title="零时工";
        }else if(type == 1) {
            title="兼职";
        }else if(type == 4) {
            title="我的收藏";
        }else{
            title="最近浏览";
        }
        initToolbar(title);
    }
}
