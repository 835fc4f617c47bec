package com.elvotec.carautomobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.addcar.SelectorModeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

public class LoginActivityTest extends GenATest {

    /**
     * Each test starts from this screen with imgCheck already tapped once, before any field is
     * typed.
     */
    private static LoginActivity screen() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        tap(login.findViewById(R.id.imgCheck));
        return login;
    }

    @Test
    public void passwordLoginOpensMainAndKeepsTheSession() {
        LoginActivity login = screen();
        type(login, R.id.username, "13800000002");
        type(login, R.id.password, "manager123");
        tap(login.findViewById(R.id.txtLogin));
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // A non-empty token shows that the password login also stored the session, not just that
        // it opened the next screen.
        assertFalse(token().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity login = screen();
        type(login, R.id.username, "13800000002");
        type(login, R.id.password, "wrong12");
        tap(login.findViewById(R.id.txtLogin));
        until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the stored token empty.
        assertEquals("", token());
    }

    @Test
    public void smsLoginOfANewNumberAsksForVerification() {
        LoginActivity login = screen();
        tap(login.findViewById(R.id.mobilebtn));
        type(login, R.id.mobile, "13900001234");
        tap(login.findViewById(R.id.sendlogin));
        // The code is read back from the test server for this number; until waits for the send to
        // reach it.
        String code = until(() -> AppServer.captcha("13900001234"));
        // Waiting for the send button to turn disabled keeps the code from being typed before the
        // screen has reacted to the send.
        until(() -> !login.findViewById(R.id.sendlogin).isEnabled());
        type(login, R.id.code, code);
        tap(login.findViewById(R.id.txtLogin));
        // A number with no account goes to SelectorModeActivity, not MainActivity as a password
        // login does.
        assertEquals(SelectorModeActivity.class.getName(), next(login).getComponent().getClassName());
    }
}
