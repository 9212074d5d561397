/*
 * Checks, under Robolectric, which screen SplashActivity starts and when. A first launch must open
 * GuideActivity between 900 and 1100 ms after the splash is set up. Once the repository's
 * first-launch flag is set to false, a later splash must open MainActivity by three seconds.
 * Host.server() runs before each test, and each check reads the splash's shadow after a Host.wait.
 */
package com.lantavel.dongfeng.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.ui.MainActivity;
import com.lantavel.dongfeng.client.ui.user.GuideActivity;
import com.lantavel.dongfeng.client.ui.user.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    @Test
    public void firstLaunchOpensTheGuideAfterOneSecond() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.wait(Duration.ofMillis(900));
        // A null here means nothing has started by 900 ms.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 200 ms more makes 1100 ms in all, so the guide must start inside the 900 to 1100 ms
        // window.
        Host.wait(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterLaunchOpensTheMainScreenAfterThreeSeconds() {
        // This first splash is built and discarded before the flag is set, so the flag change
        // follows one launch; only the second splash is checked.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Injection.provideZqsRepo().setFirstLanuncher(false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only the state at three seconds is checked, not that nothing started earlier.
        Host.wait(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
