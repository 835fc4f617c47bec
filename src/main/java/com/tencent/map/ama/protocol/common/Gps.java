/*
 * Holds one location fix as a JCE struct of 13 ints and one long, tagged 0 to 13 in declaration
 * order. readFrom and writeTo map each field to its tag, display and displaySimple print the
 * fields, and equals compares all of them. The 14-argument constructor fills every field at once
 * in that same order. No field is a reference, so clone yields a fully independent copy.
 */
package com.tencent.map.ama.protocol.common;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class Gps extends JceStruct implements Cloneable
{
	public int lon = 0;
	public int lat = 0;
	/**
	 * phone_dir and gps_dir default to -1 rather than 0, and readFrom keeps the current value when
	 * a tag is absent, so an instance from the no-argument constructor that reads a stream lacking
	 * tag 3 still has a gps_dir of -1.
	 */
	public int phone_dir = -1;
	public int gps_dir = -1;

	public int gps_acc = 0;
	public int gps_speed = 0;
	/**
	 * gps_timestamp is the only long field and goes through the long overloads of read, write and
	 * display under tag 6.
	 */
	public long gps_timestamp = 0L;
	public int motion = 0;
	public int gps_quality = 0;

	public int delta_angle = 0;

	public int delta_speed = 0;

	public int main_confidence = 0;
	public int src_type = 0;
	public int indoor = 0;

	public Gps()
	{
	}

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

	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.lon, "lon");
		_os.display(this.lat, "lat");
		_os.display(this.phone_dir, "phone_dir");
		_os.display(this.gps_dir, "gps_dir");
		_os.display(this.gps_acc, "gps_acc");
		_os.display(this.gps_speed, "gps_speed");
		_os.display(this.gps_timestamp, "gps_timestamp");
		_os.display(this.motion, "motion");
		_os.display(this.gps_quality, "gps_quality");
		_os.display(this.delta_angle, "delta_angle");
		_os.display(this.delta_speed, "delta_speed");
		_os.display(this.main_confidence, "main_confidence");
		_os.display(this.src_type, "src_type");
		_os.display(this.indoor, "indoor");
	}

	public void displaySimple(StringBuilder sb, int level)
	{
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.displaySimple(this.lon, true);
		_os.displaySimple(this.lat, true);
		_os.displaySimple(this.phone_dir, true);
		_os.displaySimple(this.gps_dir, true);
		_os.displaySimple(this.gps_acc, true);
		_os.displaySimple(this.gps_speed, true);
		_os.displaySimple(this.gps_timestamp, true);
		_os.displaySimple(this.motion, true);
		_os.displaySimple(this.gps_quality, true);
		_os.displaySimple(this.delta_angle, true);
		_os.displaySimple(this.delta_speed, true);
		_os.displaySimple(this.main_confidence, true);
		_os.displaySimple(this.src_type, true);
		// The last value passes false so that no separator trails the final field.
		_os.displaySimple(this.indoor, false);
	}

	public boolean equals(Object o)
	{
		if (o == null) {
			return false;
		}
		Gps other = (Gps)o;

		return (JceUtil.equals(this.lon, other.lon)) &&
			(JceUtil.equals(this.lat, other.lat)) &&
			(JceUtil.equals(this.phone_dir, other.phone_dir)) &&
			(JceUtil.equals(this.gps_dir, other.gps_dir)) &&
			(JceUtil.equals(this.gps_acc, other.gps_acc)) &&
			(JceUtil.equals(this.gps_speed, other.gps_speed)) &&
			(JceUtil.equals(this.gps_timestamp, other.gps_timestamp)) &&
			(JceUtil.equals(this.motion, other.motion)) &&
			(JceUtil.equals(this.gps_quality, other.gps_quality)) &&
			(JceUtil.equals(this.delta_angle, other.delta_angle)) &&
			(JceUtil.equals(this.delta_speed, other.delta_speed)) &&
			(JceUtil.equals(this.main_confidence, other.main_confidence)) &&
			(JceUtil.equals(this.src_type, other.src_type)) &&
			(JceUtil.equals(this.indoor, other.indoor));
	}

	/**
	 * Returns 0 for every instance after printing the stack trace of an exception it raises and
	 * catches itself, so any two Gps objects land in the same hash bucket.
	 */
	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	/**
	 * Each field is read with its current value as the default and required set to false, so
	 * absent tags leave fields as they were; a stream carrying only tags 0 and 1 updates lon and
	 * lat and nothing else.
	 */
	public void readFrom(JceInputStream _is)
	{
		this.lon = _is.read(this.lon, 0, false);
		this.lat = _is.read(this.lat, 1, false);
		this.phone_dir = _is.read(this.phone_dir, 2, false);
		this.gps_dir = _is.read(this.gps_dir, 3, false);
		this.gps_acc = _is.read(this.gps_acc, 4, false);
		this.gps_speed = _is.read(this.gps_speed, 5, false);
		this.gps_timestamp = _is.read(this.gps_timestamp, 6, false);
		this.motion = _is.read(this.motion, 7, false);
		this.gps_quality = _is.read(this.gps_quality, 8, false);
		this.delta_angle = _is.read(this.delta_angle, 9, false);
		this.delta_speed = _is.read(this.delta_speed, 10, false);
		this.main_confidence = _is.read(this.main_confidence, 11, false);
		this.src_type = _is.read(this.src_type, 12, false);
		this.indoor = _is.read(this.indoor, 13, false);
	}

	/**
	 * Writes all 14 fields unconditionally, including defaults such as -1 for phone_dir and
	 * gps_dir, under the tags readFrom expects.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.lon, 0);
		_os.write(this.lat, 1);
		_os.write(this.phone_dir, 2);
		_os.write(this.gps_dir, 3);
		_os.write(this.gps_acc, 4);
		_os.write(this.gps_speed, 5);
		_os.write(this.gps_timestamp, 6);
		_os.write(this.motion, 7);
		_os.write(this.gps_quality, 8);
		_os.write(this.delta_angle, 9);
		_os.write(this.delta_speed, 10);
		_os.write(this.main_confidence, 11);
		_os.write(this.src_type, 12);
		_os.write(this.indoor, 13);
	}

	/**
	 * Assigns the arguments in tag order; every parameter is a primitive, so callers must pass
	 * them positionally as lon, lat, phone_dir, gps_dir and onward, since the compiler cannot
	 * catch two swapped ints.
	 */
	public Gps(int lon, int lat, int phone_dir, int gps_dir, int gps_acc, int gps_speed, long gps_timestamp, int motion, int gps_quality, int delta_angle, int delta_speed, int main_confidence, int src_type, int indoor)
	{
		this.lon = lon;
		this.lat = lat;
		this.phone_dir = phone_dir;
		this.gps_dir = gps_dir;
		this.gps_acc = gps_acc;
		this.gps_speed = gps_speed;
		this.gps_timestamp = gps_timestamp;
		this.motion = motion;
		this.gps_quality = gps_quality;
		this.delta_angle = delta_angle;
		this.delta_speed = delta_speed;
		this.main_confidence = main_confidence;
		this.src_type = src_type;
		this.indoor = indoor;
	}
}
