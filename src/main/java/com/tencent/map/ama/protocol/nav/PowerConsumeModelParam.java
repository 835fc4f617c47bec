/*
 * JCE struct bundling inputs for power-consumption modelling: an EVType vehicle description, five
 * int settings for air conditioning, seat heater, drive mode and outside temperature, and a float
 * remaining distance. writeTo and readFrom use the same tags, 0 to 6, in the same order, with the
 * nested EVType at tag 0. display and displaySimple print the same seven fields for debugging.
 */
package com.tencent.map.ama.protocol.nav;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class PowerConsumeModelParam extends JceStruct implements Cloneable {
	/**
	 * Static and shared by every instance, it is passed to read() so the stream knows which struct
	 * type to decode at tag 0.
	 */
	public static EVType typeProto = new EVType();
	/**
	 * Starts as null, and while it stays null writeTo leaves tag 0 out of the stream.
	 */
	public EVType type = null;
	public int aircondition_status = 0;
	public int aircondition_degree = 0;
	public int seatheater_status = 0;
	public int drive_mode = 0;
	public int outside_degree = 0;
	public float remain_dist = 0.0F;

	public PowerConsumeModelParam() {
	}

	public void display(StringBuilder paramStringBuilder, int paramInt) {
		JceDisplayer displayer = new JceDisplayer(paramStringBuilder, paramInt);
		displayer.display(this.type, "type");
		displayer.display(this.aircondition_status, "aircondition_status");
		displayer.display(this.aircondition_degree, "aircondition_degree");
		displayer.display(this.seatheater_status, "seatheater_status");
		displayer.display(this.drive_mode, "drive_mode");
		displayer.display(this.outside_degree, "outside_degree");
		displayer.display(this.remain_dist, "remain_dist");
	}

	public void displaySimple(StringBuilder paramStringBuilder, int paramInt) {
		JceDisplayer displayer = new JceDisplayer(paramStringBuilder, paramInt);
		displayer.displaySimple(this.type, true);
		displayer.displaySimple(this.aircondition_status, true);
		displayer.displaySimple(this.aircondition_degree, true);
		displayer.displaySimple(this.seatheater_status, true);
		displayer.displaySimple(this.drive_mode, true);
		displayer.displaySimple(this.outside_degree, true);
		// Only the final field passes false, so no separator follows remain_dist.
		displayer.displaySimple(this.remain_dist, false);
	}

	public boolean equals(Object paramObject) {
		if (paramObject == null) {
			return false;
		}
		PowerConsumeModelParam localPowerConsumeModelParam = (PowerConsumeModelParam) paramObject;
		// Equal only when the nested type and all six numeric fields match.
		return (JceUtil.equals(this.type, localPowerConsumeModelParam.type))
				&& (JceUtil.equals(this.aircondition_status, localPowerConsumeModelParam.aircondition_status))
				&& (JceUtil.equals(this.aircondition_degree, localPowerConsumeModelParam.aircondition_degree))
				&& (JceUtil.equals(this.seatheater_status, localPowerConsumeModelParam.seatheater_status))
				&& (JceUtil.equals(this.drive_mode, localPowerConsumeModelParam.drive_mode))
				&& (JceUtil.equals(this.outside_degree, localPowerConsumeModelParam.outside_degree))
				&& (JceUtil.equals(this.remain_dist, localPowerConsumeModelParam.remain_dist));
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
		// Reads tag 0 as optional using typeProto as the struct template, and casts the result
		// back to EVType.
		this.type = ((EVType) inputStream.read(typeProto, 0, false));
		// The numeric reads pass the field's current value as the default used when the tag is
		// missing, so an absent tag keeps 0 on a fresh object.
		this.aircondition_status = inputStream.read(this.aircondition_status, 1, false);
		this.aircondition_degree = inputStream.read(this.aircondition_degree, 2, false);
		this.seatheater_status = inputStream.read(this.seatheater_status, 3, false);
		this.drive_mode = inputStream.read(this.drive_mode, 4, false);
		this.outside_degree = inputStream.read(this.outside_degree, 5, false);
		this.remain_dist = inputStream.read(this.remain_dist, 6, false);
	}

	public void writeTo(JceOutputStream outputStream) {
		// Only the nested struct can be skipped; the five ints and the float are written every
		// time, even when they are zero.
		if (this.type != null) {
			outputStream.write(this.type, 0);
		}
		outputStream.write(this.aircondition_status, 1);
		outputStream.write(this.aircondition_degree, 2);
		outputStream.write(this.seatheater_status, 3);
		outputStream.write(this.drive_mode, 4);
		outputStream.write(this.outside_degree, 5);
		outputStream.write(this.remain_dist, 6);
	}

	public String className() {
		return "nav.PowerConsumeModelParam";
	}

	public Object clone() {
		Object localObject = null;
		try {
			// Shallow copy through Object.clone, so the clone and the original share the same
			// EVType object and a change to its fields shows in both.
			localObject = super.clone();
		} catch (CloneNotSupportedException localCloneNotSupportedException) {
		}
		return localObject;
	}
}
