/*
 * Holds one route bubble record and moves it to and from a Jce stream. The record is an optional
 * map point, a float pass time, several int sizes and indices, a distance and an optional list of
 * indexed map points. readFrom and writeTo use tags 0 to 8 in field order, so both methods and any
 * peer encoder must keep the same tag for each field. Static templates give the reader the types
 * of the nested point and of the list elements. display and displaySimple print the same fields in
 * the same order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 路线信息的气泡数据
 */
public final class RouteGuidanceBubble extends JceStruct implements Cloneable {

	/**
	 * Shared by every instance and passed to the reader as the type of the tag 0 struct.
	 */
	static RouteGuidanceMapPoint mapPointTemplate = new RouteGuidanceMapPoint();
	static ArrayList<MapPointWithCoorIndex> pointListTemplate = new ArrayList<MapPointWithCoorIndex>();
	static {
		// The one element added here gives the reader the type to build for each element of the
		// tag 8 list.
		pointListTemplate.add(new MapPointWithCoorIndex());
	}

	/**
	 * Optional; writeTo leaves tag 0 out of the stream while this is null.
	 */
	public RouteGuidanceMapPoint _trafficBubblePoint = null;

	public float _passtime = 0.0f;

	public int _vecTrafficStatusPointsHebingCommonSize = 0;

	public int _vecTrafficStatusPointsHebingBubbleSize = 0;

	public int _GPSSegmenegIndex = 0;

	public int _coorStart = 0;

	public int _coorEnd = 0;

	public int distance = 0;

	/**
	 * Optional list, written at tag 8 only when it is non-null.
	 */
	public ArrayList<MapPointWithCoorIndex> vec_point = null;

	/**
	 * Delegates to super.clone and returns null if that throws CloneNotSupportedException.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		}
		catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(_trafficBubblePoint, "_trafficBubblePoint");
		_os.display(_passtime, "_passtime");
		_os.display(_vecTrafficStatusPointsHebingCommonSize, "_vecTrafficStatusPointsHebingCommonSize");
		_os.display(_vecTrafficStatusPointsHebingBubbleSize, "_vecTrafficStatusPointsHebingBubbleSize");
		_os.display(_GPSSegmenegIndex, "_GPSSegmenegIndex");
		_os.display(_coorStart, "_coorStart");
		_os.display(_coorEnd, "_coorEnd");
		_os.display(distance, "distance");
		_os.display(vec_point, "vec_point");
	}

	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.displaySimple(_trafficBubblePoint, true);
		_os.displaySimple(_passtime, true);
		_os.displaySimple(_vecTrafficStatusPointsHebingCommonSize, true);
		_os.displaySimple(_vecTrafficStatusPointsHebingBubbleSize, true);
		_os.displaySimple(_GPSSegmenegIndex, true);
		_os.displaySimple(_coorStart, true);
		_os.displaySimple(_coorEnd, true);
		_os.displaySimple(distance, true);
		// Only this final call passes false, so no separator follows the last value.
		_os.displaySimple(vec_point, false);
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		// Casts o and compares all nine fields with JceUtil.equals, so two bubbles that differ
		// only in _passtime are unequal.
		RouteGuidanceBubble t = (RouteGuidanceBubble) o;
		return (JceUtil.equals(_trafficBubblePoint, t._trafficBubblePoint)
				&& JceUtil.equals(_passtime, t._passtime)
				&& JceUtil.equals(_vecTrafficStatusPointsHebingCommonSize, t._vecTrafficStatusPointsHebingCommonSize)
				&& JceUtil.equals(_vecTrafficStatusPointsHebingBubbleSize, t._vecTrafficStatusPointsHebingBubbleSize)
				&& JceUtil.equals(_GPSSegmenegIndex, t._GPSSegmenegIndex)
				&& JceUtil.equals(_coorStart, t._coorStart)
				&& JceUtil.equals(_coorEnd, t._coorEnd)
				&& JceUtil.equals(distance, t.distance) && JceUtil.equals(vec_point, t.vec_point));
	}

	/**
	 * Returns 0 for every instance after printing the stack trace of an exception it throws and
	 * catches itself.
	 */
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public void readFrom(JceInputStream _is) {
		 // Each read passes the current field value as the fallback for an absent optional tag.
		 // For example, a stream lacking tag 7 leaves distance as it was, which is 0 on a fresh
		 // object.
		 this._trafficBubblePoint = (RouteGuidanceMapPoint) _is.read(mapPointTemplate, 0, false);
		 this._passtime = _is.read(_passtime, 1, false);
		 this._vecTrafficStatusPointsHebingCommonSize = _is.read(_vecTrafficStatusPointsHebingCommonSize, 2, false);
		 this._vecTrafficStatusPointsHebingBubbleSize = _is.read(_vecTrafficStatusPointsHebingBubbleSize, 3, false);
		 this._GPSSegmenegIndex = _is.read(_GPSSegmenegIndex, 4, false);
		 this._coorStart = _is.read(_coorStart, 5, false);
		 this._coorEnd = _is.read(_coorEnd, 6, false);
		 this.distance = _is.read(distance, 7, false);
		 this.vec_point = (ArrayList<MapPointWithCoorIndex>) _is.read(pointListTemplate, 8, false);
	}

	public void writeTo(JceOutputStream _os) {
		if(null != _trafficBubblePoint)
		 _os.write(_trafficBubblePoint,  0);
		 // Primitive fields are always written, even when they are 0; only the two object fields
		 // are checked for null.
		 _os.write(_passtime,  1);
		 _os.write(_vecTrafficStatusPointsHebingCommonSize, 2);
		 _os.write(_vecTrafficStatusPointsHebingBubbleSize, 3);
		 _os.write(_GPSSegmenegIndex, 4);
		 _os.write(_coorStart, 5);
		 _os.write(_coorEnd, 6);
		 _os.write(distance, 7);
		if(null != vec_point)
		 _os.write(vec_point,  8);
	}

}
