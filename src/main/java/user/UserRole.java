package user;

import com.brivozo.base.preferences.PreferencesUtil;

/**
 * The signed-in user's role in the car company, as stored at login ("isManage" 1 = manager).
 */
public class UserRole {

    public static boolean isManage() {
        // A missing key reads as 0, so a user never stored as manager is not one.
        return PreferencesUtil.getInstance().getInt("isManage", 0) == 1;
    }
}
