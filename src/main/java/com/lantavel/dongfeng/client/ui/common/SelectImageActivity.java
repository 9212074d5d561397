package com.lantavel.dongfeng.client.ui.common;

import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.base.BaseFragmentActivity;

public class SelectImageActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        // If the intent lacks these extras, at most one image is selectable and enable_cut_img is
        // false.
        SelectImageFragment fragment = SelectImageFragment.newInstance(getIntent().getIntExtra("max_selected_img", 1),
                getIntent().getBooleanExtra("enable_cut_img", false));
        return fragment;
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }

}
