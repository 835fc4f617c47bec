/*
 * Wraps a dynamic-route reply as two nested JCE structs: a traffic-time result at tag 0 and a
 * route result at tag 1, both required on read. Both fields start null; readFrom fills them from
 * the stream, using shared static default instances to tell the stream which struct type each tag
 * holds.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class DynamicRes extends JceStruct implements Cloneable {
	  
 /**
  * Shared template passed to the stream's read call so it knows to decode tag 0 as a
  * TrafficTimeRes; the same instance serves every DynamicRes.
  */
 static TrafficTimeRes defaultTrafficTimeRes = new TrafficTimeRes();
	
	public TrafficTimeRes traffictimeRes;
	  
 static DynamicRouteRes defaultRouteRes = new DynamicRouteRes();
	
	public DynamicRouteRes routeRes;

	
	public DynamicRes() {
		this.traffictimeRes = null;
		this.routeRes = null;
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
		DynamicRes t = (DynamicRes) o;
		return (JceUtil.equals(this.traffictimeRes, t.traffictimeRes))
				&& (JceUtil.equals(this.routeRes, t.routeRes));
	}

	
	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(this.traffictimeRes, "traffictimeRes");
		_ds.display(this.routeRes, "routeRes");
	}

	
	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.displaySimple(this.traffictimeRes, true);
		_ds.displaySimple(this.routeRes, false);
	}

	
	/**
	 * Both tags are required, so a reply missing either the traffic-time part or the route part
	 * fails to decode.
	 */
	public void readFrom(JceInputStream _is) {
		this.traffictimeRes = (TrafficTimeRes) _is.read(defaultTrafficTimeRes,
				0, true);
		this.routeRes = (DynamicRouteRes) _is.read(defaultRouteRes, 1, true);
	}

	
	public void writeTo(JceOutputStream _os) {
		// Both tags are written on every call, matching readFrom, which requires both.
		_os.write(this.traffictimeRes, 0);
		_os.write(this.routeRes, 1);
	}
}
