/*
 * Holds two Points (point and adsorbPt), the ints poitype and coorstart, and a name as a JCE
 * struct under tags 0 to 4. Each Point has its own static template. adsorbPtTemplate is assigned
 * in the static block at the end of the class, which still runs during class initialization,
 * before any readFrom can use it.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class PassPtInfo extends JceStruct implements Cloneable {
	static Point pointTemplate = new Point();
	static Point adsorbPtTemplate;
	public Point point = null;
	public Point adsorbPt = null;
	public int poitype = 0;
	public String name = "";
	public int coorstart = 0;

	/**
	 * Returns the shallow copy from super.clone, with both Points shared with the source. If
	 * super.clone throws CloneNotSupportedException, it returns null.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	/**
	 * Either Point is left out when null; poitype and coorstart are always written.
	 */
	public void writeTo(JceOutputStream _os) {
		if (point != null) {
			_os.write(point, 0);
		}
		if (adsorbPt != null) {
			_os.write(adsorbPt, 1);
		}
		_os.write(poitype, 2);
		if (name != null) {
			_os.write(name, 3);
		}
		_os.write(coorstart, 4);
	}

	/**
	 * The two Points are decoded under tags 0 and 1 with separate templates. The ints keep their
	 * current values when their tags are absent.
	 */
	public void readFrom(JceInputStream _is) {
		point = (Point) _is.read(pointTemplate, 0, false);
		adsorbPt = (Point) _is.read(adsorbPtTemplate, 1, false);
		poitype = _is.read(poitype, 2, false);
		name = _is.readString(3, false);
		coorstart = _is.read(coorstart, 4, false);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(point, "point");
		_ds.display(adsorbPt, "adsorbPt");
		_ds.display(poitype, "poitype");
		_ds.display(name, "name");
		_ds.display(coorstart, "coorstart");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(point, true);
		_ds.displaySimple(adsorbPt, true);
		_ds.displaySimple(poitype, true);
		_ds.displaySimple(name, true);
		_ds.displaySimple(coorstart, false);
	}

	/**
	 * Null gives false; otherwise the argument must be a PassPtInfo, and all five fields must
	 * match.
	 */
	public boolean equals(Object o) {
		if (o == null)
			return false;
		PassPtInfo other = (PassPtInfo) o;
		return JceUtil.equals(point, other.point)
				&& JceUtil.equals(adsorbPt, other.adsorbPt)
				&& JceUtil.equals(poitype, other.poitype)
				&& JceUtil.equals(name, other.name)
				&& JceUtil.equals(coorstart, other.coorstart);
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	static {
		adsorbPtTemplate = new Point();
	}
}
