/*
 * Runs account flows end to end under Robolectric against a RecruitServer instance, driving the
 * screens through their bindings and view models. Each test launches an activity, fills view-model
 * fields or views, and triggers actions through the Host helpers. It then checks the toast, the
 * next started activity, the server's stored user record and the local repo's login state. SMS
 * codes are read back from the server, so the flows can complete without a real phone. The last
 * test also checks that invalid input is rejected without any server request, by comparing the
 * server's request count before and after.
 */
package com.lantavel.dongfeng.client;

import static com.lantavel.dongfeng.client.Host.click;
import static com.lantavel.dongfeng.client.Host.follow;
import static com.lantavel.dongfeng.client.Host.launch;
import static com.lantavel.dongfeng.client.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lantavel.dongfeng.client.data.bean.UserInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.databinding.FragmentFindPwdBinding;
import com.lantavel.dongfeng.client.databinding.FragmentLoginBinding;
import com.lantavel.dongfeng.client.databinding.FragmentPersonalBinding;
import com.lantavel.dongfeng.client.databinding.FragmentRegisterBinding;
import com.lantavel.dongfeng.client.databinding.FragmentResetPwdBinding;
import com.lantavel.dongfeng.client.databinding.FragmentSysSettingBinding;
import com.lantavel.dongfeng.client.databinding.FragmentUpdatePhoneBinding;
import com.lantavel.dongfeng.client.databinding.FragmentUserSettingBinding;
import com.lantavel.dongfeng.client.ui.MainActivity;
import com.lantavel.dongfeng.client.ui.user.FindPwdFragment;
import com.lantavel.dongfeng.client.ui.user.LoginActivity;
import com.lantavel.dongfeng.client.ui.user.LoginFragment;
import com.lantavel.dongfeng.client.ui.user.PersonalFragment;
import com.lantavel.dongfeng.client.ui.user.PersonalVM;
import com.lantavel.dongfeng.client.ui.user.RegisterFragment;
import com.lantavel.dongfeng.client.ui.user.ResetPwdFragment;
import com.lantavel.dongfeng.client.ui.user.SysSettingFragment;
import com.lantavel.dongfeng.client.ui.user.UpdatePhoneFragment;
import com.lantavel.dongfeng.client.ui.user.UserActivity;
import com.lantavel.dongfeng.client.ui.user.UserSettingFragment;
import com.lantavel.dongfeng.client.ui.user.UserSettingVM;
import com.lantavel.dongfeng.server.RecruitServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Register, log in, reset the password, the personal centre, profile, phone, settings (J2-J5, J21-J23, J26, J27). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The password "abc123" logs this account in, as the login tests show.
     */
    private static final String PHONE = "13800000000";
    private RecruitServer server;
    /**
     * The repo from Injection is the one the app uses, so login state and the stored user can be
     * checked directly.
     */
    private ZqsRepo repo;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        repo = Injection.provideZqsRepo();
    }

    /**
     * Builds the intent with a "type" extra. In these tests, 0 opens the profile settings page and
     * 3 opens the system settings page.
     */
    private static UserActivity userActivity(int type) {
        return launch(UserActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserActivity.class).putExtra("type", type));
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void registerWithTheIssuedCodeLandsLoggedInOnTheMainScreen() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        tap(login, "注册");
        FragmentRegisterBinding binding = Host.binding(Host.fragment(login, RegisterFragment.class));
        binding.getViewModel().userName.set("小李");
        binding.getViewModel().phone.set("13700000002");
        click(binding.tvGetCode);
        // Requesting a code disables the button, so it cannot be pressed again at once.
        assertFalse(binding.tvGetCode.isEnabled());
        // Uses the code the server issued to this number for this flow.
        binding.getViewModel().code.set(server.smsCode("13700000002", 1));
        binding.getViewModel().password.set("pass1234");
        binding.getViewModel().rePassword.set("pass1234");
        tap(login, "注册");
        assertEquals("注册成功", Host.toast());
        assertTrue(follow(login) instanceof MainActivity);
        assertTrue(repo.getLoginState());
        assertEquals("13700000002", repo.getUserInfo().getUserLoginName());
    }

    /**
     * Also checks that the personal page's view model is reset in place after logout, without
     * rebuilding the screen.
     */
    @Test
    public void loginShowsTheUserInThePersonalCentreAndLogoutRestoresTheDefaults() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        FragmentLoginBinding binding = Host.binding(Host.fragment(login, LoginFragment.class));
        binding.getViewModel().account.set(PHONE);
        binding.getViewModel().password.set("abc123");
        tap(login, "登录");
        assertEquals("登录成功", Host.toast());
        MainActivity main = (MainActivity) follow(login);
        PersonalVM personal = Host.<FragmentPersonalBinding>binding(Host.fragment(main, PersonalFragment.class)).getViewModel();
        assertEquals(PHONE, personal.nickName.get());
        // These values come from the server's stored profile for PHONE.
        assertEquals("100.00", personal.money.get());
        assertEquals("28", personal.age.get());

        // Action 3 of the personal page starts the settings activity, which follow picks up.
        personal.onClick.execute(3);
        Activity settings = follow(main);
        tap(settings, "退出登录");
        // Logout asks for confirmation in a dialog before it runs.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("退出成功", Host.toast());
        assertFalse(repo.getLoginState());
        assertEquals(null, repo.getUserInfo());
        // The same view model object now holds the defaults, so logout must update existing
        // observers.
        assertEquals("0.00", personal.money.get());
        assertEquals("", personal.nickName.get());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        tap(login, "忘记密码？");
        FragmentFindPwdBinding find = Host.binding(Host.fragment(login, FindPwdFragment.class));
        find.etPhone.setText(PHONE);
        click(find.btnGetCode);
        // The code is the one the server issued for the reset flow.
        find.etCode.setText(server.smsCode(PHONE, 3));
        click(find.btnNext);
        FragmentResetPwdBinding reset = Host.binding(Host.fragment(login, ResetPwdFragment.class));
        reset.etPwd.setText("newpass9");
        reset.etRePwd.setText("newpass9");
        click(reset.btnConfirm);
        assertEquals("密码重置成功", Host.toast());
        // The old password must now fail, which leaves the login state false.
        Host.login(PHONE, "abc123");
        assertFalse(repo.getLoginState());
        Host.login(PHONE, "newpass9");
        assertTrue(repo.getLoginState());
    }

    /**
     * The second save on a freshly opened screen must keep the education value. That means the
     * form is reloaded from the stored profile, not sent back blank.
     */
    @Test
    public void profileEditSavesNameEducationAndAvatarAndKeepsEducationOnTheNextSave() throws Exception {
        // The blank field lets the save be checked for keeping an empty value.
        server.user(PHONE).addProperty("userIncumbency", "");
        Host.login(PHONE, "abc123");
        UserActivity activity = userActivity(0);
        UserSettingVM vm = Host.<FragmentUserSettingBinding>binding(Host.fragment(activity, UserSettingFragment.class)).getViewModel();
        vm.userName.set("李四");
        // Actions 4 and 5 each open a list dialog. Both times the sixth row (index 5) is picked.
        vm.onClick.execute(4);
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        list.performItemClick(list.getChildAt(5), 5, 5);
        Host.settle();
        vm.onClick.execute(5);
        list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        list.performItemClick(list.getChildAt(5), 5, 5);
        Host.settle();
        // Action 0 starts the image picker for a result. The picker is not run; its result is fed
        // back below.
        vm.onClick.execute(0);
        // Writes a three-byte temporary file so the avatar upload has a real file to send.
        File photo = File.createTempFile("avatar", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        Intent pickerIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Replies with the extra key that the picker result uses, holding the one chosen path.
        shadowOf(activity).receiveResult(pickerIntent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_img_from_glance", picked));
        Host.menu(activity, R.id.menu_update);
        assertEquals("修改成功", Host.toast());
        JsonObject saved = server.user(PHONE);
        assertEquals("李四", saved.get("userName").getAsString());
        // The education pick is stored as its index, "5", while the salary pick is stored as the
        // row's text.
        assertEquals("5", saved.get("userEducation").getAsString());
        assertEquals("20000及以上", saved.get("userSalaryExpectation").getAsString());
        assertEquals("", saved.get("userIncumbency").getAsString());
        // The avatar must have been uploaded and replaced by a URL served from the server's files
        // path.
        assertTrue(saved.get("userLogo").getAsString().startsWith(RecruitServer.HOST + "/files/"));
        UserInfo local = repo.getUserInfo();
        assertEquals("李四", local.getUserName());
        assertEquals(saved.get("userLogo").getAsString(), local.getUserLogo());

        // A new activity instance changes only the name. The education picked earlier must still
        // be stored afterwards.
        UserActivity again = userActivity(0);
        Host.<FragmentUserSettingBinding>binding(Host.fragment(again, UserSettingFragment.class)).getViewModel().userName.set("王五");
        Host.menu(again, R.id.menu_update);
        assertEquals("王五", server.user(PHONE).get("userName").getAsString());
        assertEquals("5", server.user(PHONE).get("userEducation").getAsString());
    }

    @Test
    public void phoneNumberIsChangedWithTheCodeSentToTheNewNumber() {
        Host.login(PHONE, "abc123");
        UserActivity activity = userActivity(0);
        tap(activity, "更换手机号");
        FragmentUpdatePhoneBinding binding = Host.binding(Host.fragment(activity, UpdatePhoneFragment.class));
        // The current number is prefilled from the logged-in user.
        assertEquals(PHONE, binding.getViewModel().oldPhone.get());
        binding.getViewModel().newPhone.set("13900000001");
        click(binding.tvGetCode);
        // The code is issued to the new number, not the old one.
        binding.getViewModel().code.set(server.smsCode("13900000001", 2));
        click(binding.btnNext);
        assertEquals("手机号修改成功", Host.toast());
        assertNotNull(server.user("13900000001"));
        // The profile page in the same activity shows the new login name without a reload.
        UserSettingVM settings = Host.<FragmentUserSettingBinding>binding(Host.fragment(activity, UserSettingFragment.class)).getViewModel();
        assertEquals("13900000001", settings.userLoginName.get());
    }

    @Test
    public void versionCheckSaysUpToDateAboutUsOpensAndClearCacheFinishes() throws Exception {
        UserActivity settings = userActivity(3);
        FragmentSysSettingBinding binding = Host.binding(Host.fragment(settings, SysSettingFragment.class));
        click(binding.llUpdate);
        // The server starts at version 1, so the check reports the app as up to date.
        assertEquals("当前已是最新版本v1", Host.toast());
        // Raising the server's version to 2 makes the next check offer the download in a dialog.
        server.version().addProperty("versionNumber", 2);
        server.version().addProperty("downloadUrl", "https://recruit-api.example/app2.apk");
        click(binding.llUpdate);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // Confirming starts an activity whose data is the download URL.
        assertEquals("https://recruit-api.example/app2.apk", shadowOf(settings).getNextStartedActivity().getDataString());
        click(binding.tvAboutUs);
        // The about screen shows the version name with a "v" in front.
        assertTrue(Host.findText(follow(settings).getWindow().getDecorView(), "v1.0.0") != null);
        click(binding.tvClear);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The real sleep covers the delay before the progress dialog closes. The short Host.wait
        // follows before the check.
        Thread.sleep(5500);
        Host.wait(Duration.ofMillis(100));
        assertFalse(progress.isShowing());
    }

    @Test
    public void invalidFormsAreRefusedLocallyAndServerRefusalsAreShown() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        FragmentLoginBinding loginForm = Host.binding(Host.fragment(login, LoginFragment.class));
        // Snapshot of the request count. Each locally refused submit must leave it unchanged.
        int before = server.requests();
        tap(login, "登录");
        assertEquals(string(R.string.hint_input_account), Host.toast());
        loginForm.getViewModel().account.set(PHONE);
        tap(login, "登录");
        assertEquals(string(R.string.hint_input_psd), Host.toast());
        // "a b" contains a space, so it fails the letters-or-digits password form.
        loginForm.getViewModel().password.set("a b");
        tap(login, "登录");
        assertEquals(string(R.string.tips_input_current_psd), Host.toast());
        assertEquals(before, server.requests());
        // "wrong99" is seven letters and digits, so it passes the local checks and the server
        // refuses it.
        loginForm.getViewModel().password.set("wrong99");
        tap(login, "登录");
        assertEquals("账号或密码错误", Host.toast());

        tap(login, "注册");
        FragmentRegisterBinding register = Host.binding(Host.fragment(login, RegisterFragment.class));
        register.getViewModel().userName.set("小李");
        // "12345" is not an eleven-digit mobile number.
        register.getViewModel().phone.set("12345");
        before = server.requests();
        tap(login, "注册");
        assertEquals(string(R.string.tips_current_phone), Host.toast());
        register.getViewModel().phone.set("13700000003");
        register.getViewModel().code.set("000000");
        register.getViewModel().password.set("pass1234");
        // The mismatched confirmation is refused before the code is ever sent.
        register.getViewModel().rePassword.set("pass4321");
        tap(login, "注册");
        assertEquals(string(R.string.tips_pwd_error), Host.toast());
        assertEquals(before, server.requests());
        register.getViewModel().rePassword.set("pass1234");
        // Local checks now pass, so the made-up code reaches the server, which refuses it.
        tap(login, "注册");
        assertEquals("验证码错误", Host.toast());
        assertFalse(repo.getLoginState());

        Host.login(PHONE, "abc123");
        UserActivity activity = userActivity(0);
        tap(activity, "更换手机号");
        FragmentUpdatePhoneBinding phone = Host.binding(Host.fragment(activity, UpdatePhoneFragment.class));
        // A new number equal to the current one is refused locally, with no request.
        phone.getViewModel().newPhone.set(PHONE);
        before = server.requests();
        click(phone.btnNext);
        assertEquals(string(R.string.tips_error_phone), Host.toast());
        assertEquals(before, server.requests());
    }
}
