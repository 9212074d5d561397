/*
 * Shows the nearby-jobs screen. newInstance stores two map coordinates as parcelable arguments.
 * initBinding passes them with the binding to JobNearVM, and onViewCreated sets the toolbar title.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentJobNearBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

public class JobNearListFragment extends BaseFragment {

    public static JobNearListFragment newInstance(LatLng locationLl,LatLng latlng) {
        Bundle args = new Bundle();
        args.putParcelable("latlng", latlng);
        args.putParcelable("locationLl", locationLl);
        JobNearListFragment fragment = new JobNearListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentJobNearBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_near, container, false);
        // The coordinates reach JobNearVM in the order latlng then locationLl, the reverse of
        // newInstance's parameter order, so each is matched by its argument key rather than by
        // position.
        mBinding.setViewModel(new JobNearVM(this,getArguments().getParcelable("latlng"),getArguments().getParcelable("locationLl"),mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.near_job);
    }
}
