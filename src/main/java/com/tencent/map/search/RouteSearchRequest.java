package com.tencent.map.search;

import android.content.Context;

import navi.auth.poi.PoiInfo;

/**
 * 路线规划搜索.
 */
public interface RouteSearchRequest {
    /**
     * 获取设置的规划路线的起点
     *
     * @return 路线的起点的信息
     */
    PoiInfo getFrom();

    /**
     * 获取设置的规划路线的终点
     *
     * @return 路线的终点的信息
     */
    PoiInfo getTo();

    /**
     * 算路请求的url参数
     *
     * @return 算路请求的url参数
     * @throws Error
     */
    String getUrl() throws Error;

    /**
     * 构建算路请求的body
     *
     * @param context 上下文
     * @return 算路请求的body
     * @throws RouteSearchDataException
     */
    byte[] buildBody(Context context) throws RouteSearchDataException;

}
