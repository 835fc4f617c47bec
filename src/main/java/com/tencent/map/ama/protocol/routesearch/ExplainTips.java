/*
 * A short tip record with an int type, a title and a content text, read from and written to JCE
 * tags 0, 1 and 2. All three tags are optional on read, and writeTo drops either string when it is
 * null, so tipsType is the only field written on every call.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ExplainTips
  extends JceStruct
  implements Cloneable
{
  public String content = "";
  public String title = "";
  public int tipsType = 0;
  
  public ExplainTips() {}
  
  /**
   * Object.clone gives a shallow copy, and since the fields are an int and two Strings, the copy
   * can be reassigned independently.
   */
  public Object clone()
  {
    Object localObject = null;
    try
    {
      ExplainTips localExplainTips = (ExplainTips)super.clone();
      localObject = localExplainTips;
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return localObject;
  }
  
  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.tipsType, "tipsType");
    localJceDisplayer.display(this.title, "title");
    localJceDisplayer.display(this.content, "content");
  }
  
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.tipsType, true);
    localJceDisplayer.displaySimple(this.title, true);
    // content is the final field and the only one given false.
    localJceDisplayer.displaySimple(this.content, false);
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    // The argument must be an ExplainTips; tipsType is compared first, then title, then content.
    ExplainTips localExplainTips = (ExplainTips)paramObject;
    return (JceUtil.equals(this.tipsType, localExplainTips.tipsType)) && (JceUtil.equals(this.title, localExplainTips.title)) && (JceUtil.equals(this.content, localExplainTips.content));
  }
  
  public int hashCode()
  {
    // Prints a stack trace and returns 0 every time.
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
    this.tipsType = paramJceInputStream.read(this.tipsType, 0, false);
    this.title = paramJceInputStream.readString(1, false);
    this.content = paramJceInputStream.readString(2, false);
  }
  
  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // tipsType is written unconditionally, so a type of 0 still occupies tag 0.
    paramJceOutputStream.write(this.tipsType, 0);
    if (this.title != null) {
      paramJceOutputStream.write(this.title, 1);
    }
    if (this.content != null) {
      paramJceOutputStream.write(this.content, 2);
    }
  }
}
