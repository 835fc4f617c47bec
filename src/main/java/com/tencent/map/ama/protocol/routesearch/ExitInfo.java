/*
 * A serializable exit record made of an int feature id, x and y coordinates kept as strings, an
 * int coordinate index and a name text, on JCE tags 0 to 4. There is no Point field, so the
 * position travels only as the two strings. readFrom treats every tag as optional, and writeTo
 * skips whichever of the three strings is null. As a result, only feat_id and coor_start are
 * certain to be written.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ExitInfo
  extends JceStruct
  implements Cloneable
{
  public int coor_start = 0;
  public int feat_id = 0;
  public String name_info = "";
  public String pointx = "";
  public String pointy = "";
  
  public ExitInfo() {}
  
  /**
   * Object.clone makes a shallow copy; with only ints and Strings as fields, the copy shares
   * nothing mutable.
   */
  public Object clone()
  {
    Object localObject = null;
    try
    {
      ExitInfo localExitInfo = (ExitInfo)super.clone();
      localObject = localExitInfo;
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return localObject;
  }
  
  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.feat_id, "feat_id");
    localJceDisplayer.display(this.pointx, "pointx");
    localJceDisplayer.display(this.pointy, "pointy");
    localJceDisplayer.display(this.coor_start, "coor_start");
    localJceDisplayer.display(this.name_info, "name_info");
  }
  
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.feat_id, true);
    localJceDisplayer.displaySimple(this.pointx, true);
    localJceDisplayer.displaySimple(this.pointy, true);
    localJceDisplayer.displaySimple(this.coor_start, true);
    // name_info is the last field, so it alone passes false.
    localJceDisplayer.displaySimple(this.name_info, false);
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    // Requires an ExitInfo argument. feat_id is checked first, and the coordinates are compared as
    // text, so "1.0" and "1" count as different.
    ExitInfo localExitInfo = (ExitInfo)paramObject;
    return (JceUtil.equals(this.feat_id, localExitInfo.feat_id)) && (JceUtil.equals(this.pointx, localExitInfo.pointx)) && (JceUtil.equals(this.pointy, localExitInfo.pointy)) && (JceUtil.equals(this.coor_start, localExitInfo.coor_start)) && (JceUtil.equals(this.name_info, localExitInfo.name_info));
  }
  
  public int hashCode()
  {
    // Each call prints a stack trace and returns 0, whatever the field values are.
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
    // Tags are read in ascending order from 0 to 4, matching the order writeTo emits them.
    this.feat_id = paramJceInputStream.read(this.feat_id, 0, false);
    this.pointx = paramJceInputStream.readString(1, false);
    this.pointy = paramJceInputStream.readString(2, false);
    this.coor_start = paramJceInputStream.read(this.coor_start, 3, false);
    this.name_info = paramJceInputStream.readString(4, false);
  }
  
  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // feat_id and coor_start are emitted even when they are 0; the strings are emitted only when
    // non-null.
    paramJceOutputStream.write(this.feat_id, 0);
    if (this.pointx != null) {
      paramJceOutputStream.write(this.pointx, 1);
    }
    if (this.pointy != null) {
      paramJceOutputStream.write(this.pointy, 2);
    }
    paramJceOutputStream.write(this.coor_start, 3);
    if (this.name_info != null) {
      paramJceOutputStream.write(this.name_info, 4);
    }
  }
}
