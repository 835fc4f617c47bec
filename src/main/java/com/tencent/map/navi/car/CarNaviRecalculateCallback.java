/*
 * Fans recalculation events from route search out to every navigation callback registered on the
 * manager. On success or failure, each callback is told twice, once with the raw arguments and
 * once with a new CalcRouteResult. After that, one route-search tip is shown with the outcome
 * flag. Progress and error events only notify the callbacks and show no tip.
 */
package com.tencent.map.navi.car;

import com.tencent.map.navi.TencentNaviCallback;
import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.search.RouteSearchCallback;

import java.util.ArrayList;

/**
 * 重新算路结果回调类
 */
class CarNaviRecalculateCallback implements RouteSearchCallback {
    final TencentCarNaviManager manager;

    CarNaviRecalculateCallback(TencentCarNaviManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRouteSuccess(int recalculateType, ArrayList<RouteData> routeDatas, byte[] bytes) {
        for (TencentNaviCallback callback : manager.naviCallbacks) {
            callback.onRecalculateRouteSuccess(recalculateType, routeDatas);
            // Each callback gets its own result object, so no two callbacks share one instance.
            CalcRouteResult result = new CalcRouteResult();
            result.setCalcRouteType(recalculateType);
            result.setRoutes(routeDatas);
            callback.onRecalculateSuccess(result);
        }
        // The tip is shown once after all callbacks have run; true marks success.
        manager.showRouteSearchTip(recalculateType, true);
    }

    @Override
    public void onRouteFailure(int recalculateType, int errorCode, String errorMessage) {
        for (TencentNaviCallback callback : manager.naviCallbacks) {
            callback.onRecalculateRouteFailure(recalculateType, errorCode, errorMessage);
            CalcRouteResult result = new CalcRouteResult();
            result.setCalcRouteType(recalculateType);
            result.setErrorCode(errorCode);
            result.setErrorMsg(errorMessage);
            callback.onRecalculateFailure(result);
        }
        // Same as success, with false as the outcome flag.
        manager.showRouteSearchTip(recalculateType, false);
    }

    @Override
    public void onRouteError(int recalculateType, int code, String message) {
        // An error event reaches the callbacks as onRecalculateRouteSuccessInFence; code and
        // message are not passed on.
        for (TencentNaviCallback callback : manager.naviCallbacks) {
            callback.onRecalculateRouteSuccessInFence(recalculateType);
        }
    }

    @Override
    public void onRouteProgress(int recalculateType) {
        for (TencentNaviCallback callback : manager.naviCallbacks) {
            callback.onRecalculateRouteStarted(recalculateType);
        }
    }
}
