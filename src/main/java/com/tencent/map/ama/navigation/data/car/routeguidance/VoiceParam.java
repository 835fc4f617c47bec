/*
 * Holds one set of route-guidance voice parameters as a JCE struct of 26 public fields, 23 ints
 * and 3 strings, each bound to a numeric tag. readFrom fills the fields from a JceInputStream, and
 * writeTo emits them to a JceOutputStream under the same tags, so the two methods must stay in
 * step for data to round-trip. display and displaySimple render the fields as text through
 * JceDisplayer, equals compares them all, and clone makes a field-for-field copy. The object holds
 * no other state, and no call order is needed beyond filling an instance before writing it.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class VoiceParam extends JceStruct implements Cloneable
{
	/**
	 * Every field starts at 0 or the empty string, so a freshly built instance that is written out
	 * sends zeros and empty strings for anything not set.
	 */
	public int priority = 0;
	public int messageBeep = 0;
	public int type = 0;
	public int checkType = 0;
	/**
	 * intersection_lat uses tag 22 while intersection_lon uses tag 39, so declaration order does
	 * not follow tag order; only the tag passed in readFrom and writeTo fixes where a value sits
	 * in the encoded data.
	 */
	public int intersection_lat = 0;
	public int reason_of_end_of_navigation = 0;
	public int round = 0;
	public int intersection = 0;
	/**
	 * subtype, flag and arrow are the only reference fields, and writeTo skips them when null, so
	 * a null here is simply absent from the encoded output.
	 */
	public String subtype = "";
	public int subtypeDistance = 0;
	public int fcrossDistance = 0;
	public int fcrossNumbers = 0;
	public int enterFCrossDistanceBeforeFirstFCross = 0;
	public int enterFCrossBasicDistanceBeforeFirstFCrossMin = 0;
	public int enterFCrossBasicDistanceBeforeFirstFCrossMax = 0;
	public int broadcastFirstFCrossDistances = 0;
	public String flag = "";
	public String arrow = "";
	public int lanePointX = 0;
	public int lanePointY = 0;
	public int tunneltype = 0;
	public int intersection_lon = 0;
	public int total_distance_left = 0;
	public int distance_to_event = 0;
	public int ttstype = 0;
	public int tts_subtype = 0;

	public VoiceParam()
	{
	}

	/**
	 * Object.clone gives a shallow copy, but the fields are ints and immutable Strings, so
	 * changing a field on the copy leaves the original untouched.
	 */
	public Object clone()
	{
		Object o = null;
		try {
			o = super.clone();
		}
		catch (CloneNotSupportedException e)
		{
		}
		return o;
	}

	/**
	 * Writes each field with its name at the given indent level, in the same order as the tags; a
	 * field added to the struct needs a line here to appear in debug output.
	 */
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.priority, "priority");
		_os.display(this.messageBeep, "messageBeep");
		_os.display(this.type, "type");
		_os.display(this.checkType, "checkType");
		_os.display(this.intersection_lat, "intersection_lat");
		_os.display(this.reason_of_end_of_navigation, "reason_of_end_of_navigation");
		_os.display(this.round, "round");
		_os.display(this.intersection, "intersection");
		_os.display(this.subtype, "subtype");
		_os.display(this.subtypeDistance, "subtypeDistance");
		_os.display(this.fcrossDistance, "fcrossDistance");
		_os.display(this.fcrossNumbers, "fcrossNumbers");
		_os.display(this.enterFCrossDistanceBeforeFirstFCross, "enterFCrossDistanceBeforeFirstFCross");
		_os.display(this.enterFCrossBasicDistanceBeforeFirstFCrossMin, "enterFCrossBasicDistanceBeforeFirstFCrossMin");
		_os.display(this.enterFCrossBasicDistanceBeforeFirstFCrossMax, "enterFCrossBasicDistanceBeforeFirstFCrossMax");
		_os.display(this.broadcastFirstFCrossDistances, "broadcastFirstFCrossDistances");
		_os.display(this.flag, "flag");
		_os.display(this.arrow, "arrow");
		_os.display(this.lanePointX, "lanePointX");
		_os.display(this.lanePointY, "lanePointY");
		_os.display(this.tunneltype, "tunneltype");
		_os.display(this.intersection_lon, "intersection_lon");
		_os.display(this.total_distance_left, "total_distance_left");
		_os.display(this.distance_to_event, "distance_to_event");
		_os.display(this.ttstype, "ttstype");
		_os.display(this.tts_subtype, "tts_subtype");
	}

	/**
	 * Prints values only, without names; the true flag asks JceDisplayer for a separator after
	 * each value, and only the last field passes false so no separator trails it.
	 */
	public void displaySimple(StringBuilder sb, int level)
	{
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.displaySimple(this.priority, true);
		_os.displaySimple(this.messageBeep, true);
		_os.displaySimple(this.type, true);
		_os.displaySimple(this.checkType, true);
		_os.displaySimple(this.intersection_lat, true);
		_os.displaySimple(this.reason_of_end_of_navigation, true);
		_os.displaySimple(this.round, true);
		_os.displaySimple(this.intersection, true);
		_os.displaySimple(this.subtype, true);
		_os.displaySimple(this.subtypeDistance, true);
		_os.displaySimple(this.fcrossDistance, true);
		_os.displaySimple(this.fcrossNumbers, true);
		_os.displaySimple(this.enterFCrossDistanceBeforeFirstFCross, true);
		_os.displaySimple(this.enterFCrossBasicDistanceBeforeFirstFCrossMin, true);
		_os.displaySimple(this.enterFCrossBasicDistanceBeforeFirstFCrossMax, true);
		_os.displaySimple(this.broadcastFirstFCrossDistances, true);
		_os.displaySimple(this.flag, true);
		_os.displaySimple(this.arrow, true);
		_os.displaySimple(this.lanePointX, true);
		_os.displaySimple(this.lanePointY, true);
		_os.displaySimple(this.tunneltype, true);
		_os.displaySimple(this.intersection_lon, true);
		_os.displaySimple(this.total_distance_left, true);
		_os.displaySimple(this.distance_to_event, true);
		_os.displaySimple(this.ttstype, true);
		_os.displaySimple(this.tts_subtype, false);
	}

	/**
	 * Compares all 26 fields with JceUtil.equals and stops at the first mismatch through the &&
	 * chain; a null argument yields false.
	 */
	public boolean equals(Object o)
	{
		if (o == null) {
			return false;
		}
		VoiceParam other = (VoiceParam)o;

		return (JceUtil.equals(this.priority, other.priority)) &&
			(JceUtil.equals(this.messageBeep, other.messageBeep)) &&
			(JceUtil.equals(this.type, other.type)) &&
			(JceUtil.equals(this.checkType, other.checkType)) &&
			(JceUtil.equals(this.intersection_lat, other.intersection_lat)) &&
			(JceUtil.equals(this.reason_of_end_of_navigation, other.reason_of_end_of_navigation)) &&
			(JceUtil.equals(this.round, other.round)) &&
			(JceUtil.equals(this.intersection, other.intersection)) &&
			(JceUtil.equals(this.subtype, other.subtype)) &&
			(JceUtil.equals(this.subtypeDistance, other.subtypeDistance)) &&
			(JceUtil.equals(this.fcrossDistance, other.fcrossDistance)) &&
			(JceUtil.equals(this.fcrossNumbers, other.fcrossNumbers)) &&
			(JceUtil.equals(this.enterFCrossDistanceBeforeFirstFCross, other.enterFCrossDistanceBeforeFirstFCross)) &&
			(JceUtil.equals(this.enterFCrossBasicDistanceBeforeFirstFCrossMin, other.enterFCrossBasicDistanceBeforeFirstFCrossMin)) &&
			(JceUtil.equals(this.enterFCrossBasicDistanceBeforeFirstFCrossMax, other.enterFCrossBasicDistanceBeforeFirstFCrossMax)) &&
			(JceUtil.equals(this.broadcastFirstFCrossDistances, other.broadcastFirstFCrossDistances)) &&
			(JceUtil.equals(this.flag, other.flag)) &&
			(JceUtil.equals(this.arrow, other.arrow)) &&
			(JceUtil.equals(this.lanePointX, other.lanePointX)) && (JceUtil.equals(this.lanePointY, other.lanePointY)) &&
			(JceUtil.equals(this.tunneltype, other.tunneltype)) &&
			(JceUtil.equals(this.intersection_lon, other.intersection_lon)) &&
			(JceUtil.equals(this.total_distance_left, other.total_distance_left)) &&
			(JceUtil.equals(this.distance_to_event, other.distance_to_event)) &&
			(JceUtil.equals(this.ttstype, other.ttstype)) && (JceUtil.equals(this.tts_subtype, other.tts_subtype));
	}

	/**
	 * Returns 0 for every instance after printing the stack trace of an exception it throws and
	 * catches itself, so any instances that equals treats as equal also share a hash.
	 */
	public int hashCode()
	{
		try {
			throw new Exception("Need define key first!");
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	/**
	 * Each int read passes the field's current value as the default with required set to false, so
	 * a tag missing from the stream leaves that field unchanged; a stream holding only tags 0 and
	 * 1 keeps type at its earlier value.
	 */
	public void readFrom(JceInputStream _is)
	{
		this.priority = _is.read(this.priority, 0, false);
		this.messageBeep = _is.read(this.messageBeep, 1, false);
		this.type = _is.read(this.type, 2, false);
		// Tags jump from 2 to 21, and tags 3 to 20 are neither read nor written by this struct.
		this.checkType = _is.read(this.checkType, 21, false);
		this.intersection_lat = _is.read(this.intersection_lat, 22, false);
		this.reason_of_end_of_navigation = _is.read(this.reason_of_end_of_navigation, 23, false);
		this.round = _is.read(this.round, 24, false);
		this.intersection = _is.read(this.intersection, 25, false);
		// readString takes no default, so subtype is replaced by whatever the stream returns for
		// tag 26 rather than keeping its old value.
		this.subtype = _is.readString(26, false);
		this.subtypeDistance = _is.read(this.subtypeDistance, 27, false);
		this.fcrossDistance = _is.read(this.fcrossDistance, 28, false);
		this.fcrossNumbers = _is.read(this.fcrossNumbers, 29, false);
		this.enterFCrossDistanceBeforeFirstFCross = _is.read(this.enterFCrossDistanceBeforeFirstFCross, 30, false);
		this.enterFCrossBasicDistanceBeforeFirstFCrossMin = _is.read(this.enterFCrossBasicDistanceBeforeFirstFCrossMin, 31, false);
		this.enterFCrossBasicDistanceBeforeFirstFCrossMax = _is.read(this.enterFCrossBasicDistanceBeforeFirstFCrossMax, 32, false);
		this.broadcastFirstFCrossDistances = _is.read(this.broadcastFirstFCrossDistances, 33, false);
		this.flag = _is.readString(34, false);
		this.arrow = _is.readString(35, false);
		this.lanePointX = _is.read(this.lanePointX, 36, false);
		this.lanePointY = _is.read(this.lanePointY, 37, false);
		this.tunneltype = _is.read(this.tunneltype, 38, false);
		this.intersection_lon = _is.read(this.intersection_lon, 39, false);
		this.total_distance_left = _is.read(this.total_distance_left, 40, false);
		this.distance_to_event = _is.read(this.distance_to_event, 41, false);
		this.ttstype = _is.read(this.ttstype, 42, false);
		this.tts_subtype = _is.read(this.tts_subtype, 43, false);
	}

	/**
	 * Emits every int field unconditionally and each string only when it is non-null, using the
	 * same tags as readFrom; changing a tag here without also changing it there and in the
	 * decoding peer breaks the round trip.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.priority, 0);
		_os.write(this.messageBeep, 1);
		_os.write(this.type, 2);
		_os.write(this.checkType, 21);
		_os.write(this.intersection_lat, 22);
		_os.write(this.reason_of_end_of_navigation, 23);
		_os.write(this.round, 24);
		_os.write(this.intersection, 25);
		if (this.subtype != null) {
			_os.write(this.subtype, 26);
		}
		_os.write(this.subtypeDistance, 27);
		_os.write(this.fcrossDistance, 28);
		_os.write(this.fcrossNumbers, 29);
		_os.write(this.enterFCrossDistanceBeforeFirstFCross, 30);
		_os.write(this.enterFCrossBasicDistanceBeforeFirstFCrossMin, 31);
		_os.write(this.enterFCrossBasicDistanceBeforeFirstFCrossMax, 32);
		_os.write(this.broadcastFirstFCrossDistances, 33);
		if (this.flag != null) {
			_os.write(this.flag, 34);
		}
		if (this.arrow != null) {
			_os.write(this.arrow, 35);
		}
		_os.write(this.lanePointX, 36);
		_os.write(this.lanePointY, 37);
		_os.write(this.tunneltype, 38);
		_os.write(this.intersection_lon, 39);
		_os.write(this.total_distance_left, 40);
		_os.write(this.distance_to_event, 41);
		_os.write(this.ttstype, 42);
		_os.write(this.tts_subtype, 43);
	}
}
