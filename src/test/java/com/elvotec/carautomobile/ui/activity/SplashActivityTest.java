package com.elvotec.carautomobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.elvotec.carautomobile.ui.GenATest;
import com.vs.library.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class SplashActivityTest extends GenATest {

    @Before
    public void grantLocation() {
        // Every splash test runs with both location permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Opens a new splash and returns the class name of the screen it launched.
     */
    private static String opens() {
        Activity splash = open(SplashActivity.class, new android.content.Intent());
        return next(splash).getComponent().getClassName();
    }

    @Test
    public void firstRunShowsTheGuideThenLogin() {
        // When isFirstOpen is not set, the splash goes to the guide.
        assertEquals(WelcomeGuideActivity.class.getName(), opens());
        WelcomeGuideActivity guide = open(WelcomeGuideActivity.class, new android.content.Intent());
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(com.elvotec.carautomobile.R.id.view_page);
        // Jumps straight to page index 2 without animation, then clicks the pager's last child
        // view to leave the guide.
        pager.setCurrentItem(2, false);
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertEquals(LoginActivity.class.getName(), next(guide).getComponent().getClassName());
        // Leaving the guide sets isFirstOpen to true. The other tests set the same value by hand
        // to skip the guide.
        assertEquals(true, SPUtils.getInstance(guide).getBoolean("isFirstOpen", false));
    }

    @Test
    public void approvedOwnerWithCarsGoesToMain() {
        // Skips the guide.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstOpen", true);
        login("13800000002", "manager123");
        assertEquals(MainActivity.class.getName(), opens());
    }

    @Test
    public void ownerInReviewGoesToTheResults() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstOpen", true);
        login("13800000005", "manager123");
        // Account 13800000005 is under review, so it goes to VehicleResultsActivity instead of
        // MainActivity.
        assertEquals(com.elvotec.carautomobile.ui.addcar.VehicleResultsActivity.class.getName(), opens());
    }

    @Test
    public void aRefusedTokenEndsTheSession() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstOpen", true);
        // A token the server refuses.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putString("last_token", "expired");
        Activity splash = open(SplashActivity.class, new android.content.Intent());
        // The splash moves to login at once, before the server answers.
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
        // Half a second of wall time lets the refusal come in. Four seconds of looper time then
        // run any delayed work. Neither a dialog nor a second screen may follow.
        long answered = System.currentTimeMillis() + 500;
        until(() -> System.currentTimeMillis() > answered);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The refusal is recorded as the relogin flag.
        assertTrue(SPUtils.getInstance(splash).getReLogin());
    }

    @Test
    public void resumingAgainOpensTheNextScreenOnce() {
        // pause().resume() gives a second onResume after setup.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new android.content.Intent()).setup().pause().resume().get();
        assertEquals(WelcomeGuideActivity.class.getName(), next(splash).getComponent().getClassName());
        // One second of wall time for a second launch to show up; none may.
        long later = System.currentTimeMillis() + 1000;
        until(() -> System.currentTimeMillis() > later);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
