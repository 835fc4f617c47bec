package com.tencent.map.navi;

import android.graphics.Bitmap;

import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * navisdk 通知相关数据变化回调的接口
 */
public interface INaviView {
    /**
     * gps信号强
     */
    void onGpsStrongNotify();

    /**
     * gps信号弱
     */
    void onGpsWeakNotify();

    /**
     * 收星的通知
     *
     * @param satellites 收到的星数
     */
    void onGpsRssiChanged(final int satellites);

    // 放大路口相关接口
    /**
     * 显示放大路口
     *
     * @param bitmap 显示放大路口的图
     */
    void onShowEnlargedIntersection(Bitmap bitmap);

    /**
     * 隐藏放大路口
     */
    void onHideEnlargedIntersection();

    // 车道信息相关接口
    /**
     * 显示车道信息
     *
     * @param bitmap 显示的车道信息图片
     */
    void onShowGuidedLane(Bitmap bitmap);

    /**
     * 隐藏车道信息
     */
    void onHideGuidedLane();

    // 导航数据更新

    /**
     * 导航数据更新
     *
     * @param data
     */
    void onUpdateNavigationData(final NavigationData data);

    // 拟真天线块显示
    /**
     * 拟真天线块显示
     */
    void onSmartLocStart();

    /**
     * 拟真天线块消失
     */
    void onSmartLocEnd();

    // 替换路线或加载新路线

    /**
     * 替换路线或加载新路线
     *
     * @param routeData
     */
    void onRouteDidChange(RouteData routeData, ArrayList<TrafficItem> trafficItems);

    // 清空所有备选路线数据
    void onDeleteBackupRoutes(ArrayList<String> candidateIds);

    // 添加备选路线数据
    void onAddBackupRoutes(ArrayList<RouteData> routeData);

    /**
     * 路况更新
     *
     * @param routeTrafficStatus
     */
    void onUpdateTraffic(RouteTrafficStatus routeTrafficStatus);

    /**
     * 路况更新
     *
     * @param routeId
     * @param segmentStart
     * @param segmentCount
     * @param speeds
     * @param isBackUp           是否是备用
     */
    void onUpdateTraffic(String routeId, int segmentStart, int segmentCount,
                         ArrayList<LatLng> speeds, ArrayList<TrafficItem> trafficInfo, boolean isBackUp);

    /**
     * 更新备用路线拥堵状况
     */
    void onUpdateBackupRoutesTraffic(ArrayList<RouteTrafficStatus> list);
}
