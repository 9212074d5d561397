/*
 * Activity that hosts a stack of BaseFragments in the fl_base_content container of
 * activity_multi_base. onCreate sets the layout, lets subclasses read the launching intent, and
 * then adds the root fragment from getRootFragment only when the back stack is empty. The back key
 * finishes the activity when just the root entry remains, and otherwise leaves it to the default
 * handling, which pops the top fragment.
 */
package com.lantavel.dongfeng.client.support.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;

import com.lantavel.dongfeng.client.R;

/**
 * 继承当前Activity的时候，默认有一个叫fl_base_content的view帮你放置fragment
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    /**
     * Same value as the literal request code in BaseFragment.requestPermission.
     */
    private static final int REQUEST_PERMISSION_REQ_CODE = 1;

    /**
     * 应对外部跳转进来{@link #getIntent()} 的情况
     */
    protected void handleIntent(Intent intent) {

    }

    protected int getContentViewId() {
        return R.layout.activity_multi_base;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fl_base_content;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isHandle = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Popping the single root entry would leave an empty container, so the activity
                // finishes instead.
                if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                    finish();
                } else {
                    isHandle = super.onKeyDown(keyCode, event);
                }
                break;
            default:
                isHandle = super.onKeyDown(keyCode, event);
                break;
        }
        return isHandle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());

        if (getIntent() != null) {
            // Runs before the root fragment is created, so getRootFragment can use whatever
            // handleIntent stored.
            handleIntent(getIntent());
        }

        /* 应对fragment切换框架 */
        int backCount = getSupportFragmentManager().getBackStackEntryCount();
        // After a recreation the fragment manager restores the back stack, so the root is added
        // only on a fresh start and never twice.
        if (backCount < 1) {
            BaseFragment fragment = getRootFragment();
            if (fragment != null) {
                // from is null because there is nothing beneath the root to hide.
                addFragment(null, fragment);
            }
        }
    }

    /**
     * 返回子类首页fragment
     */
    protected abstract BaseFragment getRootFragment();

    @TargetApi(23)
    public boolean requestPermission(String permission) {
        boolean granted = false;
        if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED) {
            // This follows the same rule as BaseFragment: it returns true only if the permission
            // is already granted, and it requests it otherwise, also after an earlier denial.
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION_REQ_CODE);
        } else {
            granted = true;
        }
        return granted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
