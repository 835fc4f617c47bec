package com.elvotec.carautomobile.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.activity.LoginActivity;
import com.elvotec.carautomobile.ui.activity.MainActivity;
import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyInterceptorTest extends GenATest {

    @Test
    public void aRefusedTokenEndsTheSession() {
        SPUtils prefs = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("last_token", "expired");
        assertEquals(401, apis().UserInfo("expired").blockingFirst().getCode());
        assertEquals("", token());
        assertTrue(prefs.getReLogin());
        prefs.putString("last_token", "expired");
        MainActivity main = open(MainActivity.class, new Intent());
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals("", token());
    }
}
