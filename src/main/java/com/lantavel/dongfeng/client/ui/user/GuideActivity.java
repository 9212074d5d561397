/*
 * Shows the guide screens in a ViewPager, with pages supplied by GuideAdapter.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.support.base.BaseActivity;
import com.lantavel.dongfeng.client.ui.adapter.GuideAdapter;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter gets this activity as its context.
        setContentView(R.layout.activity_guide);
        ((ViewPager) findViewById(R.id.vp_guide)).setAdapter(new GuideAdapter(this));
    }
}
