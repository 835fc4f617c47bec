/*
 * Receives the outcome of a route search. onRouteSearchSuccess gets the route list and
 * onRouteSearchFailure an error code and message. The CalcRouteResult variants have empty default
 * bodies, so implementers must supply only the first two.
 */
package com.tencent.map.navi;

import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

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

    /**
     * 算路成功，结果中带全部路线
     */
    default void onCalcRouteSuccess(CalcRouteResult result) {
    }

    /**
     * 算路失败，结果中带错误码与说明
     */
    default void onCalcRouteFailure(CalcRouteResult result) {
    }
}
