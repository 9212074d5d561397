/*
 * Shows the area picker by inflating its data-bound layout and attaching a fresh JobAreaVM, which
 * loads the areas and handles the clicks. The toolbar gets a title, colours and a close menu item
 * that removes this fragment.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentJobAreaBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

public class JobAreaFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentJobAreaBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_area, container, false);
        // A new view model is built on each inflation, so its constructor's area request runs
        // again whenever the view is recreated.
        mBinding.setViewModel(new JobAreaVM(this));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The background colour is set directly here, while the title colour is passed to
        // initToolbar.
        getToolbar().setBackgroundColor(getResources().getColor(R.color.bg_main));
        initToolbar(R.string.check_area, getResources().getColor(R.color.tc_black));
    }
    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_close);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_close){
                removeFragment();
            }
            // Returns true for every item, close or not, so each click counts as handled.
            return true;
        });
    }
}
