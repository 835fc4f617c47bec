/*
 * Stores a curve-skip entry: an int type code plus start and end Points, each paired with an int
 * coordinate index, exchanged as JCE tags 0 to 4. Tags alternate between point and index: start at
 * 1 with coor_start_s at 2, then end at 3 with coor_start_e at 4. readFrom, writeTo, display and
 * equals all keep that interleaving. Either Point may be null, and writeTo then leaves its tag
 * out.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class CurveSkipInfo
  extends JceStruct
  implements Cloneable
{
  /**
   * There is one static template per Point tag, used by read at tags 3 and 1; both are shared
   * across all instances.
   */
  static Point cache_end = new Point();
  static Point cache_start = new Point();
  public int coor_start_e = 0;
  public int coor_start_s = 0;
  public int curve_skip_type = 0;
  public Point end = null;
  public Point start = null;
  
  public CurveSkipInfo() {}
  
  /**
   * Object.clone makes a shallow copy, so the copy refers to the same start and end Point objects.
   */
  public Object clone()
  {
    Object localObject = null;
    try
    {
      CurveSkipInfo localCurveSkipInfo = (CurveSkipInfo)super.clone();
      localObject = localCurveSkipInfo;
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return localObject;
  }
  
  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.curve_skip_type, "curve_skip_type");
    localJceDisplayer.display(this.start, "start");
    localJceDisplayer.display(this.coor_start_s, "coor_start_s");
    localJceDisplayer.display(this.end, "end");
    localJceDisplayer.display(this.coor_start_e, "coor_start_e");
  }
  
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.curve_skip_type, true);
    localJceDisplayer.displaySimple(this.start, true);
    localJceDisplayer.displaySimple(this.coor_start_s, true);
    localJceDisplayer.displaySimple(this.end, true);
    // coor_start_e, the last tag, passes false; the four fields before it pass true.
    localJceDisplayer.displaySimple(this.coor_start_e, false);
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    // The caller must pass a CurveSkipInfo. The type code is compared first, then the fields in
    // tag order.
    CurveSkipInfo localCurveSkipInfo = (CurveSkipInfo)paramObject;
    return (JceUtil.equals(this.curve_skip_type, localCurveSkipInfo.curve_skip_type)) && (JceUtil.equals(this.start, localCurveSkipInfo.start)) && (JceUtil.equals(this.coor_start_s, localCurveSkipInfo.coor_start_s)) && (JceUtil.equals(this.end, localCurveSkipInfo.end)) && (JceUtil.equals(this.coor_start_e, localCurveSkipInfo.coor_start_e));
  }
  
  public int hashCode()
  {
    // Prints a stack trace and returns 0 on every call.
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
    // Every tag is read as optional, so a message carrying only the type code still decodes.
    this.curve_skip_type = paramJceInputStream.read(this.curve_skip_type, 0, false);
    this.start = ((Point)paramJceInputStream.read(cache_start, 1, false));
    this.coor_start_s = paramJceInputStream.read(this.coor_start_s, 2, false);
    this.end = ((Point)paramJceInputStream.read(cache_end, 3, false));
    this.coor_start_e = paramJceInputStream.read(this.coor_start_e, 4, false);
  }
  
  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // curve_skip_type and both indices are written each time; each Point is written only when it
    // is non-null.
    paramJceOutputStream.write(this.curve_skip_type, 0);
    if (this.start != null) {
      paramJceOutputStream.write(this.start, 1);
    }
    paramJceOutputStream.write(this.coor_start_s, 2);
    if (this.end != null) {
      paramJceOutputStream.write(this.end, 3);
    }
    paramJceOutputStream.write(this.coor_start_e, 4);
  }
}
