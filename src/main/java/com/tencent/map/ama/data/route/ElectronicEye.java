/*
 * A value holder for one electronic eye: its map point, an integer type code and a speed, each
 * stored and returned unchanged.
 */
package com.tencent.map.ama.data.route;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class ElectronicEye {
	private LatLng mMapPoint;	// 电子眼位置
	private int mEyeType;
	private int mSpeed;
	
	public int getEyeType() {
		return mEyeType;
	}

	public LatLng getMapPoint() {
		return mMapPoint;
	}
	
	public int getSpeed() {
		return mSpeed;
	}

	public void setEyeType(int eyeType) {
		mEyeType = eyeType;
	}

	public void setMapPoint(LatLng mapPoint) {
		mMapPoint = mapPoint;
	}
	
	public void setSpeed(int speed) {
		mSpeed = speed;
	}
}
