/*
 * Lane guidance for one spot: lane, flag and property strings, a start index, a map point and a
 * rendered bitmap. Every field is public and also has a getter and setter, so direct writes and
 * setters change the same state.
 */
package com.tencent.map.ama.data.route;

import android.graphics.Bitmap;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class LaneInfo {
	public String mLane;
	public String mFlag;
	public String mProperty;
	public int mStartIndex;
	public LatLng mMapPoint = null;	// 转向地图坐标点
	/**
	 * Starts null and stays so until a bitmap is assigned, so callers must check it before
	 * drawing.
	 */
	public Bitmap mLaneBitmap = null;
	
	
	public String getFlag() {
		return mFlag;
	}
	
	public String getLane() {
		return mLane;
	}

	public Bitmap getLaneBitmap() {
		return mLaneBitmap;
	}

	public LatLng getMapPoint() {
		return mMapPoint;
	}
	
	public String getProperty() {
		return mProperty;
	}
	
	public int getStartIndex() {
		return mStartIndex;
	}
	
	public void setFlag(String flag) {
		mFlag = flag;
	}

	public void setLane(String lane) {
		mLane = lane;
	}
	
	public void setLaneBitmap(Bitmap laneBitmap) {
		mLaneBitmap = laneBitmap;
	}

	public void setMapPoint(LatLng mapPoint) {
		mMapPoint = mapPoint;
	}
	
	public void setProperty(String property) {
		mProperty = property;
	}
	
	public void setStartIndex(int startIndex) {
		mStartIndex = startIndex;
	}
}
