/*
 * Carries a tip record made of a type, a distance, a name, a segment index and an optional map
 * point. It converts the record to and from a Jce stream under tags 0 to 4, in field order.
 * writeTo omits the name and the point when they are null, and readFrom decodes tag 4 with the
 * static point template. display, displaySimple and equals go over the same five fields.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteGuidanceDistanceOfTipsType extends JceStruct implements Cloneable {

	/**
	 * Shared by all instances; gives the reader the struct type for tag 4.
	 */
	static RouteGuidanceMapPoint mapPointTemplate = new RouteGuidanceMapPoint();

	public int type = 0;

	public int distance = 0;

	public String name = "";

	public int segmentIndex = 0;

	public RouteGuidanceMapPoint mapPoint = null;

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
		_os.display(type, "type");
		_os.display(distance, "distance");
		_os.display(name, "name");
		_os.display(segmentIndex, "segmentIndex");
		_os.display(mapPoint, "mapPoint");
	}

	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.displaySimple(type, true);
		_os.displaySimple(distance, true);
		_os.displaySimple(name, true);
		_os.displaySimple(segmentIndex, true);
		_os.displaySimple(mapPoint, false);
	}

	public boolean equals(Object o) {
		if (o == null)
			return false;
		// Casts o and compares all five fields, so a tip that differs only in name is unequal.
		RouteGuidanceDistanceOfTipsType t = (RouteGuidanceDistanceOfTipsType) o;
		return (JceUtil.equals(type, t.type)
				&& JceUtil.equals(distance, t.distance)
				&& JceUtil.equals(name, t.name)
				&& JceUtil.equals(segmentIndex, t.segmentIndex) && JceUtil
				.equals(mapPoint, t.mapPoint));
	}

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
		// Int reads pass the current value as the fallback for a missing tag, while name at tag 2
		// is read with readString and takes no fallback.
		this.type = _is.read(type, 0, false);
		this.distance = _is.read(distance, 1, false);
		this.name = _is.readString(2, false);
		this.segmentIndex = _is.read(segmentIndex, 3, false);
		this.mapPoint = (RouteGuidanceMapPoint) _is.read(mapPointTemplate, 4,
				false);
	}

	/**
	 * type, distance and segmentIndex are always written. Tags 2 and 4 are skipped for a null name
	 * or point, and readFrom must keep the same tag numbers.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(type, 0);
		_os.write(distance, 1);
		if (null != name)
			_os.write(name, 2);
		_os.write(segmentIndex, 3);
		if (null != mapPoint)
			_os.write(mapPoint, 4);
	}
}
