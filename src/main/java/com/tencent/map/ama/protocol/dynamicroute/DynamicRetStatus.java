/*
 * Records the outcome of a dynamic-route calculation: a route result code, an overall code, global
 * and local codes, and an error message for each of those three, serialized as JCE tags 0 to 6.
 * The three codes start at DynamicRetCode.DEFAULT.value(), which is 0, and the messages start
 * empty. Every tag is required on read and written on every call.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class DynamicRetStatus extends JceStruct implements Cloneable {
	static int defaultRet;
	static int defaultGlobalRet;
	static int defaultLocalRet;
	
	/**
	 * Unlike the three codes below, retRoute is initialized to a plain 0 rather than from
	 * DynamicRetCode.
	 */
	public int retRoute;
	
	public int ret;
	
	public int globalRet;
	
	public int localRet;
	
	public String errMsg;
	
	public String gErrMsg;
	
	public String lErrMsg;

	
	public DynamicRetStatus() {
		this.retRoute = 0;
		// Codes are stored as int wire values, so callers compare them with a constant's value(),
		// for example 1000 for DynamicRetCode.SUCCESS, not with the constant object.
		this.ret = DynamicRetCode.DEFAULT.value();
		this.globalRet = DynamicRetCode.DEFAULT.value();
		this.localRet = DynamicRetCode.DEFAULT.value();
		this.errMsg = "";

		this.gErrMsg = "";

		this.lErrMsg = "";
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
		DynamicRetStatus t = (DynamicRetStatus) o;
		return (JceUtil.equals(this.retRoute, t.retRoute))
				&& (JceUtil.equals(this.ret, t.ret))
				&& (JceUtil.equals(this.globalRet, t.globalRet))
				&& (JceUtil.equals(this.localRet, t.localRet))
				&& (JceUtil.equals(this.errMsg, t.errMsg))
				&& (JceUtil.equals(this.gErrMsg, t.gErrMsg))
				&& (JceUtil.equals(this.lErrMsg, t.lErrMsg));
	}

	
	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(this.retRoute, "retRoute");
		_ds.display(this.ret, "ret");
		_ds.display(this.globalRet, "globalRet");
		_ds.display(this.localRet, "localRet");
		_ds.display(this.errMsg, "errMsg");
		_ds.display(this.gErrMsg, "gErrMsg");
		_ds.display(this.lErrMsg, "lErrMsg");
	}

	
	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.displaySimple(this.retRoute, true);
		_ds.displaySimple(this.ret, true);
		_ds.displaySimple(this.globalRet, true);
		_ds.displaySimple(this.localRet, true);
		_ds.displaySimple(this.errMsg, true);
		_ds.displaySimple(this.gErrMsg, true);
		_ds.displaySimple(this.lErrMsg, false);
	}

	
	/**
	 * All seven tags are required, so a stream missing any one of them fails to decode this
	 * struct.
	 */
	public void readFrom(JceInputStream _is) {
		this.retRoute = _is.read(this.retRoute, 0, true);
		this.ret = _is.read(this.ret, 1, true);
		this.globalRet = _is.read(this.globalRet, 2, true);
		this.localRet = _is.read(this.localRet, 3, true);
		this.errMsg = _is.readString(4, true);
		this.gErrMsg = _is.readString(5, true);
		this.lErrMsg = _is.readString(6, true);
	}

	
	/**
	 * Writes tags 0 to 6 in the order readFrom expects them.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.retRoute, 0);
		_os.write(this.ret, 1);
		_os.write(this.globalRet, 2);
		_os.write(this.localRet, 3);
		_os.write(this.errMsg, 4);
		_os.write(this.gErrMsg, 5);
		_os.write(this.lErrMsg, 6);
	}
}
