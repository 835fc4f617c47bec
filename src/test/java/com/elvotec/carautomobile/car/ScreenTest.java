package com.elvotec.carautomobile.car;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.ServerTest;
import com.elvotec.carautomobile.car.login.ui.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/** Screens against the stand-in server: signing in through the login screen, waiting for answers. */
public abstract class ScreenTest extends ServerTest {

    /** Runs the main looper until the supplier gives a non-null, non-false value, and returns it. */
    public static <T> T until(Supplier<T> done) throws InterruptedException {
        // The limit is 10 s of wall-clock time.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            T value = done.get();
            // Boolean.FALSE counts as not done, so one method serves both yes/no conditions and
            // lookups.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(10);
        }
        // The last toast often carries the server's error message.
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the toast shows this text. */
    public static void untilToast(String text) throws InterruptedException {
        // Written as text.equals(...) so that no toast (null) simply means not yet.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the activity with the intent its caller built, as far as onResume. */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the screen that activity starts next. */
    public static Intent next(Activity activity) throws InterruptedException {
        // Taking the intent consumes it; the next call waits for the one after.
        return until(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** The view of a list's row, after laying the list out as a screen would. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        until(() -> list.getAdapter().getItemCount() > position);
        // A RecyclerView makes no rows until it is measured and laid out. The row must fall within
        // these 4000 px, or findViewHolder returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts shown by the latest dialog, joined. */
    public static String dialogText() {
        StringBuilder text = new StringBuilder();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null, text);
        return text.toString();
    }

    /** Clicks the shown view of the latest dialog that has this text. */
    public static void clickInDialog(String label) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label, new StringBuilder()).performClick();
    }

    private static View find(View view, String label, StringBuilder text) {
        // Every shown TextView, buttons included, adds its text and "|", e.g. "a|b|". A search for
        // a label stops at the first match.
        if (view instanceof TextView && view.isShown()) {
            text.append(((TextView) view).getText()).append('|');
            return label != null && label.contentEquals(((TextView) view).getText()) ? view : null;
        }
        // For a view that is not a group the loop ends at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the i-th child of a tab strip or other view group. */
    public static void tap(ViewGroup group, int i) {
        group.getChildAt(i).performClick();
    }

    /** Logs in on the login screen as a user does; returns the screen it opens next. */
    public static Intent signIn(String mobile, String password) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class, null);
        // Drains any screens the login screen started on opening, so next returns the one opened
        // by pressing login.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // screens started before this login are not what it opens
        }
        login.binding.usernameInput.setText(mobile);
        login.binding.passwordInput.setText(password);
        login.binding.checkBox.setChecked(true);
        login.binding.loginButton.performClick();
        // Returns the intent only; the screen is not opened.
        return next(login);
    }
}
