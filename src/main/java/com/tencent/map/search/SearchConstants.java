/*
 * Holds one shared, mutable static default text value.
 */
package com.tencent.map.search;

/**
 *  search 相关常量
 */
public class SearchConstants {
    public static String defaultText = "";
}
