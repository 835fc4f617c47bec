/*
 * Carries the route part of a dynamic-route reply: a has-route flag, the route as raw bytes, a
 * status struct, debug info, a saved time, reason text, fork coordinates and index, extra fork
 * info, and a list of reasons, as JCE tags 0 to 10. Only tags 0 and 1 are required on read;
 * writeTo skips object and string fields that are null, which leaves those optional tags out of
 * the message. Static templates, set up when the class loads, tell the input stream what type to
 * decode each nested or list field into.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class DynamicRouteRes extends JceStruct implements Cloneable {
	
	public boolean has_route;
	  
 /**
  * One-byte array passed to read for tag 1 so the stream decodes that tag as a byte array; the
  * static block sets its only element to 0.
  */
 static byte[] emptyRoute = new byte[1];
	
	public byte[] route;
	  
 /**
  * Shared templates naming the struct types for tags 2, 3 and 9; one instance of each serves every
  * DynamicRouteRes.
  */
 static DynamicRetStatus defaultRetStatus = new DynamicRetStatus();
	
	public DynamicRetStatus retStatus;
	  
 static DynamicDebugInfo defaultDebugInfo = new DynamicDebugInfo();
	
	public DynamicDebugInfo debugInfo;
	
	public int saveTime;
	
	public String dynReason;
	
	public double forkX;
	
	public double forkY;
	
	public int forkIndex;
	  
 static ForkExtraInfo defaultForkInfo = new ForkExtraInfo();
	
	public ForkExtraInfo fork_info;
	  
 /**
  * List template filled in the static block with one DynamicReason; that element tells the stream
  * which struct type tag 10's list holds.
  */
 static ArrayList<DynamicReason> defaultReasons;
	
	public ArrayList<DynamicReason> reasons;

	
	public DynamicRouteRes() {
		this.has_route = false;
		this.route = null;
		this.retStatus = null;
		this.debugInfo = null;
		this.saveTime = 0;
		this.dynReason = "";
		this.forkX = 0.0D;
		this.forkY = 0.0D;
		// forkIndex starts at -1, not 0, so an object with no value for tag 8 keeps -1 and 0
		// remains an ordinary index value.
		this.forkIndex = -1;
		this.fork_info = null;
		this.reasons = null;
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
		DynamicRouteRes t = (DynamicRouteRes) o;
		return (JceUtil.equals(this.has_route, t.has_route))
				&& (JceUtil.equals(this.route, t.route))
				&& (JceUtil.equals(this.retStatus, t.retStatus))
				&& (JceUtil.equals(this.debugInfo, t.debugInfo))
				&& (JceUtil.equals(this.saveTime, t.saveTime))
				&& (JceUtil.equals(this.dynReason, t.dynReason))
				&& (JceUtil.equals(this.forkX, t.forkX))
				&& (JceUtil.equals(this.forkY, t.forkY))
				&& (JceUtil.equals(this.forkIndex, t.forkIndex))
				&& (JceUtil.equals(this.fork_info, t.fork_info))
				&& (JceUtil.equals(this.reasons, t.reasons));
	}

	
	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(this.has_route, "has_route");
		_ds.display(this.route, "route");
		_ds.display(this.retStatus, "retStatus");
		_ds.display(this.debugInfo, "debugInfo");
		_ds.display(this.saveTime, "saveTime");
		_ds.display(this.dynReason, "dynReason");
		_ds.display(this.forkX, "forkX");
		_ds.display(this.forkY, "forkY");
		_ds.display(this.forkIndex, "forkIndex");
		_ds.display(this.fork_info, "fork_info");
		_ds.display(this.reasons, "reasons");
	}

	
	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.displaySimple(this.has_route, true);
		_ds.displaySimple(this.route, true);
		_ds.displaySimple(this.retStatus, true);
		_ds.displaySimple(this.debugInfo, true);
		_ds.displaySimple(this.saveTime, true);
		_ds.displaySimple(this.dynReason, true);
		_ds.displaySimple(this.forkX, true);
		_ds.displaySimple(this.forkY, true);
		_ds.displaySimple(this.forkIndex, true);
		_ds.displaySimple(this.fork_info, true);
		_ds.displaySimple(this.reasons, false);
	}

	
	/**
	 * Tags must match writeTo; only has_route and route are required, so a reply with just those
	 * two tags still decodes.
	 */
	public void readFrom(JceInputStream _is) {
		this.has_route = _is.read(this.has_route, 0, true);
		// The template passed here is the shared emptyRoute, not this.route, so the stream gets a
		// byte-array template even while route is still null.
		this.route = _is.read(emptyRoute, 1, true);
		this.retStatus = (DynamicRetStatus) _is.read(defaultRetStatus, 2, false);

		this.debugInfo = ((DynamicDebugInfo) _is.read(defaultDebugInfo, 3,
				false));

		// Primitive optional fields keep their current values when their tags are absent: for a
		// fresh object saveTime stays 0 and forkIndex stays -1.
		this.saveTime = _is.read(this.saveTime, 4, false);
		this.dynReason = _is.readString(5, false);
		this.forkX = _is.read(this.forkX, 6, false);
		this.forkY = _is.read(this.forkY, 7, false);
		this.forkIndex = _is.read(this.forkIndex, 8, false);
		this.fork_info = ((ForkExtraInfo) _is.read(defaultForkInfo, 9, false));

		// The stream returns the list untyped, so it is cast to ArrayList and assigned to the
		// DynamicReason-typed field.
		this.reasons = ((ArrayList) _is.read(defaultReasons, 10, false));
	}

	
	public void writeTo(JceOutputStream _os) {
		_os.write(this.has_route, 0);
		_os.write(this.route, 1);
		// Null objects and strings are skipped rather than written, so the reader sees those tags
		// as absent; primitives such as saveTime and the fork fields are always written.
		if (null != this.retStatus) {
			_os.write(this.retStatus, 2);
		}
		if (null != this.debugInfo) {
			_os.write(this.debugInfo, 3);
		}
		_os.write(this.saveTime, 4);
		if (null != this.dynReason) {
			_os.write(this.dynReason, 5);
		}
		_os.write(this.forkX, 6);
		_os.write(this.forkY, 7);
		_os.write(this.forkIndex, 8);
		if (null != this.fork_info) {
			_os.write(this.fork_info, 9);
		}
		if (null != this.reasons) {
			_os.write(this.reasons, 10);
		}
	}

	static {
		// Runs after the static field initializers above it, so emptyRoute already has its one
		// element when this line sets it.
		emptyRoute[0] = 0;

		// Builds the list template with a single default DynamicReason for readFrom to pass when
		// reading tag 10.
		defaultReasons = new ArrayList();
		DynamicReason reason = new DynamicReason();
		defaultReasons.add(reason);
	}
}
