/*
 * Hosts the job publish form through a data-bound view model created with the position id from the
 * arguments. An empty id means a new job and a non-empty id means an existing one. Picker results
 * arriving in onActivityResult are passed to the same view model, so initBinding must have run
 * first.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.databinding.FragmentJobPublishBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;

/**
 * 发布、修改兼职；positionId为空时发布
 */
public class JobPublishFragment extends BaseFragment {

    private JobPublishVM viewModel;

    public static BaseFragment newInstance(String positionId) {
        JobPublishFragment fragment = new JobPublishFragment();
        Bundle bundle = new Bundle();
        // The value may be null; initBinding maps null to "".
        bundle.putString(Constants.EXTRA_POSITION_ID, positionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentJobPublishBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_publish, container, false);
        String positionId = getArguments().getString(Constants.EXTRA_POSITION_ID);
        viewModel = new JobPublishVM(this, mBinding, positionId == null ? "" : positionId);
        // 图片列表需在详情返回前建立
        viewModel.initAdapter();
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.publish_job);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // requestCode is passed on unchanged; the view model decides what the result applies
            // to.
            viewModel.setPicData(data.getStringArrayListExtra(RxBusFlag.SELECT_IMGS), requestCode);
        }
    }
}
