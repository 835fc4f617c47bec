/*
 * Holds one dynamic-route request: route id and segment, start, current and end coordinates,
 * heading, route options and session values, as a JCE struct with tags 0 to 26. writeTo emits the
 * fields in ascending tag order and readFrom reads them back under the same tags, so a field's tag
 * must change in both methods together. Tags 0 to 16 are read as required and tags 17 to 26 as
 * optional, so a message that stops after tag 16 still decodes. display and displaySimple render
 * the same 27 fields in the same order for logging.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class DynamicReq extends JceStruct implements Cloneable {
	
	
	public int fm;
	
	
	public long routeId;
	
	
	public int segmentIndex;
	
	
	public double startX;
	
	
	public double startY;
	
	
	public double selfX;
	
	
	public double selfY;
	
	
	public double endX;
	
	
	public double endY;
	
	
	public long endUid;
	
	
	public double angle;
	
	
	public String status;
	
	
	public String args;
	
	
	public int eta;
	
	
	public String imei;
	
	
	public String pf;
	
	
	public boolean needDynamicRoute;
	
	
	public boolean forceRoute;
	
	
	public boolean debug;
	
	
	public int nohighway;
	
	
	public int notoll;
	
	
	public int traffic;
	
	
	public int cond;
	
	
	public int noround;
	
	
	public String endUidStr;
	
	
	public int navScene;
	
	
	public String nav_session_id;

	
	/**
	 * These defaults are what a numeric or boolean optional field keeps when readFrom finds no
	 * value for its tag, because each read call is passed the field's current value.
	 */
	public DynamicReq() {
		// fm starts at 1 rather than 0, so a fresh request sends 1 for tag 0 unless a caller
		// changes it.
		this.fm = 1;
		this.routeId = 0L;
		this.segmentIndex = 0;
		this.startX = 0.0D;
		this.startY = 0.0D;
		this.selfX = 0.0D;
		this.selfY = 0.0D;
		this.endX = 0.0D;
		this.endY = 0.0D;
		this.endUid = 0L;
		this.angle = 0.0D;
		this.status = "";
		this.args = "";
		this.eta = 0;
		this.imei = "";
		this.pf = "";
		this.needDynamicRoute = false;
		this.forceRoute = false;
		this.debug = false;
		this.nohighway = 0;
		this.notoll = 0;
		this.traffic = 0;
		this.cond = 0;
		this.noround = 0;
		this.endUidStr = "";
		// navScene starts at 2; it is one of two numeric fields (with fm) whose default is not
		// zero.
		this.navScene = 2;
		this.nav_session_id = "";
	}

	
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {}
		return o;
	}

	
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		DynamicReq t = (DynamicReq) o;
		// Compares the fields one by one through JceUtil in tag order and stops at the first
		// mismatch, so two requests are equal only if all 27 values match.
		return (JceUtil.equals(this.fm, t.fm))
				&& (JceUtil.equals(this.routeId, t.routeId))
				&& (JceUtil.equals(this.segmentIndex, t.segmentIndex))
				&& (JceUtil.equals(this.startX, t.startX))
				&& (JceUtil.equals(this.startY, t.startY))
				&& (JceUtil.equals(this.selfX, t.selfX))
				&& (JceUtil.equals(this.selfY, t.selfY))
				&& (JceUtil.equals(this.endX, t.endX))
				&& (JceUtil.equals(this.endY, t.endY))
				&& (JceUtil.equals(this.endUid, t.endUid))
				&& (JceUtil.equals(this.angle, t.angle))
				&& (JceUtil.equals(this.status, t.status))
				&& (JceUtil.equals(this.args, t.args))
				&& (JceUtil.equals(this.eta, t.eta))
				&& (JceUtil.equals(this.imei, t.imei))
				&& (JceUtil.equals(this.pf, t.pf))
				&& (JceUtil.equals(this.needDynamicRoute, t.needDynamicRoute))
				&& (JceUtil.equals(this.forceRoute, t.forceRoute))
				&& (JceUtil.equals(this.debug, t.debug))
				&& (JceUtil.equals(this.nohighway, t.nohighway))
				&& (JceUtil.equals(this.notoll, t.notoll))
				&& (JceUtil.equals(this.traffic, t.traffic))
				&& (JceUtil.equals(this.cond, t.cond))
				&& (JceUtil.equals(this.noround, t.noround))
				&& (JceUtil.equals(this.endUidStr, t.endUidStr))
				&& (JceUtil.equals(this.navScene, t.navScene))
				&& (JceUtil.equals(this.nav_session_id, t.nav_session_id));
	}

	
	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(this.fm, "fm");
		_ds.display(this.routeId, "routeId");
		_ds.display(this.segmentIndex, "segmentIndex");
		_ds.display(this.startX, "startX");
		_ds.display(this.startY, "startY");
		_ds.display(this.selfX, "selfX");
		_ds.display(this.selfY, "selfY");
		_ds.display(this.endX, "endX");
		_ds.display(this.endY, "endY");
		_ds.display(this.endUid, "endUid");
		_ds.display(this.angle, "angle");
		_ds.display(this.status, "status");
		_ds.display(this.args, "args");
		_ds.display(this.eta, "eta");
		_ds.display(this.imei, "imei");
		_ds.display(this.pf, "pf");
		_ds.display(this.needDynamicRoute, "needDynamicRoute");
		_ds.display(this.forceRoute, "forceRoute");
		_ds.display(this.debug, "debug");
		_ds.display(this.nohighway, "nohighway");
		_ds.display(this.notoll, "notoll");
		_ds.display(this.traffic, "traffic");
		_ds.display(this.cond, "cond");
		_ds.display(this.noround, "noround");
		_ds.display(this.endUidStr, "endUidStr");
		_ds.display(this.navScene, "navScene");
		_ds.display(this.nav_session_id, "nav_session_id");
	}

	
	/**
	 * Each field is passed true so a separator follows it, except nav_session_id, the last, which
	 * passes false so the line ends without a trailing separator.
	 */
	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.displaySimple(this.fm, true);
		_ds.displaySimple(this.routeId, true);
		_ds.displaySimple(this.segmentIndex, true);
		_ds.displaySimple(this.startX, true);
		_ds.displaySimple(this.startY, true);
		_ds.displaySimple(this.selfX, true);
		_ds.displaySimple(this.selfY, true);
		_ds.displaySimple(this.endX, true);
		_ds.displaySimple(this.endY, true);
		_ds.displaySimple(this.endUid, true);
		_ds.displaySimple(this.angle, true);
		_ds.displaySimple(this.status, true);
		_ds.displaySimple(this.args, true);
		_ds.displaySimple(this.eta, true);
		_ds.displaySimple(this.imei, true);
		_ds.displaySimple(this.pf, true);
		_ds.displaySimple(this.needDynamicRoute, true);
		_ds.displaySimple(this.forceRoute, true);
		_ds.displaySimple(this.debug, true);
		_ds.displaySimple(this.nohighway, true);
		_ds.displaySimple(this.notoll, true);
		_ds.displaySimple(this.traffic, true);
		_ds.displaySimple(this.cond, true);
		_ds.displaySimple(this.noround, true);
		_ds.displaySimple(this.endUidStr, true);
		_ds.displaySimple(this.navScene, true);
		_ds.displaySimple(this.nav_session_id, false);
	}

	
	/**
	 * Tags here must mirror writeTo exactly; a primitive read is passed the field's current value,
	 * which is both its type and the value kept when an optional tag is absent.
	 */
	public void readFrom(JceInputStream _is) {
		this.fm = _is.read(this.fm, 0, true);
		this.routeId = _is.read(this.routeId, 1, true);
		this.segmentIndex = _is.read(this.segmentIndex, 2, true);
		this.startX = _is.read(this.startX, 3, true);
		this.startY = _is.read(this.startY, 4, true);
		this.selfX = _is.read(this.selfX, 5, true);
		this.selfY = _is.read(this.selfY, 6, true);
		this.endX = _is.read(this.endX, 7, true);
		this.endY = _is.read(this.endY, 8, true);
		this.endUid = _is.read(this.endUid, 9, true);
		this.angle = _is.read(this.angle, 10, true);
		// Strings are read by tag alone; tags 11, 12, 14 and 15 are required, so the stream must
		// contain them for decoding to succeed.
		this.status = _is.readString(11, true);
		this.args = _is.readString(12, true);
		this.eta = _is.read(this.eta, 13, true);
		this.imei = _is.readString(14, true);
		this.pf = _is.readString(15, true);
		this.needDynamicRoute = _is.read(this.needDynamicRoute, 16, true);
		// From tag 17 onward every read is optional, so a message carrying only tags 0 to 16 still
		// yields a complete object.
		this.forceRoute = _is.read(this.forceRoute, 17, false);
		this.debug = _is.read(this.debug, 18, false);
		this.nohighway = _is.read(this.nohighway, 19, false);
		this.notoll = _is.read(this.notoll, 20, false);
		this.traffic = _is.read(this.traffic, 21, false);
		this.cond = _is.read(this.cond, 22, false);
		this.noround = _is.read(this.noround, 23, false);
		this.endUidStr = _is.readString(24, false);
		this.navScene = _is.read(this.navScene, 25, false);
		this.nav_session_id = _is.readString(26, false);
	}

	
	/**
	 * Writes every field in ascending tag order, 0 to 26; readFrom expects the same numbering.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.fm, 0);
		_os.write(this.routeId, 1);
		_os.write(this.segmentIndex, 2);
		_os.write(this.startX, 3);
		_os.write(this.startY, 4);
		_os.write(this.selfX, 5);
		_os.write(this.selfY, 6);
		_os.write(this.endX, 7);
		_os.write(this.endY, 8);
		_os.write(this.endUid, 9);
		_os.write(this.angle, 10);
		_os.write(this.status, 11);
		_os.write(this.args, 12);
		_os.write(this.eta, 13);
		_os.write(this.imei, 14);
		_os.write(this.pf, 15);
		_os.write(this.needDynamicRoute, 16);
		_os.write(this.forceRoute, 17);
		_os.write(this.debug, 18);
		_os.write(this.nohighway, 19);
		_os.write(this.notoll, 20);
		_os.write(this.traffic, 21);
		_os.write(this.cond, 22);
		_os.write(this.noround, 23);
		// endUidStr is written only when non-null, so a null leaves tag 24 out of the message and
		// the reader keeps its own value for it.
		if (null != this.endUidStr) {
			_os.write(this.endUidStr, 24);
		}
		// navScene is always written, even when it still holds its default of 2.
		_os.write(this.navScene, 25);
		// Like endUidStr, nav_session_id is left out of the message when null; tag 26 is optional
		// on read, so its absence decodes cleanly.
		if (null != this.nav_session_id) {
			_os.write(this.nav_session_id, 26);
		}
	}
}
