/*
 * Describes one reason record and serializes all twelve of its fields on JCE tags 0 to 11 with
 * writeTo and readFrom. The record holds a dynReason string, an x and y, length and weight
 * figures, a start and end pair of longs, an int type, a road name and two distances. Every tag is
 * required on read and always written, so both sides must agree on the full set. The type field
 * stores the int returned by DynamicReasonType.value(), not the constant object.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DynamicReason extends JceStruct implements Cloneable
{
  public String dynReason;
  public double x;
  public double y;
  public double length;
  public double weight;
  public double avg_weight;
  public long coor_start;
  public long coor_end;
  /**
   * Holds a code such as 0, 1 or 20 taken from DynamicReasonType.value(); readFrom keeps whatever
   * int the stream carries.
   */
  public int type;
  public String road_name;
  public double dist2coor_start;
  public double dist2coor_end;

  /**
   * Numbers start at zero, strings empty, and type at the REASON_NONE code.
   */
  public DynamicReason()
  {
    this.dynReason = "";
    this.x = 0.0D;
    this.y = 0.0D;
    this.length = 0.0D;
    this.weight = 0.0D;
    this.avg_weight = 0.0D;
    this.coor_start = 0L;
    this.coor_end = 0L;

    // Stored as the plain code, so REASON_NONE becomes 0 on the wire.
    this.type = DynamicReasonType.REASON_NONE.value();

    this.road_name = "";
    this.dist2coor_start = 0.0D;
    this.dist2coor_end = 0.0D;
  }

  /**
   * Returns null if super.clone throws CloneNotSupportedException.
   */
  public Object clone()
  {
    Object ret = null;
    try {
      ret = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
    }
    return ret;
  }

  public void display(StringBuilder sb, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(sb, paramInt);
    localJceDisplayer.display(this.dynReason, "dynReason");
    localJceDisplayer.display(this.x, "x");
    localJceDisplayer.display(this.y, "y");
    localJceDisplayer.display(this.length, "length");
    localJceDisplayer.display(this.weight, "weight");
    localJceDisplayer.display(this.avg_weight, "avg_weight");
    localJceDisplayer.display(this.coor_start, "coor_start");
    localJceDisplayer.display(this.coor_end, "coor_end");
    localJceDisplayer.display(this.type, "type");
    localJceDisplayer.display(this.road_name, "road_name");
    localJceDisplayer.display(this.dist2coor_start, "dist2coor_start");
    localJceDisplayer.display(this.dist2coor_end, "dist2coor_end");
  }
  public void displaySimple(StringBuilder sb, int paramInt) {
    JceDisplayer localJceDisplayer = new JceDisplayer(sb, paramInt);
    localJceDisplayer.displaySimple(this.dynReason, true);
    // A separator follows every value except dist2coor_end, the last one.
    localJceDisplayer.displaySimple(this.x, true);
    localJceDisplayer.displaySimple(this.y, true);
    localJceDisplayer.displaySimple(this.length, true);
    localJceDisplayer.displaySimple(this.weight, true);
    localJceDisplayer.displaySimple(this.avg_weight, true);
    localJceDisplayer.displaySimple(this.coor_start, true);
    localJceDisplayer.displaySimple(this.coor_end, true);
    localJceDisplayer.displaySimple(this.type, true);
    localJceDisplayer.displaySimple(this.road_name, true);
    localJceDisplayer.displaySimple(this.dist2coor_start, true);
    localJceDisplayer.displaySimple(this.dist2coor_end, false);
  }

  public boolean equals(Object obj)
  {
    if (null == obj)
      return false;
    DynamicReason other = (DynamicReason)obj;
    // All twelve fields must match under JceUtil.equals, checked in tag order, with the chain
    // stopping at the first mismatch.
    return ((com.qq.taf.jce.JceUtil.equals(this.dynReason, other.dynReason)) &&
      (com.qq.taf.jce.JceUtil.equals(this.x, other.x)) &&
      (com.qq.taf.jce.JceUtil.equals(this.y, other.y)) &&
      (com.qq.taf.jce.JceUtil.equals(this.length, other.length)) &&
      (com.qq.taf.jce.JceUtil.equals(this.weight, other.weight)) &&
      (com.qq.taf.jce.JceUtil.equals(this.avg_weight, other.avg_weight)) &&
      (com.qq.taf.jce.JceUtil.equals(this.coor_start, other.coor_start)) &&
      (com.qq.taf.jce.JceUtil.equals(this.coor_end, other.coor_end)) &&
      (com.qq.taf.jce.JceUtil.equals(this.type, other.type)) &&
      (com.qq.taf.jce.JceUtil.equals(this.road_name, other.road_name)) &&
      (com.qq.taf.jce.JceUtil.equals(this.dist2coor_start, other.dist2coor_start)) &&
      (com.qq.taf.jce.JceUtil.equals(this.dist2coor_end, other.dist2coor_end)));
  }

  /**
   * Prints a stack trace and returns 0 on every call, so every instance shares one hash.
   */
  public int hashCode()
  {
    try
    {
      throw new Exception("Need define key first!");
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    return 0;
  }

  public void readFrom(JceInputStream paramJceInputStream)
  {
    // All twelve tags are required, so a stream missing any of them fails to decode; the field
    // value passed with each primitive read selects which primitive overload is used.
    this.dynReason = paramJceInputStream.readString(0, true);
    this.x = paramJceInputStream.read(this.x, 1, true);
    this.y = paramJceInputStream.read(this.y, 2, true);
    this.length = paramJceInputStream.read(this.length, 3, true);
    this.weight = paramJceInputStream.read(this.weight, 4, true);
    this.avg_weight = paramJceInputStream.read(this.avg_weight, 5, true);
    this.coor_start = paramJceInputStream.read(this.coor_start, 6, true);
    this.coor_end = paramJceInputStream.read(this.coor_end, 7, true);
    // The int is taken as is, with no mapping back to a DynamicReasonType constant.
    this.type = paramJceInputStream.read(this.type, 8, true);
    this.road_name = paramJceInputStream.readString(9, true);
    this.dist2coor_start = paramJceInputStream.read(this.dist2coor_start, 10, true);
    this.dist2coor_end = paramJceInputStream.read(this.dist2coor_end, 11, true);
  }

  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // Writes all twelve fields unconditionally in tag order, matching the required reads in
    // readFrom.
    paramJceOutputStream.write(this.dynReason, 0);
    paramJceOutputStream.write(this.x, 1);
    paramJceOutputStream.write(this.y, 2);
    paramJceOutputStream.write(this.length, 3);
    paramJceOutputStream.write(this.weight, 4);
    paramJceOutputStream.write(this.avg_weight, 5);
    paramJceOutputStream.write(this.coor_start, 6);
    paramJceOutputStream.write(this.coor_end, 7);
    paramJceOutputStream.write(this.type, 8);
    paramJceOutputStream.write(this.road_name, 9);
    paramJceOutputStream.write(this.dist2coor_start, 10);
    paramJceOutputStream.write(this.dist2coor_end, 11);
  }

  static int reserved = 0;
}
