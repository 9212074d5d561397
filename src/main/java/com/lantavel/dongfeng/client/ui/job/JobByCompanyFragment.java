/*
 * Shows the jobs for one company. The company id travels in the fragment arguments and goes to the
 * view model when the binding is built.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentJobByCompanyBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

/**
 * 公司的全部招聘职位
 */
public class JobByCompanyFragment extends BaseFragment {

    /**
     * Uses the argument key "companyId", which initBinding reads back. A missing key gives the
     * view model null.
     */
    public static BaseFragment newInstance(String companyId) {
        JobByCompanyFragment fragment = new JobByCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentJobByCompanyBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_by_company, container, false);
        mBinding.setViewModel(new JobByCompanyVM(this, getArguments().getString("companyId"), mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.company_jobs);
    }
}
