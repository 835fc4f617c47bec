package com.elvotec.carautomobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivozo.network.base.BaseNetWork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import server.AppServer;

/**
 * The README's start command (the host's part, not a test): opens the manifest's launcher activity in
 * Robolectric against the stand-in server on loopback and follows each activity it opens; for each screen
 * prints its class and visible text and writes a PNG of it under target/screens/. With -Dmobile and
 * -Dpassword it types them into the login screen and presses login, as a user would.
 * Run with {@code mvn test -Dtest=AppStart [-Dmobile=... -Dpassword=...]}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port. The port it returns goes into the base URL.
        BaseNetWork.setBaseUrl("http://127.0.0.1:" + AppServer.start(0) + "/");
        // the location device's position (-Dapp.location=latitude,longitude)
        System.setProperty("app.location", System.getProperty("app.location", "34.2658,108.9541"));
        Context app = RuntimeEnvironment.getApplication();
        // The activity the manifest marks as launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // At most 10 screens, so a loop of redirects still ends.
        for (int n = 1; intent != null && n <= 10; n++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(3000);
            show(activity, new File(dir, n + "-" + type.getSimpleName() + ".png"));
            // The intent this screen started becomes the next screen. null ends the run unless the
            // login step below starts one.
            intent = shadowOf(activity).getNextStartedActivity();
            // Logs in only when no screen was started, -Dmobile is given and the screen has a
            // login button.
            if (intent == null && System.getProperty("mobile") != null && find(activity, "bt_login") != null) {
                ((TextView) find(activity, "et_input_username")).setText(System.getProperty("mobile"));
                ((TextView) find(activity, "et_input_password")).setText(System.getProperty("password"));
                ((CheckBox) find(activity, "checkbox")).setChecked(true);
                find(activity, "bt_login").performClick();
                settle(3000);
                // The latest toast shows any message the login produced.
                System.out.println("   after login: " + ShadowToast.getTextOfLatestToast());
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /** Lets the clock run (animations, delayed posts) and the network answer. */
    static void settle(long millis) throws InterruptedException {
        // Each step runs 100 ms of looper time and sleeps 20 ms so network threads can answer.
        // 3000 gives 30 steps, about 0.6 s of real time.
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static View find(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collect(root, text);
        // A dialog has its own window, so its text is collected from that window.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            text.append("\n   [dialog]");
            collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        }
        System.out.println("== " + activity.getClass().getName() + " ==" + text);
        // Each side is at least 1 because createBitmap rejects zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless and ignores the quality argument.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + png);
    }

    private static void collect(View view, StringBuilder text) {
        // isShown also checks ancestors, so hidden views and everything under them are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
