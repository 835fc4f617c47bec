/*
 * Defines a fixed set of 36 dynamic-routing return codes as a typesafe constant class with a
 * private constructor. Each constant has a slot index from 0 to 35, an int wire value that value()
 * returns, and a display name that toString returns. Wire values fall in three groups: 0 for
 * DEFAULT, 1000 to 1019, and 1100 to 1114. Each constructor call also records the new instance in
 * a static array at its slot.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import java.io.Serializable;

public final class DynamicRetCode implements Serializable {
	/**
	 * Must be declared before the constants: static initializers run in textual order, so if this
	 * line came later the array would still be null when the constructors store into it, and class
	 * loading would fail. Its length of 36 must also exceed the highest index; a constant at index
	 * 36 would throw ArrayIndexOutOfBoundsException.
	 */
	private static DynamicRetCode[] __values = new DynamicRetCode[36];

	
	public static final DynamicRetCode DEFAULT = new DynamicRetCode(0, 0,
			"DYN_DEFAULT");

	
	/**
	 * Index and wire value differ: SUCCESS sits in slot 1 but value() returns 1000.
	 */
	public static final DynamicRetCode SUCCESS = new DynamicRetCode(1, 1000,
			"DYN_SUCCESS");

	
	public static final DynamicRetCode NO_NEED = new DynamicRetCode(2, 1001,
			"DYN_NO_NEED");

	
	public static final DynamicRetCode DIST_FROM_START_SHORT = new DynamicRetCode(
			3, 1002, "DYN_DIST_FROM_START_SHORT");

	
	public static final DynamicRetCode DIST_TO_END_SHORT = new DynamicRetCode(
			4, 1003, "DYN_DIST_TO_END_SHORT");

	
	public static final DynamicRetCode DIST_SHORT_2_PUSH_LEN = new DynamicRetCode(
			5, 1004, "DYN_DIST_SHORT_2_PUSH_LEN");

	
	public static final DynamicRetCode TIME_DIFF_SMALL = new DynamicRetCode(6,
			1005, "DYN_TIME_DIFF_SMALL");

	
	public static final DynamicRetCode ETA_SMALL = new DynamicRetCode(7, 1006,
			"DYN_ETA_SMALL");

	
	public static final DynamicRetCode NEW_ETA_SMALL = new DynamicRetCode(8,
			1007, "DYN_NEW_ETA_SMALL");

	
	public static final DynamicRetCode NO_FORK = new DynamicRetCode(9, 1008,
			"DYN_NO_FORK");

	
	public static final DynamicRetCode NO_JAM = new DynamicRetCode(10, 1009,
			"DYN_NO_JAM");

	
	public static final DynamicRetCode IN_JAM = new DynamicRetCode(11, 1010,
			"DYN_IN_JAM");

	
	public static final DynamicRetCode FAR_2_JAM = new DynamicRetCode(12,
			1011, "DYN_FAR_2_JAM");

	
	public static final DynamicRetCode JAM_LEN_SMALL = new DynamicRetCode(13,
			1012, "DYN_JAM_LEN_SMALL");

	
	public static final DynamicRetCode REMAIN_DIST_LONG = new DynamicRetCode(
			14, 1013, "DYN_REMAIN_DIST_LONG");

	
	public static final DynamicRetCode FORK_TOO_CLOSE = new DynamicRetCode(15,
			1014, "DYN_FORK_TOO_CLOSE");

	
	public static final DynamicRetCode NEW_ROUTE_JAM = new DynamicRetCode(16,
			1015, "DYN_NEW_ROUTE_JAM");

	
	public static final DynamicRetCode NOT_SUPPORT_CITY = new DynamicRetCode(
			17, 1016, "DYN_NOT_SUPPORT_CITY");

	
	public static final DynamicRetCode SELF_END_CITY_DIFF = new DynamicRetCode(
			18, 1017, "DYN_SELF_END_CITY_DIFF");

	
	public static final DynamicRetCode NOT_REMEET = new DynamicRetCode(19,
			1018, "DYN_NOT_REMEET");

	
	public static final DynamicRetCode PASS_FORK_JAM_SHORT = new DynamicRetCode(
			20, 1019, "DYN_PASS_FORK_JAM_SHORT");

	
	/**
	 * Wire values jump from 1019 to 1100 here while slot indices keep counting at 21, so no fixed
	 * offset converts an index into a value.
	 */
	public static final DynamicRetCode ERR_SELFXY = new DynamicRetCode(21,
			1100, "DYN_ERR_SELFXY");

	
	public static final DynamicRetCode ERR_GET_TRACK = new DynamicRetCode(22,
			1101, "DYN_ERR_GET_TRACK");

	
	public static final DynamicRetCode ERR_GET_NEW_TRACK = new DynamicRetCode(
			23, 1102, "DYN_ERR_GET_NEW_TRACK");

	
	public static final DynamicRetCode ERR_GET_TIME = new DynamicRetCode(24,
			1103, "DYN_ERR_GET_TIME");

	
	public static final DynamicRetCode ERR_GET_NEW_TIME = new DynamicRetCode(
			25, 1104, "DYN_ERR_GET_NEW_TIME");

	
	public static final DynamicRetCode ERR_ROUTE_ID = new DynamicRetCode(26,
			1105, "DYN_ERR_ROUTE_ID");

	
	public static final DynamicRetCode ERR_CALC_GLOBAL = new DynamicRetCode(27,
			1106, "DYN_ERR_CALC_GLOBAL");

	
	public static final DynamicRetCode ERR_CALC_LOCAL = new DynamicRetCode(28,
			1107, "DYN_ERR_CALC_LOCAL");

	
	public static final DynamicRetCode ERR_HTTPCODE = new DynamicRetCode(29,
			1108, "DYN_ERR_HTTPCODE");

	
	public static final DynamicRetCode ERR_HTTP_DATA = new DynamicRetCode(30,
			1109, "DYN_ERR_HTTP_DATA");

	
	public static final DynamicRetCode ERR_LONG_JSON = new DynamicRetCode(31,
			1110, "DYN_ERR_LONG_JSON");

	
	public static final DynamicRetCode ERR_EVENT_COOR = new DynamicRetCode(32,
			1111, "DYN_ERR_EVENT_COOR");

	
	public static final DynamicRetCode ERR_JAM_LEN = new DynamicRetCode(33,
			1112, "DYN_ERR_JAM_LEN");

	
	public static final DynamicRetCode ERR_GET_LINK = new DynamicRetCode(34,
			1113, "DYN_ERR_GET_LINK");

	
	/**
	 * Last constant: slot 35, the final slot of the 36-element array.
	 */
	public static final DynamicRetCode ERR_OTHER = new DynamicRetCode(35, 1114,
			"DYN_ERR_OTHER");

	
	/**
	 * Returns the display name, such as "DYN_SUCCESS", not the Java field name SUCCESS.
	 */
	public String toString() {
		return this.__T;
	}

	/**
	 * The empty-string initializer runs before the constructor body, which then replaces it with
	 * the constant's name.
	 */
	private String __T = new String();

	private int __value;

	/**
	 * Private, so the constants declared above are the only instances; each call stores this at
	 * its index, e.g. NO_JAM goes to slot 10 with value 1009.
	 */
	private DynamicRetCode(int index, int _value, String s) {
		this.__T = s;
		this.__value = _value;
		__values[index] = this;
	}

	
	/**
	 * Returns the wire value, not the slot: NO_NEED.value() is 1001 although its slot is 2.
	 */
	public int value() {
		return this.__value;
	}
}
