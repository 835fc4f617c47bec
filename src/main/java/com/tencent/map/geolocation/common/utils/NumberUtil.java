/*
 * Small numeric helpers for fixed-decimal formatting, NaN-aware approximate equality, and
 * boolean-to-int conversion.
 */
package com.tencent.map.geolocation.common.utils;

import java.util.Locale;

public class NumberUtil {
  public static final String double2String(double num, int cutAfterDot) {
    // Locale.ENGLISH keeps '.' as the decimal separator on any device locale;
    // double2String(3.14159, 2) gives "3.14".
    return String.format(Locale.ENGLISH, "%." + cutAfterDot + "f", num);
  }

  public static final boolean equalsDouble(double a, double b) {
    return equalsDouble(a, b, 0.00000001);
  }

  public static final boolean equalsFloat(float f1, float f2) {
    return equalsFloat(f1, f2, 0.00000001f);
  }

  public static final boolean equalsDouble(double a, double b, double delta) {
    // NaN never matches, even itself, and two equal infinities fail because their difference is
    // NaN; a gap exactly equal to delta also fails.
    return (!Double.isNaN(a)) && (!Double.isNaN(b)) && (Math.abs(a - b) < delta);
  }

  public static final boolean equalsFloat(float f1, float f2, float delta) {
    return (!Float.isNaN(f1)) && (!Float.isNaN(f2)) && (Math.abs(f1 - f2) < delta);
  }

  public static int boolToInt(boolean val) {
    return (val ? 1 : 0);
  }
}
