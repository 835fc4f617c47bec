/*
 * Treats null, empty or whitespace-only text after trim() as blank.
 */
package app.navi.util;

public class StringUtil {

    public static boolean isBlank(String string) {
        if (string == null || string.trim().length() == 0) {
            return true;
        }
        return false;
    }
}
