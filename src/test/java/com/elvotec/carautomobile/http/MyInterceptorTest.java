package com.elvotec.carautomobile.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.activity.LoginActivity;
import com.elvotec.carautomobile.ui.activity.MainActivity;
import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyInterceptorTest extends GenATest {

    /** The tabs of the main screen ask with a refused token: one login opens, the session ends, and nothing crashes. */
    @Test
    public void aRefusedTokenOpensOneLogin() {
        // An expired token stored before the main screen opens makes its first requests be
        // refused.
        SPUtils prefs = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("last_token", "expired");
        List<Throwable> crashes = new ArrayList<>();
        // Exceptions thrown on the test thread, where the main looper runs here, are collected so
        // the test can assert that none occurred.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            MainActivity main = open(MainActivity.class, new Intent());
            assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
            ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3); // the account tab
            // Waits until a dialog has been shown and dismissed again.
            until(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
            // Drains every other started screen: none may be a second login.
            for (Intent more; (more = shadowOf(main).getNextStartedActivity()) != null; ) {
                assertNotEquals(LoginActivity.class.getName(), more.getComponent() == null ? "" : more.getComponent().getClassName());
            }
        } finally {
            // Clears the handler so it does not catch failures in later tests.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertEquals("", token());
        // The relogin flag must be set once the session ends.
        assertTrue(prefs.getReLogin());
        assertEquals(Collections.emptyList(), crashes);
    }
}
