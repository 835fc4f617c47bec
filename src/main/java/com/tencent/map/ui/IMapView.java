/*
 * Declares the callbacks a map view implements to show navigation state: resource changes,
 * electronic-eye markers, exit info, vehicle position, GPS health, congestion and traffic bubbles,
 * route updates, enlarged intersection views, turn start and end, and navigation start and stop.
 * Every member returns void, so data flows only into the implementer, and the interface itself
 * holds no state and declares no call order.
 */
package com.tencent.map.ui;

import com.tencent.map.ama.data.route.AttachedPoint;
import com.tencent.map.ama.data.route.ElectronicEyeInfo;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.engine.miscellaneous.g_2;
import com.tencent.map.navi.car.NavTtsMode;
import com.tencent.map.navi.car.i_2;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.e.a.a;
import com.tencent.map.picture.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上进行一些导航相关数据的展示，比如电子眼，交通情况等
 */
public interface IMapView {
	/**
	 * 资源变化
	 */
	public void onChangeRes(boolean isSuccess);

	/**
	 * 显示电子眼标记
	 */
	public void onShowElectronicEyeMarker(
							ArrayList<ElectronicEyeInfo> arrayList);

	/**
	 * 隐藏电子眼标记
	 */
	public void onHideElectronicEyeMarker();

	/**
	 * 显示出口信息
	 */
	public void onShowExitInfo(String content);

	/**
	 * 隐藏出口信息
	 */
	public void onHideExitInfo();

	/**
	 * 车辆位置信息更新
	 */
	public void onUpdatePosition(AttachedPoint point);

	/**
	 * gps状态变化
	 */
	public void onGpsStatusChanged(boolean workingWell);

	/**
	 * 拥堵提醒
	 */
	public void notifyCongestionReminder(i_2 reminder);

	/**
	 * 更新附近平行道路状态
	 */
	public void onUpdateRoadTypeNearby(ParallelRoadStatus result);

	/**
	 * 显示交通气泡
	 */
	public void onShowTrafficBubble(a item);

	/**
	 * 隐藏交通气泡
	 */
	public void onHideTrafficBubble(String distance);

	/**
	 * 更新当前路线
	 */
	public void onUpdateRoute(List<Route> mCurrentBackupRoutes,
			String from);

	/**
	 * Takes a single Route, unlike onUpdateRoute, which takes a list plus a source string.
	 */
	public void onInnerRouteDidChange(Route currentRoute);

	/**
	 * Takes an ArrayList, where onUpdateRoute accepts any List.
	 */
	public void onInnerAddBackupRoutes(ArrayList<Route> inRoutes);
	
	/**
	 * 更新提示类型的距离
	 */
	public void onUpdateDistanceOfTipsType(g_2 mTipsTypeInfo);
	
	/**
	 * 提示信息
	 */
	public void onToastTips(int tipsType, String distance);
	
	/**
	 * 开始导航
	 */
	public void onStartNavi();
	
	/**
	 * 结束导航
	 */
	public void onStopNavi();

	public void onRemoveIMapViewFromManager();
	
	/**
	 * 设置tts播放方式
	 */
	public void setNavTtsMode(NavTtsMode naviTtsMode);		
	
	/**
	 * 显示路口放大图矢量数据
	 */
	public void onShowEnlargedIntersectionVectorData(byte[] data);
	
	/**
	 * 显示路口放大图
	 */
	public void onShowEnlargedIntersectionUnion(c_2.a imageFileData);
	
	/**
	 * 转弯开始
	 */
	public void onTurnStart();
	
	/**
	 * 转弯结束
	 */
	public void onTurnCompleted();
	
}
