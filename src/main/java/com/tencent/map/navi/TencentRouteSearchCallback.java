package com.tencent.map.navi;

import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

/**
 * Result callback for a route search: one method for success with the found routes, one for
 * failure with code and message.
 */
public interface TencentRouteSearchCallback {

    /**
     * 请求线路成功
     *
     * @param data
     */
    void onRouteSearchSuccess(ArrayList<RouteData> data);

    /**
     * 请求线路失败
     *
     * @param errCode
     * @param error
     */
    void onRouteSearchFailure(int errCode, String error);
}
