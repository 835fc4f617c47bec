package com.brivozo.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.brivozo.base.dialog.TokenFailureDialog;
import com.brivozo.base.preferences.PreferencesUtil;
import com.elvotec.carautomobile.ServerTest;
import com.elvotec.carautomobile.car.login.ui.LoginActivity;
import com.elvotec.carautomobile.car.main.ui.SplashActivty;
import com.elvotec.carautomobile.car.manager.ui.CarManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The quit-on-broadcast path: the server rejects the stored login while screens are open. */
public class AbstractBaseActivityTest extends ServerTest {

    /**
     * Counts token dialogs on one screen only, so each open screen can be checked apart.
     */
    private static long dialogs(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TokenFailureDialog).count();
    }

    @Test
    public void rejectedLoginShowsTheDialogAndConfirmingEndsTheSession() throws Exception {
        // The stored token makes the server reject the session. userId is set so that its removal
        // can be checked.
        PreferencesUtil.getInstance().setString("token", "Bearer expired");
        PreferencesUtil.getInstance().setString("userId", "u2");
        // Login is opened first and the manager screen on top of it.
        ActivityController<LoginActivity> loginController = Robolectric.buildActivity(LoginActivity.class).setup();
        ActivityController<CarManagerActivity> controller = Robolectric.buildActivity(CarManagerActivity.class).setup();
        LoginActivity login = loginController.get();
        CarManagerActivity screen = controller.get();
        // Polls up to 500 times at 10 ms, giving the server and the main looper time to answer.
        for (int i = 0; i < 500 && dialogs(screen) == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertEquals(1, dialogs(screen));
        // Only the top screen shows the dialog, never the one beneath it.
        assertEquals(0, dialogs(login));

        TokenFailureDialog dialog = (TokenFailureDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("TokenFailureDialog");
        assertEquals("登录已失效，请重新登录", dialog.binding.content.getText().toString());
        dialog.binding.btnLogin.performClick();
        // Confirming clears the token to empty and removes userId entirely.
        assertEquals("", PreferencesUtil.getInstance().getString("token", ""));
        assertNull(PreferencesUtil.getInstance().getString("userId", null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivty.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK, so back cannot return to screens of the rejected session.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
        // Both screens are destroyed so they do not outlive the test.
        controller.destroy();
        loginController.destroy();
    }
}
