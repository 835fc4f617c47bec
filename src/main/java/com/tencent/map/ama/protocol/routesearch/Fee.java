/*
 * A fee record made of one integer fee plus four strings for name, starting fee, time and unit
 * fee, carried on JCE tags 0 to 4. Only fee is numeric; start_fee and unit_fee are held as text,
 * so any arithmetic on them needs parsing outside this class. writeTo skips any null string, and
 * readFrom treats every tag as optional.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class Fee
  extends JceStruct
  implements Cloneable
{
  public int fee = 0;
  public String name = "";
  public String start_fee = "";
  public String time = "";
  public String unit_fee = "";
  
  public Fee() {}
  
  /**
   * Object.clone makes a shallow copy; the fields are an int and Strings, so nothing mutable is
   * shared.
   */
  public Object clone()
  {
    Object localObject = null;
    try
    {
      Fee localFee = (Fee)super.clone();
      localObject = localFee;
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return localObject;
  }
  
  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.fee, "fee");
    localJceDisplayer.display(this.name, "name");
    localJceDisplayer.display(this.start_fee, "start_fee");
    localJceDisplayer.display(this.time, "time");
    localJceDisplayer.display(this.unit_fee, "unit_fee");
  }
  
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.fee, true);
    localJceDisplayer.displaySimple(this.name, true);
    localJceDisplayer.displaySimple(this.start_fee, true);
    localJceDisplayer.displaySimple(this.time, true);
    // unit_fee ends the line and passes false; the other four fields pass true.
    localJceDisplayer.displaySimple(this.unit_fee, false);
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    // Requires a Fee argument. The int fee is compared first, then the four strings in tag order.
    Fee localFee = (Fee)paramObject;
    return (JceUtil.equals(this.fee, localFee.fee)) && (JceUtil.equals(this.name, localFee.name)) && (JceUtil.equals(this.start_fee, localFee.start_fee)) && (JceUtil.equals(this.time, localFee.time)) && (JceUtil.equals(this.unit_fee, localFee.unit_fee));
  }
  
  public int hashCode()
  {
    // Each call prints a stack trace and returns 0.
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
    // Tag 0 is the integer fee, and tags 1 to 4 are read as strings in the same order writeTo
    // emits them.
    this.fee = paramJceInputStream.read(this.fee, 0, false);
    this.name = paramJceInputStream.readString(1, false);
    this.start_fee = paramJceInputStream.readString(2, false);
    this.time = paramJceInputStream.readString(3, false);
    this.unit_fee = paramJceInputStream.readString(4, false);
  }
  
  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // fee is written even when it is 0; a null string is skipped, so its tag is missing from the
    // output.
    paramJceOutputStream.write(this.fee, 0);
    if (this.name != null) {
      paramJceOutputStream.write(this.name, 1);
    }
    if (this.start_fee != null) {
      paramJceOutputStream.write(this.start_fee, 2);
    }
    if (this.time != null) {
      paramJceOutputStream.write(this.time, 3);
    }
    if (this.unit_fee != null) {
      paramJceOutputStream.write(this.unit_fee, 4);
    }
  }
}
