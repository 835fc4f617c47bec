/*
 * Carries one textual reason tied to a Point, with an int weight, a double average weight, a
 * length and start and end links, serialized as JCE tags 0 to 6. Unlike the other structs in this
 * package, tags 0 (point) and 1 (reason) are read as required and written without null checks, so
 * a message must carry both, while tags 2 to 6 may be absent. avg_weight is the only double, so it
 * goes through the double overloads of read and write.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class DerouteReason
  extends JceStruct
  implements Cloneable
{
  /**
   * Static template telling the stream which struct to decode at tag 0; every instance shares it.
   */
  static Point cache_point = new Point();
  public double avg_weight = 0.0D;
  public int end_link = 0;
  public int len = 0;
  /**
   * Defaults to null even though tag 0 is required on read and written unconditionally, so a point
   * has to be assigned before writeTo is called.
   */
  public Point point = null;
  public String reason = "";
  public int start_link = 0;
  public int weight = 0;
  
  public DerouteReason() {}
  
  /**
   * Object.clone makes a shallow copy, so the clone shares the original's Point.
   */
  public Object clone()
  {
    Object localObject = null;
    try
    {
      DerouteReason localDerouteReason = (DerouteReason)super.clone();
      localObject = localDerouteReason;
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return localObject;
  }
  
  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.point, "point");
    localJceDisplayer.display(this.reason, "reason");
    localJceDisplayer.display(this.weight, "weight");
    localJceDisplayer.display(this.avg_weight, "avg_weight");
    localJceDisplayer.display(this.len, "len");
    localJceDisplayer.display(this.start_link, "start_link");
    localJceDisplayer.display(this.end_link, "end_link");
  }
  
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.point, true);
    localJceDisplayer.displaySimple(this.reason, true);
    localJceDisplayer.displaySimple(this.weight, true);
    localJceDisplayer.displaySimple(this.avg_weight, true);
    localJceDisplayer.displaySimple(this.len, true);
    localJceDisplayer.displaySimple(this.start_link, true);
    // end_link closes the compact line and is the only field given false.
    localJceDisplayer.displaySimple(this.end_link, false);
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    // The argument must be a DerouteReason. point and reason are compared before the numeric
    // fields, and avg_weight is compared as a double.
    DerouteReason localDerouteReason = (DerouteReason)paramObject;
    return (JceUtil.equals(this.point, localDerouteReason.point)) && (JceUtil.equals(this.reason, localDerouteReason.reason)) && (JceUtil.equals(this.weight, localDerouteReason.weight)) && (JceUtil.equals(this.avg_weight, localDerouteReason.avg_weight)) && (JceUtil.equals(this.len, localDerouteReason.len)) && (JceUtil.equals(this.start_link, localDerouteReason.start_link)) && (JceUtil.equals(this.end_link, localDerouteReason.end_link));
  }
  
  public int hashCode()
  {
    // Prints a stack trace and returns 0 on each call.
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
    // The true flag marks tags 0 and 1 as required, while tags 2 to 6 pass false and may be
    // absent.
    this.point = ((Point)paramJceInputStream.read(cache_point, 0, true));
    this.reason = paramJceInputStream.readString(1, true);
    this.weight = paramJceInputStream.read(this.weight, 2, false);
    this.avg_weight = paramJceInputStream.read(this.avg_weight, 3, false);
    this.len = paramJceInputStream.read(this.len, 4, false);
    this.start_link = paramJceInputStream.read(this.start_link, 5, false);
    this.end_link = paramJceInputStream.read(this.end_link, 6, false);
  }
  
  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // There are no null checks here, matching the required reads: point and reason are always
    // emitted, along with the five numbers.
    paramJceOutputStream.write(this.point, 0);
    paramJceOutputStream.write(this.reason, 1);
    paramJceOutputStream.write(this.weight, 2);
    paramJceOutputStream.write(this.avg_weight, 3);
    paramJceOutputStream.write(this.len, 4);
    paramJceOutputStream.write(this.start_link, 5);
    paramJceOutputStream.write(this.end_link, 6);
  }
}
