package com.tencent.map.navi;

import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.IdleRangeInfo;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.data.RouteData;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 导航过程的回调数据
 *
 */
public interface TencentNaviCallback {

  /**
   * 导航开始
   */
  public void onStartNavi();

  /**
   * 用户结束导航
   */
  public void onStopNavi();

  /**
   * 回调需要播报的TTS信息
   *
   * @param naviTts 播报消息
   */
  public int onVoiceBroadcast(NaviTts naviTts);

  /**
   * 点击途径点之后的回调
   */
  public void onFollowRouteClick(String routeId, ArrayList<LatLng> points);

  /**
   * 到达目的地
   */
  public void onArrivedDestination();

  /**
   * 经过了途径点
   *
   * @param index 点的序号
   */
  public void onPassedWayPoint(int index);

  /**
   * 路线变更（偏航后重新规划）开始
   *
   * @param recalcType 重算类型
   */
  public void onRecalculateRouteStarted(int recalcType);

  /**
   * 路线变更（偏航后重新规划）取消，用户取消或者不需要重算
   */
  public void onRecalculateRouteCanceled();

  /**
   * 路线变更（偏航后重新规划）成功
   *
   * @param recalcType   重算类型
   * @param routeDatas   路线数据
   */
  public void onRecalculateRouteSuccess(int recalcType, ArrayList<RouteData> routeDatas);

  /**
   * 围栏内路径重新规划成功
   *
   * @param recalcType 重算类型
   */
  public void onRecalculateRouteSuccessInFence(int recalcType);

  /**
   * 路线变更（偏航后重新规划）失败
   *
   * @param recalcType 重算类型
   * @param errorCode 错误码
   * @param message 描述
   */
  public void onRecalculateRouteFailure(int recalcType, int errorCode, String message);

  /**
   * 偏航回调
   */
  public void onOffRoute();

  /**
   * 拟真属性更新
   *
   * @param loc 拟真位置信息
   */
  public void onUpdateAttachedLocation(AttachedLocation loc);

  /**
   * 更新道路类型
   */
  @Deprecated
  public void onUpdateRoadType(int roadType);

  /**
   * 同高架桥状态更新
   *
   * @param status 同高架状态信息
   */
  public void onUpdateParallelRoadStatus(ParallelRoadStatus status);

  /**
   * 重新算路成功，结果中带重算类型与路线
   */
  default void onRecalculateSuccess(CalcRouteResult result) {
  }

  /**
   * 重新算路失败，结果中带重算类型、错误码与说明
   */
  default void onRecalculateFailure(CalcRouteResult result) {
  }

  /**
   * 进入空闲路段
   */
  default void onEnterIdleSection(IdleRangeInfo info) {
  }
}
