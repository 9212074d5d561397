/*
 * Application class that sets up app-wide services once per process and keeps a static list of
 * open activities. A static block installs default SmartRefreshLayout header and footer factories
 * before any instance exists. onCreate then stores the instance, which getInstance and getContext
 * return, and sets up logging, the toast helper, Hawk storage, Realm and Bugly crash reporting in
 * that order. Activities join the list with addActivity, leave it with removeActivity, and
 * finishAll finishes each one that is still running.
 */
package com.lantavel.dongfeng.client.app;

import android.app.Activity;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Settings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.lantavel.dongfeng.client.BuildConfig;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.support.util.AppUtil;
import com.lantavel.dongfeng.client.support.util.ToastUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class App extends MultiDexApplication {
    /**
     * Holds each registered activity until removeActivity is called; add does not check for
     * duplicates, and remove drops only the first equal entry.
     */
    public static List<Activity> activities = new ArrayList<>();
    /**
     * Stays null until onCreate runs, so getInstance and getContext return null before then.
     */
    public static App instance            = null;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            // Runs each time a layout builds its header, giving it the gray background colour and
            // white as the accent.
            layout.setPrimaryColorsId(R.color.bg_gray, android.R.color.white);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SDKInitializer.initialize(getApplicationContext());
        MultiDex.install(this);
        // Must be set before initTools and initDataSource, which pass getContext() (this field) to
        // their libraries; assigning it later would hand them null.
        instance = this;
        initDebug();
        initTools();
        initDataSource();

        initBugly();

    }

    /**
     * 初始化腾讯异常采集工具
     */
    private void initBugly() {
        // Tags crash reports with the version name and package name read from this app's
        // PackageInfo.
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(this);
        userStrategy.setAppVersion(AppUtil.getPackageInfo(this).versionName);
        userStrategy.setAppPackageName(AppUtil.getPackageInfo(this).packageName);
        //参数：1.上下文
        //2.腾讯bugly的id
        //3.debug是否开启 true开启调试模式，false关闭调试模式
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", true, userStrategy);
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * 初始化Logger
     */
    private void initDebug() {
        // Method links are shown and thread info is hidden.
        Logger.initialize(new Settings()
                .isShowMethodLink(true)
                .isShowThreadInfo(false)
                .setLogPriority(BuildConfig.DEBUG ? Log.VERBOSE : Log.ASSERT)
                .setMethodOffset(0)
        );
    }

    /**
     * 初始化工具类
     */
    private void initTools() {
        // getContext() is already set by this point because onCreate assigns instance before
        // calling initTools.
        ToastUtil.INSTANCE.init(getContext());

    }

    /**
     * 初始化数据存储仓库
     */
    private void initDataSource() {
        // 初始化sharepreference
        Hawk.init(getContext())
                .setEncryption(new NoEncryption())
                .setLogInterceptor(message -> { if (BuildConfig.DEBUG) Log.d("Hawk", message); })
                .build();
        // Realm needs this init before any Realm instance is opened, and the bean classes AreaInfo
        // and CityInfo are Realm objects.
        Realm.init(getContext());
    }


    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Calls finish on each listed activity that is not already finishing; the list itself is not
     * changed, so entries stay until removeActivity is called for each.
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
