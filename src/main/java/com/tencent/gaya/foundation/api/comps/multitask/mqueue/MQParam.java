/*
 * Mutable record of one parameter's attribute, offset, length and dirty flag in queue data, with
 * optional segment lists.
 */
package com.tencent.gaya.foundation.api.comps.multitask.mqueue;

import java.util.ArrayList;

public final class MQParam {
	public int attr;//参数属性
	public int offset;//参数读取或写入mq中数据使用的偏移量
	public int length;//参数的数据长度
	public boolean dirty;//写入mq时使用的dirty标志位
	/**
	 * Always allocated with three entries, and neither constructor changes it.
	 */
	public int type[] = new int[3];
	
	
	/**
	 * A default parameter starts dirty, with attr, offset and length all zero.
	 */
	public MQParam() {
		attr = 0;
		offset = 0;
		length = 0;
		dirty = true;
		// The segment lists stay null until a caller assigns them, so readers must check for null.
		segmentPos = null;
		segmentType = null;
		segmentLen = null;
	}
	
	public MQParam(int attr, int offset, int length, boolean dirty) {
		this.attr = attr;
		this.offset = offset;
		this.length = length;
		this.dirty = dirty;
		segmentPos = null;
		segmentType = null;
		segmentLen = null;
	}

    /**
     * These are public fields, so callers can bypass the getters and setters.
     */
    public ArrayList<Integer> segmentPos;
    public ArrayList<Integer> segmentType;
    public ArrayList<Integer> segmentLen;

	public final int getAttr() {
		return attr;
	}

	public final boolean getDirty() {
		return dirty;
	}

	public final int getLength() {
		return length;
	}

	public final int getOffset() {
		return offset;
	}
	
	public final void setAttr(int attr) {
		this.attr = attr;
	}
	
	public final void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
	

	public final void setLength(int length) {
		this.length = length;
	}

	public final void setOffset(int offset) {
		this.offset = offset;
	}

	

}
