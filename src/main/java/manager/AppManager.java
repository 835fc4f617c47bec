package manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, in the order they were created; AbstractBaseActivity adds and removes
 * itself.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    public final List<Activity> activities = new ArrayList<>();

    public static AppManager getScreenManager() {
        return INSTANCE;
    }

    public synchronized void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public synchronized Activity currentActivity() {
        // The activity pushed last, or null when none is open.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized void clearAllActivity() {
        // Loops over a copy so that a removal during finish() cannot break the loop with
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
