/*
 * Gathers static helpers for double and float arrays: shared zero-length arrays, row-by-row fills
 * of 2D arrays, and text conversion. The 2D convertToString methods build their text from the 1D
 * ones, which format each element with NumberUtil.double2String and separate elements with commas
 * and no spaces. For example, a 2D array with rows {a, b} and {} becomes "[" + a + "," + b +
 * "],[]" wrapped in outer brackets. A null array at either level prints as "null". The fill2D
 * methods write one value into every cell, row by row.
 */
package com.tencent.map.geolocation.common.utils;

import java.util.Arrays;

/**
 * @Title ArrayUtil
 * @Description 数组工具类，包含一些常见的数组工具转换方法:主要有转字符串、初始化等<br>
 * <br>
 */
public class ArrayUtil {

    /**
     * Zero-length arrays have no elements to change, so each constant can be shared instead of
     * allocating new empty arrays.
     */
    public static final byte[] EMPTY_ARRAY_BYTE = new byte[0];

    public static final int[] EMPTY_ARRAY_INT = new int[0];

    public static final float[] EMPTY_ARRAY_FLOAT = new float[0];

    public static final double[] EMPTY_ARRAY_DOUBLE = new double[0];

    public static final long[] EMPTY_ARRAY_LONG = new long[0];

    public static final short[] EMPTY_ARRAY_SHORT = new short[0];

    /**
     * 将二维Double数组转为String
     * @param array 二维Double数组
     * @param scale 精度参数，传给NumberUtil.double2String
     * @return 以string形式显示的二维Double数组
     */
    public static String convertToString(double[][] array, int scale) {
        // A null outer array gives the text "null". A null row is passed to the 1D overload, which
        // also writes "null" in its place.
        if (null == array) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("[");
        for (int idx = 0; idx < array.length; idx++) {
            // Each row keeps its own brackets, so rows {1} and {2, 3} give "[[x],[y,z]]" with x, y
            // and z from double2String.
            sb.append(ArrayUtil.convertToString(array[idx], scale));
            // Commas go only between rows. An empty outer array produces "[]".
            if (idx != array.length - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * 将二维float数组转为String
     * @param array 二维float数组
     * @param scale 精度参数，传给NumberUtil.double2String
     * @return 以string形式显示的二维float数组
     */
    public static String convertToString(float[][] array, int scale) {
        // Same layout as the double version, with each row formatted by the float overload.
        if (null == array) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("[");
        for (int idx = 0; idx < array.length; idx++) {
            sb.append(ArrayUtil.convertToString(array[idx], scale));
            if (idx != array.length - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * The outer array and every row must be non-null, since Arrays.fill throws on a null row. Rows
     * of different lengths are each filled fully.
     */
    public static void fill2D(int[][] array, int val) {
        for (int idx = 0; idx < array.length; idx++) {
            Arrays.fill(array[idx], val);
        }
    }

    public static void fill2D(float[][] array, float val) {
        for (int idx = 0; idx < array.length; idx++) {
            Arrays.fill(array[idx], val);
        }
    }

    public static void fill2D(double[][] array, double val) {
        for (int idx = 0; idx < array.length; idx++) {
            Arrays.fill(array[idx], val);
        }
    }

    public static void fill2D(boolean[][] array, boolean val) {
        for (int idx = 0; idx < array.length; idx++) {
            Arrays.fill(array[idx], val);
        }
    }

    /**
     * 将一维double数组转为String
     * @param array double[]
     * @param scale 精度参数，传给NumberUtil.double2String
     * @return 以string形式显示的一维double数组,并且包含"["和"]"
     */
    public static String convertToString(double[] array, int scale) {
        // Always includes the brackets.
        return convertToString(array, scale, true);
    }

    /**
     * 将一维double数组转为String
     * @param array double[]
     * @param scale 精度参数，传给NumberUtil.double2String
     * @param isShowBracket true则包含括号如："[]",false则不包含
     * @return 以string形式显示的一维double数组
     */
    public static String convertToString(double[] array, int scale, boolean isShowBracket) {
        if (null == array) {
            return "null";
        }
        // max is the last index. An empty array gives -1, which is handled before the loop.
        int max = array.length - 1;
        if (max == -1) {
            return isShowBracket ? "[]" : "";
        }

        StringBuilder b = new StringBuilder();
        if (isShowBracket) {
            b.append('[');
        }
        // The loop has no exit condition: it ends through the return at i == max, which it always
        // reaches because the array has at least one element. For length 3, commas follow elements
        // 0 and 1.
        for (int i = 0; ; i++) {
            b.append(NumberUtil.double2String(array[i], scale));
            if (i == max) {
                if (isShowBracket) {
                    b.append(']');
                }
                return b.toString();
            }
            b.append(",");
        }
    }

    /**
     * 将一维float数组转为String
     * @param array float[]
     * @param scale 精度参数，传给NumberUtil.double2String
     * @return 以string形式显示的一维float数组,并且包含"["和"]"
     */
    public static String convertToString(float[] array, int scale) {
        // Delegates with brackets on.
        return convertToString(array, scale, true);
    }

    /**
     * 将一维float数组转为String
     * @param array float[]
     * @param scale 精度参数，传给NumberUtil.double2String
     * @param isShowBracket true则包含括号如："[]",false反之
     * @return 以string形式显示的一维float数组
     */
    public static String convertToString(float[] array, int scale, boolean isShowBracket) {
        if (null == array) {
            return "null";
        }
        // An empty array returns "[]" or "" depending on isShowBracket.
        int max = array.length - 1;
        if (max == -1) {
            return isShowBracket ? "[]" : "";
        }

        StringBuilder b = new StringBuilder();
        if (isShowBracket) {
            b.append('[');
        }
        // The loop stops only through the return at the last index. A single element gives just
        // that value, with or without brackets and no comma.
        for (int i = 0; ; i++) {
            b.append(NumberUtil.double2String(array[i], scale));
            if (i == max) {
                if (isShowBracket) {
                    b.append(']');
                }
                return b.toString();
            }
            b.append(",");
        }
    }
}
