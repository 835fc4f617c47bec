package com.elvotec.carautomobile.car.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;


import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.common.webview.WebviewActivity;
import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.car.company.ui.CreateCompanyActivity;
import com.elvotec.carautomobile.car.main.dialog.PolicyAgreementDialog;
import com.elvotec.carautomobile.car.main.ui.MainActivity;

import org.junit.Test;

import server.AppServer;

public class LoginActivityTest extends ScreenTest {

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        login.binding.usernameInput.setText("13800000002");
        login.binding.passwordInput.setText("wrong");
        // The agreement box is ticked as in the other sign-in tests, so the password is the only
        // thing wrong.
        login.binding.checkBox.setChecked(true);
        login.binding.loginButton.performClick();
        untilToast("账号或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed sign-in must leave the stored token unset.
        assertEquals("", PreferencesUtil.getInstance().getString("token"));
    }

    @Test
    public void forgotPasswordWithCaptchaSetsTheNewPassword() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        login.binding.forgetPasswordText.performClick();
        // The reset screen is opened from the intent the login screen started, so the link's
        // target is exercised too.
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, shadowOf(login).getNextStartedActivity());
        forgot.binding.etInputUsername.setText("13800000003");
        forgot.binding.tvSendCaptcha.performClick();
        untilToast("发送成功");
        // The code is read from the test server for this mobile, and only after the send-success
        // toast.
        forgot.binding.etInputCaptcha.setText(AppServer.captcha("13800000003"));
        forgot.binding.etInputNewPassowrd.setText("newpass1");
        forgot.binding.etInputSurePassword.setText("newpass1");
        forgot.binding.btSure.performClick();
        until(forgot::isFinishing);

        // Signing in with the new password shows it was saved. The next screen is main, the token
        // carries the "Bearer " prefix, and the company id is stored.
        assertEquals(MainActivity.class.getName(), signIn("13800000003", "newpass1").getComponent().getClassName());
        assertTrue(PreferencesUtil.getInstance().getString("token").startsWith("Bearer "));
        assertEquals("c1", PreferencesUtil.getInstance().getString("carCompanyId"));
    }

    @Test
    public void newMobileRegistersBySmsAndCompletesItsName() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        // Switches to SMS sign-in, where the password field takes the captcha.
        login.binding.phoneLoginText.performClick();
        login.binding.usernameInput.setText("13900001234");
        login.binding.sendCaptchaText.performClick();
        untilToast("发送成功");
        login.binding.passwordInput.setText(AppServer.captcha("13900001234"));
        login.binding.checkBox.setChecked(true);
        login.binding.loginButton.performClick();
        Intent improve = next(login);
        assertEquals(ImprovePersonalInfoActivity.class.getName(), improve.getComponent().getClassName());

        ImprovePersonalInfoActivity info = open(ImprovePersonalInfoActivity.class, improve);
        info.binding.userName.setText("新用户");
        info.binding.sureButton.performClick();
        assertEquals(CreateCompanyActivity.class.getName(), next(info).getComponent().getClassName());

        // A second info screen opened with a bare intent must load the saved name back.
        ImprovePersonalInfoActivity again = open(ImprovePersonalInfoActivity.class, new Intent());
        until(() -> "新用户".equals(again.binding.userName.getText().toString()));
    }

    @Test
    public void firstUsePolicyDialogOpensTheAgreementAndIsAgreedOnce() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        // On first use the login screen shows the policy dialog under the tag
        // "PolicyAgreementDialog".
        PolicyAgreementDialog dialog = (PolicyAgreementDialog) login.getSupportFragmentManager()
                .findFragmentByTag("PolicyAgreementDialog");
        Spanned text = (Spanned) dialog.binding.tvContent.getText();
        // The first clickable span in the dialog text opens the service agreement.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(dialog.binding.tvContent);
        Intent web = next(login);
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("注册服务协议", web.getStringExtra("title"));

        Spanned hint = (Spanned) login.binding.loginAgreementText.getText();
        ClickableSpan[] links = hint.getSpans(0, hint.length(), ClickableSpan.class);
        // The last link in the login hint opens the privacy policy.
        links[links.length - 1].onClick(login.binding.loginAgreementText);
        assertEquals("隐私政策", next(login).getStringExtra("title"));

        dialog.binding.btnAgree.performClick();
        // After agreeing once, a fresh login screen shows no dialog.
        LoginActivity later = open(LoginActivity.class, null);
        assertNull(later.getSupportFragmentManager().findFragmentByTag("PolicyAgreementDialog"));
    }
}
