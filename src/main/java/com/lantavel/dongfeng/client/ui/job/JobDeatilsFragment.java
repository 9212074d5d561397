/*
 * Shows one job's details. newInstance stores the position id, and optionally a type, in the
 * fragment arguments. initBinding reads them back to build a JobDeatilsVM bound to the layout. The
 * toolbar's collection menu forwards every click to that view model, and setMenu switches the star
 * icon between its plain and checked forms.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.databinding.FragmentJobDetailsBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

public class JobDeatilsFragment extends BaseFragment {

    private FragmentJobDetailsBinding mBinding;
    private JobDeatilsVM viewModel;

    /**
     * Without a type, getInt in initBinding finds no key and returns 0, so this behaves the same
     * as passing type 0.
     */
    public static BaseFragment newInstance(String positionId) {
        JobDeatilsFragment fragment = new JobDeatilsFragment();

        Bundle bundle =new Bundle();
        bundle.putString(Constants.EXTRA_POSITION_ID, positionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static BaseFragment newInstance(String positionId, int type) {
        JobDeatilsFragment fragment = new JobDeatilsFragment();

        Bundle bundle =new Bundle();
        bundle.putString(Constants.EXTRA_POSITION_ID, positionId);
        bundle.putInt(Constants.EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_details, container, false);
        String positionId = getArguments().getString(Constants.EXTRA_POSITION_ID);
        // The view model is kept in a field so the menu click listener can call addCollection on
        // this same instance.
        viewModel = new JobDeatilsVM(this, mBinding, positionId, getArguments().getInt(Constants.EXTRA_TYPE));
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.job_details);
    }
    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_collection);
        toolbar.setOnMenuItemClickListener(item -> {
            // Any menu item triggers addCollection, since the item id is not checked.
            viewModel.addCollection();
            return true;
        });
    }

    /**
     * 0 shows the plain star and any other value shows the checked star; the icon changed is item
     * 0 of the toolbar menu.
     */
    public void setMenu(int conllection){
        if(conllection == 0){
            getToolbar().getMenu().getItem(0).setIcon(R.drawable.btn_star);
        }else{
            getToolbar().getMenu().getItem(0).setIcon(R.drawable.btn_star_checked);
        }
    }
}
