/*
 * Fragment screen for the user's published jobs. initBinding inflates the layout, creates the view
 * model with this fragment and the binding, and attaches it. onViewCreated then sets up a toolbar
 * with a back button and the published-jobs title. initMenuToolbar adds an add button that calls
 * the view model, so it relies on initBinding having already assigned viewModel.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentJobPublishedListBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

public class JobPublishedListFragment extends BaseFragment {

    private JobPublishedListVM viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentJobPublishedListBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_published_list, container, false);
        viewModel = new JobPublishedListVM(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.my_published_job,true);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_add);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()){
                case R.id.menu_add:
                    viewModel.toPublishActivity();
                    break;
            }

            // Reports every menu click as handled, including item ids that have no case.
            return true;
        });
    }
}
