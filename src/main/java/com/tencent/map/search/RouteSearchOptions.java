package com.tencent.map.search;

/**
 * 算路选项的基类
 */
public class RouteSearchOptions {
}
