package com.elvotec.carautomobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.component.DaggerApiComponent;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.elvotec.carautomobile.utils.UserManager;
import com.vs.library.app.AppComponent;
import com.vs.library.utils.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import server.AppServer;

/** Tests of the older screens against the stand-in server on loopback (app.genA.baseUrl, app.genA.imageUrl), the device at app.location. */
@RunWith(RobolectricTestRunner.class)
public abstract class GenATest {

    @BeforeClass
    public static void startServer() throws Exception {
        String url = "http://127.0.0.1:" + AppServer.start(0) + "/";
        System.setProperty("app.genA.baseUrl", url);
        System.setProperty("app.genA.imageUrl", url + "file/");
        System.setProperty("app.location", "34.2658,108.9541");
    }

    /** SPUtils keeps the preferences of the first application in statics; each test has a fresh one. */
    @Before
    public void freshPreferences() {
        new SPUtils(RuntimeEnvironment.getApplication());
    }

    /** The app's own API, as the injected presenters have it. */
    public static MyHttpApis apis() {
        return DaggerApiComponent.builder().appComponent(new AppComponent() {
        }).build().myHttpApis();
    }

    /** Logs in through the app's API and keeps the session as LoginActivity does. */
    public static UserinfoBean login(String mobile, String password) {
        UserinfoBean user = apis().login(mobile, password).blockingFirst().getData();
        UserManager.getInstance().saveUser(user);
        return user;
    }

    public static String token() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString("last_token");
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void until(BooleanSupplier done) {
        for (long end = Instant.now().toEpochMilli() + 8000; !done.getAsBoolean() && Instant.now().toEpochMilli() < end; ) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The text fields of a screen, in order. */
    public static EditText[] edits(Activity activity) {
        List<EditText> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found.toArray(new EditText[0]);
    }

    static void collect(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The rows a list holds (the adapter's data; a short screen lays out only the first ones). */
    public static List<?> rows(View recyclerView) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) recyclerView).getAdapter()).getData();
    }

    /** Waits until the view tree shows all the texts. */
    public static void see(View root, String... texts) {
        try {
            until(() -> Arrays.stream(texts).allMatch(text(root)::contains));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + Arrays.toString(texts) + " in\n" + text(root));
        }
    }

    public static void see(Activity activity, String... texts) {
        see(activity.getWindow().getDecorView(), texts);
    }

    public static <T> T until(Supplier<T> value) {
        AtomicReference<T> got = new AtomicReference<>();
        until(() -> got.get() != null || got.updateAndGet(old -> value.get()) != null);
        return got.get();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen of the app the activity starts (waiting for it; system requests are passed over). */
    public static Intent next(Activity activity) {
        return until(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(activity).getNextStartedActivity();
            }
            return intent;
        });
    }

    /** The visible text of a view tree. */
    public static String text(View view) {
        if (!view.isShown()) {
            return "";
        }
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /**
     * Clicks a view and lets the main looper run. ButterKnife drops a click until a runnable of its last
     * one has run; that runnable is lost when a test ends, so its flag is set back first.
     */
    public static void tap(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps a choice in the popup the screen has just shown and returns the number the screen then dials. */
    public static String dialledFrom(Activity screen, int choice) {
        PopupWindow popup = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        tap(popup.getContentView().findViewById(choice));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertNotNull(dial);
        return dial.getDataString();
    }

    /** A popup dims the screen while it is shown, every time it is shown, and not before. */
    public static void assertDimsOnlyWhileShown(Activity screen, PopupWindow popup, Consumer<View> show) {
        assertEquals(1.0f, screen.getWindow().getAttributes().alpha, 0f);
        show.accept(screen.getWindow().getDecorView());
        assertEquals(0.5f, screen.getWindow().getAttributes().alpha, 0f);
        popup.dismiss();
        assertEquals(1.0f, screen.getWindow().getAttributes().alpha, 0f);
        show.accept(screen.getWindow().getDecorView());
        assertEquals(0.5f, screen.getWindow().getAttributes().alpha, 0f);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the shown view whose text is the given one (or the row holding it, as a finger would). */
    public static void click(View root, String label) {
        View view = find(root, label);
        assertNotNull("no " + label + " in\n" + text(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    static View find(View view, String label) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
