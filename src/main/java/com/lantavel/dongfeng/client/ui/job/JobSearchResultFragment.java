/*
 * Screen fragment for search results, created through newInstance with the search text and a
 * position type. initBinding shows the text as the title and passes both values on to a
 * JobSearchResultVM.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentJobSearchResultBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

public class JobSearchResultFragment extends BaseFragment {
    /**
     * Both values travel in the arguments bundle under the keys "positionType" and
     * "search_content", which initBinding reads back. It must be used instead of the bare
     * constructor, because initBinding does not check for null arguments.
     */
    public static BaseFragment newInstance(String searchContent,int positionType) {
        JobSearchResultFragment fragment = new JobSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("positionType", positionType);
        bundle.putString("search_content", searchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentJobSearchResultBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_search_result, container, false);
        String searchContent = getArguments().getString("search_content");
        // The same search text is both the visible title and the query that the view model sends.
        mBinding.tvTitle.setText(searchContent);
        mBinding.setViewModel(new JobSearchResultVM(this,mBinding,searchContent,getArguments().getInt("positionType")));
        return mBinding.getRoot();
    }
}
