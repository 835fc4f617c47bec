// Stand-in for the Tencent JCE (TAF) runtime: field comparison used by the structs' equals.
package com.qq.taf.jce;

public final class JceUtil {
    private JceUtil() {
    }

    public static boolean equals(boolean l, boolean r) {
        return l == r;
    }

    public static boolean equals(byte l, byte r) {
        return l == r;
    }

    public static boolean equals(char l, char r) {
        return l == r;
    }

    public static boolean equals(short l, short r) {
        return l == r;
    }

    public static boolean equals(int l, int r) {
        return l == r;
    }

    public static boolean equals(long l, long r) {
        return l == r;
    }

    public static boolean equals(float l, float r) {
        return Float.compare(l, r) == 0;
    }

    public static boolean equals(double l, double r) {
        return Double.compare(l, r) == 0;
    }

    public static boolean equals(Object l, Object r) {
        if (l != null && r != null && l.getClass().isArray() && r.getClass().isArray()) {
            return java.util.Objects.deepEquals(l, r);
        }
        return l == null ? r == null : l.equals(r);
    }
}
