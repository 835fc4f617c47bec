/*
 * Describes one layer of a car route segment, with a road name, an exit name and five integers for
 * segment start, end, count, road length and grade, and moves it through the JCE tagged binary
 * format. Tag numbers 0 to 6 in readFrom and writeTo define the wire layout, not the alphabetical
 * field declarations, and display, displaySimple and equals follow that tag order too. Every tag
 * is read as optional, and each int read passes the field's current value in as its default.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class CarSegmentLayer
  extends JceStruct
  implements Cloneable
{
  /**
   * Both strings start as "" rather than null, so writeTo emits tags 0 and 1 for a fresh instance;
   * setting either one to null drops that tag from the output.
   */
  public String exitName = "";
  public int grade = 0;
  public String name = "";
  public int roadLength = 0;
  public int segmentEnd = 0;
  public int segmentNum = 0;
  public int segmentStart = 0;
  
  public CarSegmentLayer() {}
  
  /**
   * Object.clone makes a shallow copy, but every field is an int or an immutable String, so
   * nothing shared can be changed through the copy.
   */
  public Object clone()
  {
    Object localObject = null;
    try
    {
      CarSegmentLayer localCarSegmentLayer = (CarSegmentLayer)super.clone();
      localObject = localCarSegmentLayer;
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return localObject;
  }
  
  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.name, "name");
    localJceDisplayer.display(this.exitName, "exitName");
    localJceDisplayer.display(this.segmentStart, "segmentStart");
    localJceDisplayer.display(this.segmentEnd, "segmentEnd");
    localJceDisplayer.display(this.segmentNum, "segmentNum");
    localJceDisplayer.display(this.roadLength, "roadLength");
    localJceDisplayer.display(this.grade, "grade");
  }
  
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.name, true);
    localJceDisplayer.displaySimple(this.exitName, true);
    localJceDisplayer.displaySimple(this.segmentStart, true);
    localJceDisplayer.displaySimple(this.segmentEnd, true);
    localJceDisplayer.displaySimple(this.segmentNum, true);
    localJceDisplayer.displaySimple(this.roadLength, true);
    // grade is the final field, so it alone passes false; reorder fields only together with
    // display, readFrom and writeTo.
    localJceDisplayer.displaySimple(this.grade, false);
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    // The argument must be a CarSegmentLayer, since any other type fails this cast. The two name
    // strings are compared before the ints.
    CarSegmentLayer localCarSegmentLayer = (CarSegmentLayer)paramObject;
    return (JceUtil.equals(this.name, localCarSegmentLayer.name)) && (JceUtil.equals(this.exitName, localCarSegmentLayer.exitName)) && (JceUtil.equals(this.segmentStart, localCarSegmentLayer.segmentStart)) && (JceUtil.equals(this.segmentEnd, localCarSegmentLayer.segmentEnd)) && (JceUtil.equals(this.segmentNum, localCarSegmentLayer.segmentNum)) && (JceUtil.equals(this.roadLength, localCarSegmentLayer.roadLength)) && (JceUtil.equals(this.grade, localCarSegmentLayer.grade));
  }
  
  public int hashCode()
  {
    // Prints a stack trace on each call and returns 0 for every instance, so all instances land in
    // the same hash bucket.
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
    this.name = paramJceInputStream.readString(0, false);
    this.exitName = paramJceInputStream.readString(1, false);
    // segmentStart, segmentEnd and segmentNum come from tags 2, 3 and 4 in that order; changing a
    // tag here without changing writeTo to match would cross the values.
    this.segmentStart = paramJceInputStream.read(this.segmentStart, 2, false);
    this.segmentEnd = paramJceInputStream.read(this.segmentEnd, 3, false);
    this.segmentNum = paramJceInputStream.read(this.segmentNum, 4, false);
    this.roadLength = paramJceInputStream.read(this.roadLength, 5, false);
    this.grade = paramJceInputStream.read(this.grade, 6, false);
  }
  
  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    if (this.name != null) {
      paramJceOutputStream.write(this.name, 0);
    }
    if (this.exitName != null) {
      paramJceOutputStream.write(this.exitName, 1);
    }
    // The five ints are written unconditionally; only the two strings above are skipped when null.
    paramJceOutputStream.write(this.segmentStart, 2);
    paramJceOutputStream.write(this.segmentEnd, 3);
    paramJceOutputStream.write(this.segmentNum, 4);
    paramJceOutputStream.write(this.roadLength, 5);
    paramJceOutputStream.write(this.grade, 6);
  }
}
