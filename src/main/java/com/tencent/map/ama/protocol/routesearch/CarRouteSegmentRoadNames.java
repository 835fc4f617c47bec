/*
 * Holds one road-name entry along a car route, made of a Point, a name and five integer
 * attributes, and converts it to and from the JCE tagged binary format. readFrom and writeTo pair
 * each field with a fixed tag from 0 to 6, so both must keep the same tag numbers for a round trip
 * to work. display, displaySimple and equals walk the fields in that same tag order rather than in
 * the alphabetical declaration order. Fields are public and mutable and nothing here synchronizes
 * access, so a caller that shares an instance across threads must guard it.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class CarRouteSegmentRoadNames
  extends JceStruct
  implements Cloneable
{
  /**
   * Static template passed to readFrom so the stream knows which struct type to decode at tag 0;
   * every instance and every thread uses this one object.
   */
  static Point cache_point = new Point();
  public int coorStart = 0;
  public int form = 0;
  public int funcclass = 0;
  public int grade = 0;
  public String name = "";
  /**
   * Starts null, unlike the other fields, so writeTo leaves tag 0 out until a point is assigned or
   * read in.
   */
  public Point point = null;
  public int start_distance = 0;
  
  public CarRouteSegmentRoadNames() {}
  
  /**
   * Object.clone makes a shallow copy, so the copy shares the original's Point object and changing
   * copy.point's contents changes both. The class implements Cloneable, so the catch branch is not
   * expected to run; if it did, null would be returned.
   */
  public Object clone()
  {
    Object localObject = null;
    try
    {
      CarRouteSegmentRoadNames localCarRouteSegmentRoadNames = (CarRouteSegmentRoadNames)super.clone();
      localObject = localCarRouteSegmentRoadNames;
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return localObject;
  }
  
  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.point, "point");
    localJceDisplayer.display(this.name, "name");
    localJceDisplayer.display(this.coorStart, "coorStart");
    localJceDisplayer.display(this.start_distance, "start_distance");
    localJceDisplayer.display(this.grade, "grade");
    localJceDisplayer.display(this.funcclass, "funcclass");
    localJceDisplayer.display(this.form, "form");
  }
  
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    // The flag is true for every field except the last one, form; a field added after form would
    // have to take over false, and form would switch to true.
    localJceDisplayer.displaySimple(this.point, true);
    localJceDisplayer.displaySimple(this.name, true);
    localJceDisplayer.displaySimple(this.coorStart, true);
    localJceDisplayer.displaySimple(this.start_distance, true);
    localJceDisplayer.displaySimple(this.grade, true);
    localJceDisplayer.displaySimple(this.funcclass, true);
    localJceDisplayer.displaySimple(this.form, false);
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    // The cast has no type check, so the argument must be a CarRouteSegmentRoadNames. Fields are
    // compared in tag order, and the first mismatch ends the chain.
    CarRouteSegmentRoadNames localCarRouteSegmentRoadNames = (CarRouteSegmentRoadNames)paramObject;
    return (JceUtil.equals(this.point, localCarRouteSegmentRoadNames.point)) && (JceUtil.equals(this.name, localCarRouteSegmentRoadNames.name)) && (JceUtil.equals(this.coorStart, localCarRouteSegmentRoadNames.coorStart)) && (JceUtil.equals(this.start_distance, localCarRouteSegmentRoadNames.start_distance)) && (JceUtil.equals(this.grade, localCarRouteSegmentRoadNames.grade)) && (JceUtil.equals(this.funcclass, localCarRouteSegmentRoadNames.funcclass)) && (JceUtil.equals(this.form, localCarRouteSegmentRoadNames.form));
  }
  
  public int hashCode()
  {
    // Every call builds an exception, prints its stack trace and returns 0, so all instances hash
    // alike and a hash-based collection must fall back to equals for each lookup.
    try
    {
      throw new Exception("Need define key first!");
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return 0;
  }
  
  public void readFrom(JceInputStream paramJceInputStream)
  {
    // All seven tags are read with the flag false, marking them optional; each int read passes the
    // field's current value in as its default.
    this.point = ((Point)paramJceInputStream.read(cache_point, 0, false));
    this.name = paramJceInputStream.readString(1, false);
    this.coorStart = paramJceInputStream.read(this.coorStart, 2, false);
    this.start_distance = paramJceInputStream.read(this.start_distance, 3, false);
    this.grade = paramJceInputStream.read(this.grade, 4, false);
    this.funcclass = paramJceInputStream.read(this.funcclass, 5, false);
    this.form = paramJceInputStream.read(this.form, 6, false);
  }
  
  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // Only the two reference fields are null-checked; the five ints are written on every call,
    // even when they are 0.
    if (this.point != null) {
      paramJceOutputStream.write(this.point, 0);
    }
    if (this.name != null) {
      paramJceOutputStream.write(this.name, 1);
    }
    paramJceOutputStream.write(this.coorStart, 2);
    paramJceOutputStream.write(this.start_distance, 3);
    paramJceOutputStream.write(this.grade, 4);
    paramJceOutputStream.write(this.funcclass, 5);
    paramJceOutputStream.write(this.form, 6);
  }
}
