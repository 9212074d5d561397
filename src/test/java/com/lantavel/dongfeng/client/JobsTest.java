/*
 * Checks the job detail screen and the screens reached from it, including collecting, applying,
 * recommending friends and calling, plus the user lists, the nearby-jobs map and jobs by company.
 * Each test runs against the local RecruitServer, which Host resets before each test, and logs in
 * through Host.login where the server needs a user. details opens JobActivity on a job's details,
 * and userActivity opens a user list by its type, such as collections, gifts or browsing history.
 * Results are read from toasts, toolbar icons, started intents, map overlays, view-model lists and
 * the server's request count.
 */
package com.lantavel.dongfeng.client;

import static com.lantavel.dongfeng.client.Host.click;
import static com.lantavel.dongfeng.client.Host.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.databinding.FragmentJobByCompanyBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobDetailsBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobListBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobNearBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobRecommendBinding;
import com.lantavel.dongfeng.client.databinding.FragmentMapviewBinding;
import com.lantavel.dongfeng.client.databinding.FragmentMyGiftBinding;
import com.lantavel.dongfeng.client.ui.job.JobActivity;
import com.lantavel.dongfeng.client.ui.job.JobByCompanyFragment;
import com.lantavel.dongfeng.client.ui.job.JobDeatilsFragment;
import com.lantavel.dongfeng.client.ui.job.JobListFragment;
import com.lantavel.dongfeng.client.ui.job.JobNearListFragment;
import com.lantavel.dongfeng.client.ui.job.JobRecommendFragnent;
import com.lantavel.dongfeng.client.ui.map.MapFragment;
import com.lantavel.dongfeng.client.ui.user.LoginFragment;
import com.lantavel.dongfeng.client.ui.user.MyGiftFragment;
import com.lantavel.dongfeng.client.ui.user.UserActivity;
import com.lantavel.dongfeng.server.RecruitServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Job details, collect, apply, recommend, my lists, the nearby map and jobs by company (J10-J15, J18-J20). */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Kept so tests can compare server.requests() before and after an action.
     */
    private RecruitServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    /**
     * Type 103 opens the details of positionId. Position type 0 is a company job and 1 is a
     * part-time one, and the two get different tabs and buttons.
     */
    private static JobActivity details(String id, int positionType) {
        return launch(JobActivity.class, new Intent(RuntimeEnvironment.getApplication(), JobActivity.class)
                .putExtra("type", 103).putExtra("positionId", id).putExtra("positionType", positionType));
    }

    /**
     * UserActivity picks its list from the type: 4 is collections, 5 is gifts and 6 is browsed
     * jobs.
     */
    private static UserActivity userActivity(int type) {
        return launch(UserActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserActivity.class).putExtra("type", type));
    }

    /**
     * True only if a shown TextView under the window holds exactly this text.
     */
    private static boolean shows(android.app.Activity activity, String text) {
        return Host.findText(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Robolectric's shadow gives the drawable resource the icon was made from. This tells the
     * plain star from the checked star on the first toolbar item.
     */
    private static int starIcon(JobActivity activity) {
        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar)
                Host.fragment(activity, JobDeatilsFragment.class).getView().findViewById(R.id.toolbar);
        return shadowOf(toolbar.getMenu().getItem(0).getIcon()).getCreatedFromResId();
    }

    @Test
    public void companyJobDetailsShowTheServersFields() {
        JobActivity activity = details("j1", 0);
        assertTrue(shows(activity, "仓库管理员"));
        assertTrue(shows(activity, "东风物流有限公司"));
        assertTrue(shows(activity, "/按天结算"));
        assertTrue(shows(activity, "北京市朝阳区"));
        assertTrue(shows(activity, activity.getString(R.string.recommend_prizes)));
        FragmentJobDetailsBinding binding = Host.binding(Host.fragment(activity, JobDeatilsFragment.class));
        // A company job shows three tabs and a visible apply button.
        assertEquals(3, binding.tabLayout.getTabCount());
        assertEquals(View.VISIBLE, binding.btnApply.getVisibility());
    }

    @Test
    public void partTimeJobDetailsComeFromThePublishedDetails() {
        JobActivity activity = details("j17", 1);
        assertTrue(shows(activity, "宠物寄养帮手"));
        assertTrue(shows(activity, "张先生"));
        FragmentJobDetailsBinding binding = Host.binding(Host.fragment(activity, JobDeatilsFragment.class));
        // A part-time job shows two tabs and hides the apply button.
        assertEquals(2, binding.tabLayout.getTabCount());
        assertEquals(View.GONE, binding.btnApply.getVisibility());
    }

    @Test
    public void collectToggleFollowsTheServerAndTheListsShowCollectedAndBrowsedJobs() {
        Host.login("13800000000", "abc123");
        JobActivity activity = details("j1", 0);
        // Each tap on the collect item flips the state on the server and swaps the icon. After the
        // third tap j1 is collected again.
        assertEquals(R.drawable.btn_star, starIcon(activity));
        Host.menu(activity, R.id.menu_collection);
        assertEquals("收藏成功", Host.toast());
        assertEquals(R.drawable.btn_star_checked, starIcon(activity));
        Host.menu(activity, R.id.menu_collection);
        assertEquals("已取消收藏", Host.toast());
        assertEquals(R.drawable.btn_star, starIcon(activity));
        Host.menu(activity, R.id.menu_collection);
        // Opening j16 adds it to the browsing history after j1.
        details("j16", 1);

        List<JobInfo> collected = Host.<FragmentJobListBinding>binding(Host.fragment(userActivity(4), JobListFragment.class)).getViewModel().items;
        assertEquals(1, collected.size());
        // The collections list holds only j1.
        assertEquals("j1", collected.get(0).getId());
        List<JobInfo> browsed = Host.<FragmentJobListBinding>binding(Host.fragment(userActivity(6), JobListFragment.class)).getViewModel().items;
        // The browsing list holds both opened jobs, with j16 first because it was opened last.
        assertEquals(2, browsed.size());
        assertEquals("j16", browsed.get(0).getId());
    }

    @Test
    public void applyChangesTheButtonOrAsksForLogin() {
        JobActivity activity = details("j11", 0);
        FragmentJobDetailsBinding binding = Host.binding(Host.fragment(activity, JobDeatilsFragment.class));
        // Without a login, apply opens the login screen inside the same activity.
        click(binding.btnApply);
        assertNotNull(Host.fragment(activity, LoginFragment.class));

        Host.login("13800000000", "abc123");
        // A new detail screen is opened after login, so the apply button starts in its normal
        // state.
        activity = details("j11", 0);
        binding = Host.binding(Host.fragment(activity, JobDeatilsFragment.class));
        click(binding.btnApply);
        assertEquals("申请成功", Host.toast());
        assertEquals("已申请", binding.btnApply.getText().toString());
    }

    /**
     * Builds a fresh row view from the adapter, with no view to recycle, and fills that row's name
     * and phone fields.
     */
    private static void type(ListView list, int row, String name, String phone) {
        View view = list.getAdapter().getView(row, null, list);
        ((EditText) view.findViewById(R.id.et_name)).setText(name);
        ((EditText) view.findViewById(R.id.et_phone)).setText(phone);
    }

    @Test
    public void recommendedFriendsReachTheServerAndShowUnderMyGifts() {
        Host.login("13800000000", "abc123");
        JobActivity activity = details("j1", 0);
        // Runs the recommend command on the view model directly, and settle then shows the
        // recommend screen.
        Host.<FragmentJobDetailsBinding>binding(Host.fragment(activity, JobDeatilsFragment.class)).getViewModel().onRecommendClick.execute();
        Host.settle();
        FragmentJobRecommendBinding binding = Host.binding(Host.fragment(activity, JobRecommendFragnent.class));
        assertEquals("入职满一个月发放推荐奖励", binding.tvTips.getText().toString());
        ListView list = binding.lvContacts;
        type(list, 0, "赵六", "13600000001");
        // Clicks the adapter's view at position 1 before a second row is filled.
        click(list.getAdapter().getView(1, null, list));
        type(list, 1, "孙七", "13600000002");
        // Taps the shown, clickable submit text. Host.tap fails if nothing matches.
        Host.tap(activity, "提交");
        assertEquals("推荐成功", Host.toast());

        // The gifts list (type 5) shows one entry for each of the two recommended friends.
        List<?> gifts = Host.<FragmentMyGiftBinding>binding(Host.fragment(userActivity(5), MyGiftFragment.class)).getViewModel().items;
        assertEquals(2, gifts.size());
    }

    @Test
    public void myGiftsPageAndAFailedPageIsAskedForAgain() throws Exception {
        Host.login("13800000000", "abc123");
        JSONArray friends = new JSONArray();
        // Builds 11 friends. Phone numbers run from "136000000" + 10 to "136000000" + 20, so i=0
        // gives 13600000010.
        for (int i = 0; i < 11; i++) {
            friends.put(new JSONObject().put("friendsName", "好友" + i).put("friendsMobile", "136000000" + (10 + i)));
        }
        Injection.provideZqsRepo().recommendFriends("j1", friends).subscribe();
        Host.settle();
        FragmentMyGiftBinding gifts = Host.binding(Host.fragment(userActivity(5), MyGiftFragment.class));
        // The first page holds 10 gifts. After one failed load-more, the retry brings the
        // eleventh.
        assertEquals(10, gifts.getViewModel().items.size());
        Host.offline(() -> gifts.refreshLayout.autoLoadmore());
        gifts.refreshLayout.autoLoadmore();
        Host.settle();
        assertEquals(11, gifts.getViewModel().items.size());
    }

    @Test
    public void recommendRowsAreCheckedInOrderAndNothingIsSentUntilValid() {
        Host.login("13800000000", "abc123");
        JobActivity activity = details("j1", 0);
        Host.<FragmentJobDetailsBinding>binding(Host.fragment(activity, JobDeatilsFragment.class)).getViewModel().onRecommendClick.execute();
        Host.settle();
        ListView list = Host.<FragmentJobRecommendBinding>binding(Host.fragment(activity, JobRecommendFragnent.class)).lvContacts;
        // The server's request count before any submit, to show later that no invalid form was
        // sent.
        int before = server.requests();
        Host.tap(activity, "提交");
        // Checks stop at the first problem: row 1's name first, then its missing phone, then its
        // phone format. Here the seven-digit "1360000" is refused.
        assertEquals("请输入第1列好友姓名", Host.toast());
        type(list, 0, "赵六", "");
        Host.tap(activity, "提交");
        assertEquals("请输入第1列好友电话", Host.toast());
        type(list, 0, "赵六", "1360000");
        Host.tap(activity, "提交");
        assertEquals("第1列好友电话格式错误", Host.toast());
        assertEquals(before, server.requests());
    }

    @Test
    public void callDialsAMobileAndRefusesAnotherNumber() {
        // With CALL_PHONE granted, a number the app does not accept only shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        JobActivity landline = details("j4", 0);
        Host.tap(landline, landline.getString(R.string.call));
        assertEquals("电话号码格式错误", Host.toast());
        JobActivity mobile = details("j1", 0);
        Host.tap(mobile, mobile.getString(R.string.call));
        // For j1 the app starts an ACTION_CALL intent for its mobile number, read from the
        // activity's queue of started intents.
        Intent call = shadowOf(mobile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13811110001", call.getData().toString());
    }

    @Test
    public void callAsksForThePermissionAgainAfterADenial() {
        JobActivity activity = details("j1", 0);
        // The permission is not granted and the rationale flag is on, so the app shows a toast and
        // asks for CALL_PHONE again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        Host.tap(activity, activity.getString(R.string.call));
        assertEquals("电话权限未开启，请在设置页面打开", Host.toast());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void recommendBeforeTheDetailsHaveLoadedOnlySaysSo() throws Exception {
        Host.login("13800000000", "abc123");
        // A one-element array lets the lambda store the activity, because a lambda can't assign a
        // local variable.
        JobActivity[] activity = new JobActivity[1];
        // The details are opened while the server can't be reached, so their load fails.
        Host.offline(() -> activity[0] = details("j1", 0));
        Host.<FragmentJobDetailsBinding>binding(Host.fragment(activity[0], JobDeatilsFragment.class)).getViewModel().onRecommendClick.execute();
        Host.settle();
        // Recommending then shows only the failure toast and adds no recommend screen.
        assertEquals("职位详情获取失败，请稍后重试", Host.toast());
        assertEquals(null, Host.fragment(activity[0], JobRecommendFragnent.class));
    }

    @Test
    public void nearbyMapShowsJobMarkersAndItsListIsSortedByDistance() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Type 3 opens the map screen. Location permissions are granted first, and the extra
        // settle runs work posted after launch.
        JobActivity activity = launch(JobActivity.class, new Intent(RuntimeEnvironment.getApplication(), JobActivity.class).putExtra("type", 3));
        Host.settle();
        FragmentMapviewBinding map = Host.binding(Host.fragment(activity, MapFragment.class));
        BaiduMap baiduMap = map.mapview.getMap();
        List<Marker> markers = new ArrayList<>();
        // Only overlays that carry extra info are counted as job markers. The first page gives
        // ten.
        for (Overlay overlay : baiduMap.getOverlays()) {
            if (overlay.getExtraInfo() != null) {
                markers.add((Marker) overlay);
            }
        }
        assertEquals(10, markers.size());

        // The list button switches to the nearby list of the same ten jobs.
        click(map.ibList);
        FragmentJobNearBinding list = Host.binding(Host.fragment(activity, JobNearListFragment.class));
        List<JobInfo> near = list.getViewModel().items;
        assertEquals(10, near.size());
        for (int i = 1; i < near.size(); i++) {
            // Distances are strings such as "120m". The "m" is stripped and the numbers must not
            // decrease down the list.
            assertTrue(Long.parseLong(near.get(i - 1).getDistance().replace("m", "")) <= Long.parseLong(near.get(i).getDistance().replace("m", "")));
        }
        Host.offline(() -> list.refreshLayout.autoLoadmore());
        list.refreshLayout.autoLoadmore();
        Host.settle();
        // near is the list read before the load, so this check counts on the view model growing
        // that same list in place.
        assertTrue(near.size() > 10);
    }

    @Test
    public void markerOpensItsCompanyWindowAndTheCompanysJobs() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        JobActivity activity = launch(JobActivity.class, new Intent(RuntimeEnvironment.getApplication(), JobActivity.class).putExtra("type", 3));
        Host.settle();
        BaiduMap baiduMap = Host.<FragmentMapviewBinding>binding(Host.fragment(activity, MapFragment.class)).mapview.getMap();
        Marker marker = null;
        for (Overlay overlay : baiduMap.getOverlays()) {
            // Keeps the first overlay that carries extra info as the marker to click.
            if (overlay.getExtraInfo() != null && marker == null) {
                marker = (Marker) overlay;
            }
        }
        // performMarkerClick returns true when the map handled the click and opened the marker's
        // info window.
        assertTrue(baiduMap.performMarkerClick(marker));
        View window = baiduMap.getInfoWindow().getView();
        String company = ((android.widget.TextView) window.findViewById(R.id.tv_name)).getText().toString();
        // Tapping the info window opens that company's jobs. There are at least three, and each
        // one names the company shown in the window.
        click(window);
        List<JobInfo> jobs = Host.<FragmentJobByCompanyBinding>binding(Host.fragment(activity, JobByCompanyFragment.class)).getViewModel().items;
        assertTrue(jobs.size() >= 3);
        for (JobInfo job : jobs) {
            assertEquals(company, job.getCompanyName());
        }
    }
}
