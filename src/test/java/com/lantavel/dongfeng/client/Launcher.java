package com.lantavel.dongfeng.client;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lantavel.dongfeng.client.ui.user.GuideActivity;
import com.lantavel.dongfeng.client.ui.user.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start (see README): runs the app under Robolectric against the backend stand-in. App is
 * created, SplashActivity is launched as the launcher would, each activity that the app starts is
 * started in turn, and each screen is printed. On the guide, the start button of its third page is
 * pressed, which leads to the main screen with the home job list.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Host.server();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity current = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println(Host.screen(current));
        for (int step = 0; step < 10; step++) {
            Host.wait(Duration.ofSeconds(1));
            if (current instanceof GuideActivity) {
                ViewPager pager = (ViewPager) current.findViewById(R.id.vp_guide);
                pager.setCurrentItem(2, false);
                Host.settle();
                for (int i = 0; i < pager.getChildCount(); i++) {
                    View start = pager.getChildAt(i).findViewById(R.id.btn_start);
                    if (start.getVisibility() == View.VISIBLE) {
                        System.out.println("-- pressing the guide's start button");
                        start.performClick();
                    }
                }
            }
            Activity next = Host.follow(current);
            if (next != null) {
                current = next;
                System.out.println(Host.screen(current));
            }
        }
    }
}
