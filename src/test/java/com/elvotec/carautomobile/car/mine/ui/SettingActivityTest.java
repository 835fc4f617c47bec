package com.elvotec.carautomobile.car.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.common.webview.WebviewActivity;
import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.car.login.ui.LoginActivity;
import com.elvotec.carautomobile.car.main.ui.MainActivity;
import com.elvotec.carautomobile.car.mine.model.GetUserInfoModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/**
 * Settings screens run against the server for seeded users, and each test signs in on its own.
 */
public class SettingActivityTest extends ScreenTest {

    /**
     * Signs in first, so the screen opens with a stored session.
     */
    private static SettingActivity settings(String mobile, String password) throws InterruptedException {
        signIn(mobile, password);
        return open(SettingActivity.class, new Intent());
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndOnTheDevice() throws Exception {
        SettingActivity settings = settings("13800000001", "driver123");
        // Keeps the token so it can be put back after logout.
        String token = PreferencesUtil.getInstance().getString("token");
        settings.binding.btExitLogin.performClick();
        Intent login = next(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("exit", false));
        // Logout must clear the token on the device as well as start the login screen.
        assertEquals("", PreferencesUtil.getInstance().getString("token"));

        // Restoring the old token on the device shows whether the server still accepts it. A 10001
        // error means the server ended the session too.
        PreferencesUtil.getInstance().setString("token", token);
        GetUserInfoModel model = new GetUserInfoModel();
        assertEquals(10001, await(model, model::getUserInfo).error.code);
    }

    @Test
    public void accountCancellationClearsTheSessionAfterConfirming() throws Exception {
        SettingActivity settings = settings("13800000001", "driver123");
        settings.binding.tvAccountCancellation.performClick();
        AccountCancellationActivity cancel = open(AccountCancellationActivity.class, next(settings));
        cancel.binding.tvAccountCancellation.performClick();
        // Cancellation only proceeds after the confirm button in the dialog.
        clickInDialog("确认注销");
        assertEquals(LoginActivity.class.getName(), next(cancel).getComponent().getClassName());
        assertEquals("", PreferencesUtil.getInstance().getString("userId"));
    }

    @Test
    public void aboutShowsTheVersionStateAndOpensTheAgreements() throws Exception {
        SettingActivity settings = settings("13800000001", "driver123");
        settings.binding.tvAboutUs.performClick();
        AboutUsActivity about = open(AboutUsActivity.class, next(settings));
        // With the installed version code, the server reports no newer version.
        until(() -> "已是最新版本".equals(about.binding.tvUpdate.getText().toString()));
        assertEquals("隐私政策", about.binding.tvUserInfoAgreement.getText().toString());
        about.binding.tvLoginAgreement.performClick();
        Intent agreement = next(about);
        assertEquals(WebviewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("注册服务协议", agreement.getStringExtra("title"));
        // A version code of 0 makes the installed app older than the server's version, so the next
        // tap must offer an update.
        shadowOf(about.getPackageManager()).getInternalMutablePackageInfo(about.getPackageName()).versionCode = 0;
        about.binding.tvUpdate.performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && dialogText().contains("发现新版本 1"));
    }

    @Test
    public void mobileIsChangedAfterCheckingTheOldAndTheNewNumber() throws Exception {
        SettingActivity settings = settings("13800000003", "driver123");
        settings.binding.lineUserPhone.performClick();
        EditMobilePhoneActivity edit = open(EditMobilePhoneActivity.class, next(settings));
        edit.binding.tvGetCode.performClick();
        untilToast("发送成功");
        // The captcha is read from the server, not from a message, and is entered for the old
        // number first.
        edit.binding.etPhoneCode.setText(AppServer.captcha("13800000003"));
        edit.binding.btNext.performClick();
        // changeStep 1 is the step that asks for the new number; it is reached only after the old
        // number's captcha is accepted.
        until(() -> edit.changeStep == 1);

        edit.binding.etNewPhone.setText("13900000333");
        edit.binding.tvGetCode.performClick();
        // The new number's captcha exists only after the server has answered the second send.
        until(() -> AppServer.captcha("13900000333"));
        edit.binding.etPhoneCode.setText(AppServer.captcha("13900000333"));
        edit.binding.btNext.performClick();
        untilToast("修改成功");

        // Signing in with the new number and the old password shows the change reached the server.
        assertEquals(MainActivity.class.getName(), signIn("13900000333", "driver123").getComponent().getClassName());
    }

    @Test
    public void passwordIsChangedWithACaptchaSentToTheOwnMobile() throws Exception {
        SettingActivity settings = settings("13800000006", "driver123");
        settings.binding.tvUserPassword.performClick();
        ChangePasswordActivity change = open(ChangePasswordActivity.class, next(settings));
        change.binding.getCodeText.performClick();
        // until returns the captcha once the server has one for this number.
        change.binding.phoneCodeInput.setText(until(() -> AppServer.captcha("13800000006")));
        change.binding.passwordInput.setText("changed6");
        change.binding.passwordAgainInput.setText("changed6");
        change.binding.submitButton.performClick();
        untilToast("修改成功");

        // The new password must work for a fresh sign-in.
        assertEquals(MainActivity.class.getName(), signIn("13800000006", "changed6").getComponent().getClassName());
    }
}
