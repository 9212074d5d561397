/*
 * Shows the about screen with a toolbar title and the app's version name.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.os.Bundle;
import android.widget.TextView;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.support.base.BaseActivity;
import com.lantavel.dongfeng.client.support.util.AppUtil;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // The version label is "v" plus the package's versionName, for example "v1.0.0".
        initToolbar(R.string.about_us);
        ((TextView) findViewById(R.id.tv_version)).setText("v" + AppUtil.getPackageInfo(this).versionName);
    }
}
