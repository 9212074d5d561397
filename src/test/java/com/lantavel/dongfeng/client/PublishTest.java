/*
 * Drives the job publishing, my published list, authentication and withdrawal screens through
 * their view models and views. It checks both the toasts and the records that RecruitServer
 * stores. Each test starts logged in as 13800000000 from setUp, and opens screens with intents
 * whose type extra picks the screen. Image choices are answered by pick, which replies to the
 * activity the app started for result last. Several tests compare server.requests() before and
 * after to show that a rejected form sends nothing.
 */
package com.lantavel.dongfeng.client;

import static com.lantavel.dongfeng.client.Host.click;
import static com.lantavel.dongfeng.client.Host.follow;
import static com.lantavel.dongfeng.client.Host.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.databinding.FragmentAuthBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobInputBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobPublishBinding;
import com.lantavel.dongfeng.client.databinding.FragmentJobPublishedListBinding;
import com.lantavel.dongfeng.client.databinding.FragmentMapviewBinding;
import com.lantavel.dongfeng.client.databinding.FragmentPersonalBinding;
import com.lantavel.dongfeng.client.databinding.FragmentWithdrawalsBinding;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.rxbus.event.DataUpdateEvent;
import com.lantavel.dongfeng.client.ui.MainActivity;
import com.lantavel.dongfeng.client.ui.job.JobActivity;
import com.lantavel.dongfeng.client.ui.job.JobInputFragment;
import com.lantavel.dongfeng.client.ui.job.JobPublishFragment;
import com.lantavel.dongfeng.client.ui.job.JobPublishVM;
import com.lantavel.dongfeng.client.ui.job.JobPublishedListFragment;
import com.lantavel.dongfeng.client.ui.map.MapFragment;
import com.lantavel.dongfeng.client.ui.user.PersonalFragment;
import com.lantavel.dongfeng.client.ui.user.UserActivity;
import com.lantavel.dongfeng.client.ui.user.auth.AuthFragment;
import com.lantavel.dongfeng.client.ui.user.auth.AuthVM;
import com.lantavel.dongfeng.client.ui.user.withdrawals.WithdrawalsFragment;
import com.lantavel.dongfeng.client.ui.user.withdrawals.WithdrawalsVM;
import com.lantavel.dongfeng.server.RecruitServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** Publish, edit and delete part-time jobs, my gifts' source, authentication and withdrawal (J16, J17, J24, J25). */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    private RecruitServer server;
    private ZqsRepo repo;

    /**
     * Every test runs as the logged-in account 13800000000. The repo and server fields let tests
     * publish directly and read or change server-side user records.
     */
    @Before
    public void setUp() throws Exception {
        server = Host.server();
        repo = Injection.provideZqsRepo();
        Host.login("13800000000", "abc123");
    }

    /**
     * Type 102 opens the publish form. An empty positionId gives a new job, while a job id loads
     * that job in edit mode, as the 确认修改 button text checked later shows.
     */
    private static JobActivity publishScreen(String positionId) {
        return launch(JobActivity.class, new Intent(RuntimeEnvironment.getApplication(), JobActivity.class)
                .putExtra("type", 102).putExtra("positionId", positionId));
    }

    /**
     * The type extra picks the screen: the tests use 10 for my published list, 9 for
     * authentication and 7 for withdrawals.
     */
    private static UserActivity userActivity(int type) {
        return launch(UserActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserActivity.class).putExtra("type", type));
    }

    /** Answers the picker that the app started last, as the image picker would. */
    private static void pick(Activity activity, int count) throws Exception {
        // Writes count temp files whose fourth byte is the index, so each file has different
        // content.
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("photo", ".png");
            Files.write(photo.toPath(), new byte[]{1, 2, 3, (byte) i});
            paths.add(photo.getPath());
        }
        // Precondition: the app must just have started an activity for result, such as after a
        // grid or photo click. This answers that request with RESULT_OK and the same
        // select_img_from_glance extra that SelectImageActivity returns.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_img_from_glance", paths));
        Host.settle();
    }

    /**
     * Settles first so the input fragment is attached before its binding is read. The confirm menu
     * then sends the text back to the form.
     */
    private static void input(JobActivity activity, String text) {
        Host.settle();
        Host.<FragmentJobInputBinding>binding(Host.fragment(activity, JobInputFragment.class)).etContent.setText(text);
        Host.menu(activity, R.id.menu_confirm);
    }

    private static JobPublishVM fillForm(JobActivity activity) throws Exception {
        // Grants location permissions before onClick 5 opens the map, so the location step is not
        // stopped by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentJobPublishBinding binding = Host.binding(Host.fragment(activity, JobPublishFragment.class));
        JobPublishVM vm = binding.getViewModel();
        vm.name.set("周末发传单");
        Host.tap(activity, "按小时");
        vm.money.set("30");
        // onClick 5 opens the map activity, which follow returns. A map click at latitude 39.93,
        // longitude 116.39 is then shown in the form as "(39.930000,116.390000)", with six
        // decimals each.
        vm.onClick.execute(5);
        Activity map = follow(activity);
        Host.<FragmentMapviewBinding>binding(Host.fragment((android.support.v4.app.FragmentActivity) map, MapFragment.class)).mapview.getMap()
                .performMapClick(new LatLng(39.93, 116.39));
        Host.settle();
        Host.menu(map, R.id.menu_confirm);
        // Confirming the map should finish it, which returns control to the form before the next
        // field is filled.
        assertTrue(map.isFinishing());
        // onClick 0 opens the requirement input and onClick 1 the details input. Each is filled
        // and confirmed by input.
        vm.onClick.execute(0);
        input(activity, "能说会道");
        vm.onClick.execute(1);
        Host.settle();
        input(activity, "在商场门口发传单");
        vm.contacts.set("王先生");
        vm.contactWay.set("13900000009");
        vm.startTime.set("2027-02-01 09:00");
        vm.endTime.set("2027-02-01 18:00");
        // Clicking grid position 0 starts the picker, which pick answers with three photos.
        binding.gvPic.performItemClick(binding.gvPic.getAdapter().getView(0, null, binding.gvPic), 0, 0);
        pick(activity, 3);
        return vm;
    }

    @Test
    public void publishedJobAppearsInMyListAndCanBeEditedAndDeleted() throws Exception {
        JobActivity activity = publishScreen("");
        JobPublishVM vm = fillForm(activity);
        assertEquals("(39.930000,116.390000)", vm.location.get());
        assertEquals("能说会道", vm.requirement.get());
        Host.tap(activity, "提交");
        assertEquals("发布成功", Host.toast());

        UserActivity mine = userActivity(10);
        List<JobInfo> items = Host.<FragmentJobPublishedListBinding>binding(Host.fragment(mine, JobPublishedListFragment.class)).getViewModel().items;
        // The list is expected to hold three jobs with the one just published first. Its icon
        // shows it is still under review.
        assertEquals(3, items.size());
        JobInfo job = items.get(0);
        assertEquals("周末发传单", job.getPositionName());
        assertEquals(R.drawable.ic_checking, job.getIcon());

        JobActivity edit = publishScreen(job.getId());
        FragmentJobPublishBinding editForm = Host.binding(Host.fragment(edit, JobPublishFragment.class));
        assertEquals("确认修改", editForm.btnCommit.getText().toString());
        assertEquals("周末发传单", editForm.getViewModel().name.get());
        // Three loaded photos plus one "-1" entry, which the grid keeps as an add slot while it
        // holds fewer than four pictures.
        assertEquals(4, editForm.gvPic.getAdapter().getCount());
        assertEquals("-1", editForm.gvPic.getAdapter().getItem(3));
        editForm.getViewModel().name.set("周日发传单");
        Host.tap(edit, "确认修改");
        assertEquals("发布成功", Host.toast());
        mine = userActivity(10);
        FragmentJobPublishedListBinding list = Host.binding(Host.fragment(mine, JobPublishedListFragment.class));
        assertEquals("周日发传单", list.getViewModel().items.get(0).getPositionName());

        android.view.View row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // Deleting the first row goes through a confirm dialog. The list drops from three items to
        // two.
        click(row.findViewById(R.id.iv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("删除成功", Host.toast());
        assertEquals(2, list.getViewModel().items.size());
    }

    @Test
    public void pictureGridHoldsFourAndReplacesOneInPlace() throws Exception {
        JobActivity activity = publishScreen("");
        FragmentJobPublishBinding binding = Host.binding(Host.fragment(activity, JobPublishFragment.class));
        binding.gvPic.performItemClick(binding.gvPic.getAdapter().getView(0, null, binding.gvPic), 0, 0);
        pick(activity, 4);
        assertEquals(4, binding.gvPic.getAdapter().getCount());
        binding.gvPic.performItemClick(binding.gvPic.getAdapter().getView(1, null, binding.gvPic), 1, 1);
        pick(activity, 1);
        assertEquals(4, binding.gvPic.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            assertTrue(!"-1".equals(binding.gvPic.getAdapter().getItem(i)));
        }
    }

    /**
     * Publishes straight through the repo with one photo, so tests can fill the list without the
     * form. Longitude 116.39 comes before latitude 39.93 in this call.
     */
    private void publish(String name) throws Exception {
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        repo.publishJob("", name, 1, "商场", "无", "发传单", Collections.singletonList(photo.getPath()), "王先生", "13900000009",
                "2027-02-01 09:00", "2027-02-01 18:00", 116.39, 39.93, "30").subscribe();
        Host.settle();
    }

    @Test
    public void myPublishedListPagesAndGoesBackToPageOneAfterADeleteOrANewJob() throws Exception {
        for (int i = 0; i < 9; i++) {
            publish("发传单" + i);
        }
        FragmentJobPublishedListBinding list = Host.binding(Host.fragment(userActivity(10), JobPublishedListFragment.class));
        List<JobInfo> items = list.getViewModel().items;
        assertEquals(10, items.size());
        Host.offline(() -> list.refreshLayout.autoLoadmore());
        list.refreshLayout.autoLoadmore();
        Host.settle();
        assertEquals(11, items.size());

        // Deleting the first row, 发传单8 (newest first), reloads page one. The list shows ten items
        // again, starting with 发传单7.
        click(list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals(10, items.size());
        assertEquals("发传单7", items.get(0).getPositionName());

        // Loads a second page first, so that the add_job event shows its effect: the list goes
        // back to one page of ten with the new job on top.
        list.refreshLayout.autoLoadmore();
        Host.settle();
        publish("新兼职");
        RxBus.getDefault().post(new DataUpdateEvent("add_job"));
        Host.settle();
        assertEquals(10, items.size());
        assertEquals("新兼职", items.get(0).getPositionName());
    }

    @Test
    public void publishFormIsCheckedFieldByFieldAndSendsNothingUntilComplete() throws Exception {
        JobActivity activity = publishScreen("");
        JobPublishVM vm = Host.<FragmentJobPublishBinding>binding(Host.fragment(activity, JobPublishFragment.class)).getViewModel();
        int before = server.requests();
        // Toasts expected from successive taps on 提交, in the order the form checks its fields.
        // After each toast the matching fix is applied.
        String[] expected = {
                activity.getString(R.string.hint_job_name), activity.getString(R.string.hint_job_money),
                activity.getString(R.string.hint_work_location), activity.getString(R.string.tips_job_requirement),
                activity.getString(R.string.tips_job_details), activity.getString(R.string.hint_contacts),
                activity.getString(R.string.hint_contact_way), activity.getString(R.string.tips_current_phone),
                activity.getString(R.string.tips_start_time), activity.getString(R.string.tips_end_time),
                "请选择至少一张工作环境图片"};
        // Index 6 sets an invalid phone "123", so the next tap gives tips_current_phone before
        // index 7 sets a valid one. There are ten fixes for eleven toasts, so the last tap stops
        // at the picture rule with no fix.
        Runnable[] fixes = {
                () -> vm.name.set("发传单"), () -> vm.money.set("30"), () -> vm.location.set("商场"),
                () -> vm.requirement.set("无"), () -> vm.details.set("发传单"), () -> vm.contacts.set("王先生"),
                () -> vm.contactWay.set("123"), () -> vm.contactWay.set("13900000009"),
                () -> vm.startTime.set("2027-02-01 09:00"), () -> vm.endTime.set("2027-02-01 18:00")};
        for (int i = 0; i < expected.length; i++) {
            Host.tap(activity, "提交");
            assertEquals(expected[i], Host.toast());
            if (i < fixes.length) {
                fixes[i].run();
            }
        }
        // No tap reached the server, because every refusal happened on the device.
        assertEquals(before, server.requests());
        // With pay way 3 chosen, an empty money field no longer stops the form. The next refusal
        // is the picture rule, not hint_job_money.
        vm.money.set("");
        vm.onWayClick.execute(3);
        Host.tap(activity, "提交");
        assertEquals("请选择至少一张工作环境图片", Host.toast());
    }

    /**
     * Sets and confirms the latest date dialog. A TimePickerDialog follows only when the date is
     * accepted, so the check covers both a refused date and a full date and time choice.
     */
    private static void pickDateTime(Calendar when) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest instanceof TimePickerDialog) {
            ((TimePickerDialog) latest).updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
            ((TimePickerDialog) latest).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.settle();
        }
    }

    @Test
    public void timePickersRefuseThePastAndAStartAfterTheEnd() {
        JobActivity activity = publishScreen("");
        JobPublishVM vm = Host.<FragmentJobPublishBinding>binding(Host.fragment(activity, JobPublishFragment.class)).getViewModel();
        Calendar past = Calendar.getInstance();
        past.add(Calendar.DAY_OF_MONTH, -2);
        // onClick 3 opens the start time picker and onClick 4 the end time picker. A start two
        // days in the past is refused.
        vm.onClick.execute(3);
        pickDateTime(past);
        assertEquals("请选择大于当前时间的日期", Host.toast());

        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 3);
        vm.onClick.execute(4);
        // With the end three days ahead, a start five days ahead falls after it. The start is
        // refused and stays null.
        pickDateTime(end);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 5);
        vm.onClick.execute(3);
        pickDateTime(start);
        assertEquals("开始时间不能大于或等于结束时间", Host.toast());
        assertEquals(null, vm.startTime.get());

        String[] id = new String[1];
        // Takes the first job of page 1 and opens it in edit mode, so its start and end come
        // loaded from the server.
        repo.getPublishJobList(1).subscribe(jobs -> id[0] = jobs.get(0).getId());
        Host.settle();
        JobPublishVM edit = Host.<FragmentJobPublishBinding>binding(Host.fragment(publishScreen(id[0]), JobPublishFragment.class)).getViewModel();
        String loadedEnd = edit.endTime.get();
        Calendar beforeStart = Calendar.getInstance();
        // Calendar months start at 0, so this is 2027-01-05 10:00. The test expects the loaded
        // job's start to be later than this, so the new end is refused and the loaded end stays.
        beforeStart.set(2027, Calendar.JANUARY, 5, 10, 0);
        edit.onClick.execute(4);
        pickDateTime(beforeStart);
        assertEquals("开始时间不能大于或等于结束时间", Host.toast());
        assertEquals(loadedEnd, edit.endTime.get());
    }

    /** Picks the front and back ID photos and submits the authentication form. */
    private static void submitWithBothPhotos(Activity activity, AuthVM vm) throws Exception {
        // onPicClick 0 and 1 each start the picker, and each is answered by pick with one photo
        // before the next click.
        vm.onPicClick.execute(0);
        pick(activity, 1);
        vm.onPicClick.execute(1);
        pick(activity, 1);
        vm.onConfirmClick.execute();
        Host.settle();
    }

    @Test
    public void authenticationIsSubmittedWithBothPhotosAndComesBackPrefilled() throws Exception {
        UserActivity activity = userActivity(9);
        FragmentAuthBinding binding = Host.binding(Host.fragment(activity, AuthFragment.class));
        AuthVM vm = binding.getViewModel();
        vm.realName.set("张三");
        vm.idNumber.set("110101199001011234");
        vm.bankArea.set("朝阳支行");
        vm.bankNumber.set("6222020000001234");
        vm.onBankClick.execute();
        ListView banks = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        // Index 1 of the bank list dialog is expected to be 中国建设银行.
        banks.performItemClick(banks.getAdapter().getView(1, null, banks), 1, 1);
        Host.settle();
        assertEquals("中国建设银行", binding.tvBankName.getText().toString());
        submitWithBothPhotos(activity, vm);
        assertEquals("认证提交成功", Host.toast());
        JsonObject user = server.user("13800000000");
        // After submitting, the server stores userAuthentication "0" and an uploaded photo URL
        // under RecruitServer.HOST + "/files/".
        assertEquals("0", user.get("userAuthentication").getAsString());
        assertTrue(user.get("reverseCard").getAsString().startsWith(RecruitServer.HOST + "/files/"));

        // Refreshes the user info center so that the reopened form loads the saved details.
        // Resubmitting without choosing a bank must keep the bank chosen before.
        repo.getUserInfoCenter().subscribe();
        Host.settle();
        UserActivity second = userActivity(9);
        AuthVM again = Host.<FragmentAuthBinding>binding(Host.fragment(second, AuthFragment.class)).getViewModel();
        assertEquals("张三", again.realName.get());
        assertEquals("6222020000001234", again.bankNumber.get());
        submitWithBothPhotos(second, again);
        assertEquals("中国建设银行", server.user("13800000000").get("bank").getAsString());
    }

    @Test
    public void withdrawalNeedsAuthenticationAndAValidAmountWithinTheBalance() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // onClick 7 on the personal screen leads to withdrawal. With no authentication it is
        // expected to stop with 用户未认证.
        Host.<FragmentPersonalBinding>binding(Host.fragment(main, PersonalFragment.class)).getViewModel().onClick.execute(7);
        Host.settle();
        assertEquals("用户未认证", Host.toast());

        // Changes the server's user record directly, then refreshes the user info center so the
        // app sees an authenticated user with a bank card.
        server.user("13800000000").addProperty("userAuthentication", "0");
        server.user("13800000000").addProperty("bank", "中国工商银行");
        server.user("13800000000").addProperty("bankNumber", "6222020000005678");
        repo.getUserInfoCenter().subscribe();
        Host.settle();
        UserActivity activity = userActivity(7);
        WithdrawalsVM vm = Host.<FragmentWithdrawalsBinding>binding(Host.fragment(activity, WithdrawalsFragment.class)).getViewModel();
        // The card shows as the bank name plus the last four digits of 6222020000005678.
        assertEquals("中国工商银行(5678)", vm.bankCard.get());
        int before = server.requests();
        vm.onClick.execute(1);
        Host.settle();
        assertEquals("请输入提现金额", Host.toast());
        // An empty amount, "0" and "." are all refused, and the request count shows none of them
        // reached the server.
        vm.money.set("0");
        vm.onClick.execute(1);
        Host.settle();
        assertEquals("请输入大于0提现金额", Host.toast());
        vm.money.set(".");
        vm.onClick.execute(1);
        Host.settle();
        assertEquals("请输入大于0提现金额", Host.toast());
        assertEquals(before, server.requests());
        vm.money.set("500");
        vm.onClick.execute(1);
        Host.settle();
        assertEquals("余额不足", Host.toast());
        vm.money.set("30");
        vm.onClick.execute(1);
        Host.settle();
        assertEquals("提现申请已提交", Host.toast());
        // A balance of 70.00 after withdrawing 30 shows the account held 100.00 before, which also
        // explains why 500 was refused.
        assertEquals("70.00", server.user("13800000000").get("userMoney").getAsString());
    }
}
