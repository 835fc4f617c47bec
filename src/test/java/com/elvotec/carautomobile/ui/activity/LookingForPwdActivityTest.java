package com.elvotec.carautomobile.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.me.UserPrivacyPolicyActivity;

import org.junit.Test;

import server.AppServer;

public class LookingForPwdActivityTest extends GenATest {

    @Test
    public void aNewPasswordIsSetWithTheSmsCode() {
        LookingForPwdActivity reset = open(LookingForPwdActivity.class, new Intent());
        type(reset, R.id.et_phone, "13800000003");
        tap(reset.findViewById(R.id.sendlogin));
        String code = until(() -> AppServer.captcha("13800000003"));
        type(reset, R.id.et_sms_code, code);
        type(reset, R.id.et_pwd, "newpass1");
        type(reset, R.id.et_pwd_again, "newpass1");
        tap(reset.findViewById(R.id.registerbnt));
        assertEquals(LoginActivity.class.getName(), next(reset).getComponent().getClassName());
        // Code 1 is an accepted login and 0 a refused one, so the old password driver123 must stop
        // working after the reset.
        assertEquals(1, apis().login("13800000003", "newpass1").blockingFirst().getCode());
        assertEquals(0, apis().login("13800000003", "driver123").blockingFirst().getCode());
    }

    @Test
    public void thePrivacyPolicyShowsTheServersText() {
        // The extra type 1 makes the screen show the privacy policy, whose text comes from the
        // server.
        see(open(UserPrivacyPolicyActivity.class, new Intent().putExtra("type", 1)), "个人信息保护及隐私政策");
    }
}
