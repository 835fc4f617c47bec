package com.tencent.map.search;

import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

/**
 * ! 算路结果回调接口
 *
 */
public interface RouteDataCallback {
    /**
     * 获取路线结果
     *
     * @param vecRouteDatas 路线集
     * @param vecEnData
     *            获取路线结果加密串
     **/
    public void onRoutesReceived(ArrayList<RouteData> vecRouteDatas,
                                 byte[] vecEnData);

    /**
     * 获取路线失败
     *
     * @param iErrorCode
     *            错误码
     * @param sErrorDesc
     *            错误描述
     **/
    public void onRouteFailed(int iErrorCode, String sErrorDesc);
}
