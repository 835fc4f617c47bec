package com.tencent.map.search;

import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

/**
 * All callbacks carry the taskId of the request so results can be matched to it.
 */
public interface RouteSearchCallback {

    /**
     * 路线规划成功回调
     *
     * @param taskId 任务ID
     * @param route 导航路线
     * @param naviEncryptData 导航加密数据
     */
    void onRouteSuccess(int taskId, ArrayList<RouteData> route, byte[] naviEncryptData);

    /**
     * 路线规划失败回调
     *
     * @param taskId 任务ID
     * @param errorCode 算路失败错误码
     * @param errorData 算路失败错误描述
     */
    void onRouteFailure(int taskId, int errorCode, String errorData);
    /**
     * 路线规划出错回调
     *
     * @param taskId 任务ID
     * @param errorCode 算路失败错误码
     * @param errorData 算路失败错误描述
     */
    void onRouteError(int taskId, int errorCode, String errorData);

    /**
     * 路线规划进度回调
     *
     * @param taskId 任务ID
     */
    void onRouteProgress(int taskId);
}
