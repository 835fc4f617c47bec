package com.elvotec.carautomobile.car.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brivozo.base.preferences.PreferencesUtil;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivtyTest {

    /** Opens the launcher as the manifest names it, shows the splash, and returns what it opens next. */
    private Intent launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher must be the splash screen; any other entry fails here.
        assertEquals(SplashActivty.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivty.class, launch).setup().get();
        assertTrue(splash.findViewById(R.id.splash_img).isShown());
        // Advances the main looper by 2.5 s, enough for the splash to finish and start the next
        // screen.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutTokenOpensLogin() {
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withTokenOpensMain() {
        // With a stored token the splash goes to main instead of login.
        PreferencesUtil.getInstance().setString("token", "Bearer abc");
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
