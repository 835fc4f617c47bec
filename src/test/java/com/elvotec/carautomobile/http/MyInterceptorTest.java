package com.elvotec.carautomobile.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.activity.LoginActivity;
import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyInterceptorTest extends GenATest {

    @Test
    public void aRefusedTokenEndsTheSessionAndOpensLogin() {
        SPUtils prefs = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("last_token", "expired");
        assertEquals(401, apis().UserInfo("expired").blockingFirst().getCode());
        assertEquals("", token());
        assertTrue(prefs.getReLogin());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
