package com.vs.library.utils;

public class StringUtils {

    /**
     * null、空串或 "null" 视为空
     */
    public static boolean isNull(String s) {
        // " " counts as null, but " null " does not, since only the exact text "null" matches.
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    public static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
