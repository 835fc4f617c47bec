package com.elvotec.carautomobile.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.preferences.PreferencesUtil;
import com.elvotec.carautomobile.ServerTest;
import com.elvotec.carautomobile.car.login.data.bean.LoginBean;
import com.elvotec.carautomobile.car.login.data.entity.LoginEntity;
import com.elvotec.carautomobile.car.login.model.LoginModel;
import com.elvotec.carautomobile.order.adapter.OrderSelectCarAdapter;
import com.elvotec.carautomobile.order.dialog.OrderSelectCarDialog;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Order screens against the stand-in server: a login stored as LoginActivity stores it, screens opened and clicked.
 * The screen is tall enough for the whole of the long layouts, so their lists lay out their rows.
 */
@Config(qualifiers = "h3000dp")
public abstract class OrderTest extends ServerTest {

    /** Each test starts from the seeded state. */
    @Before
    public void seededServer() throws Exception {
        // Restarts the server for every test, so changes made by one test never reach the next.
        startServer();
    }

    /** Logs in through LoginModel and keeps what LoginActivity.onDataResult keeps. */
    public static void login(String mobile, String password) throws Exception {
        LoginBean bean = new LoginBean();
        bean.setMobile(mobile);
        bean.setPassword(password);
        // Uses the same login type the login screen sends.
        bean.setLoginType(1);
        LoginModel model = new LoginModel();
        LoginEntity user = (LoginEntity) await(model, () -> model.login(bean)).data;
        PreferencesUtil p = PreferencesUtil.getInstance();
        p.setString("userId", user.getId());
        // The token is kept with its "Bearer " prefix, the same form the login screen stores.
        p.setString("token", "Bearer " + user.getToken());
        p.setString("carCompanyId", user.getCarCompanyId());
        p.setString("orderAuthority", user.getOrderAuthority());
        p.setInt("isManage", user.getIsManage());
    }

    /**
     * Signs in as the seeded manager that the order tests act as.
     */
    public static void manager() throws Exception {
        login("13800000002", "manager123");
    }

    /** Opens a screen with string extras (name, value, ...) and lets its first requests answer. */
    public static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come in name, value pairs; an odd count throws on the last name.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(type, intent);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() creates, starts and resumes the activity and makes it visible, so its views can
        // be clicked.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the screen that from started last, checking that it is of the given type. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Each call takes one started intent off the queue; the next call returns the following
        // one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    public static void until(BooleanSupplier condition) {
        // 500 rounds of 10 ms looper time plus a 10 ms sleep give the server about 5 s of real
        // time before the test fails.
        for (int i = 0; i < 500; i++) {
            // The looper runs before each check, so answers posted to the main thread are handled
            // first.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        throw new AssertionError("condition not reached");
    }

    /** Lets pending answers arrive and the main looper run. */
    public static void settle() {
        // Checks nothing: 30 rounds give answers about 300 ms to arrive, so slower ones need until
        // instead.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown view under root whose text is text, or null. */
    public static TextView find(View root, String text) {
        // Views that are not shown are skipped with their children, so hidden texts never match.
        if (!root.isShown()) {
            return null;
        }
        // contentEquals compares the text as a CharSequence, so styled text matches its plain
        // characters.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown view with this text: first in the latest dialog, else in the screen. */
    public static void click(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so the dialog is only searched while it is
        // showing.
        TextView view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) {
            view = find(activity.getWindow().getDecorView(), text);
        }
        assertNotNull("no \"" + text + "\" shown", view);
        View target = view;
        // Text often sits inside a clickable row, so the click goes to the nearest clickable
        // ancestor. With none, the text view itself is clicked.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    /** Ticks the cars at these rows of the shown car dialog and submits it. */
    public static void pickCars(FragmentActivity activity, int... rows) {
        // The dialog is found by its fragment tag, so it must have been shown with
        // "OrderSelectCarDialog".
        OrderSelectCarDialog dialog = (OrderSelectCarDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("OrderSelectCarDialog");
        assertNotNull("no car dialog", dialog);
        for (int position : rows) {
            ((OrderSelectCarAdapter.SelectCarViewHolder) row(dialog.binding.recyclerView, position)).binding.checkBox.performClick();
        }
        dialog.binding.submitButton.performClick();
        settle();
    }

    /** The view holder shown for this row of a list. */
    @SuppressWarnings("unchecked")
    public static <H extends RecyclerView.ViewHolder> H row(RecyclerView list, int position) {
        // Rows have holders only once laid out, so the looper runs first. The tall screen from
        // @Config lets rows far down the page exist.
        settle();
        H holder = (H) list.findViewHolderForLayoutPosition(position);
        assertNotNull("no row " + position, holder);
        return holder;
    }
}
