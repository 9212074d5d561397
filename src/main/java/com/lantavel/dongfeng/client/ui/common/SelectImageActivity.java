/*
 * Hosts the image-picking screen, building its root fragment from two intent extras.
 */
package com.lantavel.dongfeng.client.ui.common;

import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.base.BaseFragmentActivity;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;

public class SelectImageActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        // With no extras the limit is 1 image and cropping is off.
        SelectImageFragment fragment = SelectImageFragment.newInstance(getIntent().getIntExtra(RxBusFlag.MAX_SELECTED_IMG, 1),
                getIntent().getBooleanExtra(RxBusFlag.ENABLE_CUT_IMG, false));
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // Back presses go to removeFragment instead of the default activity back handling.
        removeFragment();
    }

}
