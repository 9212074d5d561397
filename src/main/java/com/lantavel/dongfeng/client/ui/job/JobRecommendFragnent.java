/*
 * Hosts the recommend-friends screen. newInstance packs a position id and an entry remark into the
 * fragment arguments, and initBinding reads both back to build the JobRecommendVM and fill the
 * tips text.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.databinding.FragmentJobRecommendBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

public class JobRecommendFragnent extends BaseFragment {

    /**
     * initBinding reads both values from these arguments, so the fragment should be created
     * through this method.
     */
    public static BaseFragment newInstance(String positionId,String entryRemarks) {
        JobRecommendFragnent fragment = new JobRecommendFragnent();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.EXTRA_POSITION_ID,positionId);
        bundle.putString("entryRemarks",entryRemarks);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentJobRecommendBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_recommend, container, false);
        // The view model receives the binding along with the position id taken from the arguments.
        mBinding.setViewModel(new JobRecommendVM(this,getArguments().getString(Constants.EXTRA_POSITION_ID),mBinding));
        mBinding.tvTips.setText(getArguments().getString("entryRemarks"));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar setup runs after the view exists, titled with the recommend_friends string.
        initToolbar(R.string.recommend_friends);
    }
}
