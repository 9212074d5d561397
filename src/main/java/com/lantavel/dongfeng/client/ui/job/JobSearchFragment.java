/*
 * Screen fragment whose only argument, positionType, is stored by newInstance and read back in
 * initBinding to build a JobSearchVM around the inflated binding.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentJobSearchBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

public class JobSearchFragment extends BaseFragment {
    /**
     * getArguments() is read without a null check in initBinding, so this fragment must be created
     * here and not through the bare constructor.
     */
    public static JobSearchFragment newInstance(int positionType) {
        Bundle args = new Bundle();
        args.putInt("positionType", positionType);
        JobSearchFragment fragment = new JobSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentJobSearchBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_search, container, false);
        // The view model receives this fragment, the binding and the stored positionType, and is
        // set on the binding before its root view is returned.
        mBinding.setViewModel(new JobSearchVM(
                this,
                mBinding,
                getArguments().getInt("positionType"))
        );
        return mBinding.getRoot();
    }
}
