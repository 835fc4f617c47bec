/*
 * JCE struct carrying common client request parameters. writeTo and readFrom use the same tags, 0
 * to 4, in the same field order, so a struct written and read back keeps its values. display
 * prints named fields and displaySimple prints bare ones, both for debugging.
 */
package com.tencent.map.ama.protocol.common;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class ClientParam extends JceStruct implements Cloneable {
	public static int defaultFlag = 0;
	/**
	 * Holds a ClientOperationType wire number, not the constant itself, so the default is NONE's
	 * -1.
	 */
	public int opera = ClientOperationType.NONE.value();
	public String strFr = "";
	public String strUserId = "";
	public int need_link_id = 0;
	public int req_from_route_proxy = 0;

	public ClientParam() {
	}

	public void display(StringBuilder paramStringBuilder, int paramInt) {
		JceDisplayer displayer = new JceDisplayer(paramStringBuilder, paramInt);
		displayer.display(this.opera, "opera");
		displayer.display(this.strFr, "strFr");
		displayer.display(this.strUserId, "strUserId");
		displayer.display(this.need_link_id, "need_link_id");
		displayer.display(this.req_from_route_proxy, "req_from_route_proxy");
	}

	public void displaySimple(StringBuilder paramStringBuilder, int paramInt) {
		JceDisplayer displayer = new JceDisplayer(paramStringBuilder, paramInt);
		displayer.displaySimple(this.opera, true);
		displayer.displaySimple(this.strFr, true);
		displayer.displaySimple(this.strUserId, true);
		displayer.displaySimple(this.need_link_id, true);
		// The last field passes false where the earlier fields pass true, so no separator follows
		// it.
		displayer.displaySimple(this.req_from_route_proxy, false);
	}

	public boolean equals(Object paramObject) {
		if (paramObject == null) {
			return false;
		}
		ClientParam localClientParam = (ClientParam) paramObject;
		// Compares all five fields one by one.
		return (JceUtil.equals(this.opera, localClientParam.opera)) && (JceUtil.equals(this.strFr, localClientParam.strFr))
				&& (JceUtil.equals(this.strUserId, localClientParam.strUserId))
				&& (JceUtil.equals(this.need_link_id, localClientParam.need_link_id)) && (JceUtil.equals(this.req_from_route_proxy, localClientParam.req_from_route_proxy));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return 0;
	}

	public void readFrom(JceInputStream inputStream) {
		// Every tag is read as optional, and each int field passes its current value as the
		// default used when the tag is absent.
		this.opera = inputStream.read(this.opera, 0, false);
		this.strFr = inputStream.readString(1, false);
		this.strUserId = inputStream.readString(2, false);
		this.need_link_id = inputStream.read(this.need_link_id, 3, false);
		this.req_from_route_proxy = inputStream.read(this.req_from_route_proxy, 4, false);
	}

	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.opera, 0);
		// A null string is skipped, so a reader sees tag 1 or 2 as absent, while the int fields
		// are always written.
		if (this.strFr != null) {
			outputStream.write(this.strFr, 1);
		}
		if (this.strUserId != null) {
			outputStream.write(this.strUserId, 2);
		}
		outputStream.write(this.need_link_id, 3);
		outputStream.write(this.req_from_route_proxy, 4);
	}

	public String className() {
		// Returns the protocol-level name "common.ClientParam" rather than the Java class name.
		return "common.ClientParam";
	}

	public Object clone() {
		Object localObject = null;
		try {
			// Shallow copy through Object.clone; the fields are ints and strings, so the copy
			// shares no other objects.
			localObject = super.clone();
		} catch (CloneNotSupportedException localCloneNotSupportedException) {
		}
		return localObject;
	}
}
