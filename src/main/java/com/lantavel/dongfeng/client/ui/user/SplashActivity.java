/*
 * Shows a full-screen splash, then after a delay opens the guide screen on first launch (1000 ms)
 * or MainActivity otherwise (3000 ms), finishing itself either way. The pending jump is kept in
 * mRunnable so that onDestroy and onBackPressed can cancel it.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.support.base.BaseActivity;
import com.lantavel.dongfeng.client.ui.MainActivity;

public class SplashActivity extends BaseActivity {

    private ZqsRepo zqsRepo;

    private Handler mHandler;
    private Runnable mRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before setContentView lays out the window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        zqsRepo = Injection.provideZqsRepo();
        mHandler = new Handler();

        checkLoginState();
    }

    /**
     * 首次启动延时进入引导页，否则延时进入主页面
     */
    private void checkLoginState() {
        if (zqsRepo.isFirstLanuncher()) {
            // Assigning mRunnable inside the call keeps the exact Runnable that was posted, which
            // removeCallbacks needs in order to match it.
            mHandler.postDelayed(mRunnable = this::entryGuide, 1000);
        } else {
            mHandler.postDelayed(mRunnable = this::enterMain, 3000);
        }
    }

    //跳转主页面
    final void enterMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 跳转登录界面
     */
    private void entryLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    //跳转引导页
    final void entryGuide() {
        startActivity(new Intent(this, GuideActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the delayed Runnable would still start the next activity after the splash
        // is gone.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes the splash on back, and removing the callback stops the delayed jump from
        // opening a screen afterward.
        if (mHandler != null) mHandler.removeCallbacks(mRunnable);
    }
}
