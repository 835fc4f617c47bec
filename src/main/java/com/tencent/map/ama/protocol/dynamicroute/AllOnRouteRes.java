/*
 * Carries three result structs, each paired with an int on the tag just before it, and moves them
 * through the JCE tagged binary format with writeTo and readFrom. The ints sit on tags 0, 2 and 4
 * and the structs on 1, 3 and 5. Every field is optional when read.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AllOnRouteRes extends JceStruct implements Cloneable
{

  /**
   * Sets every int to 0 and every struct to null; readFrom hands the int values back as fallbacks,
   * so a fresh object decoded from a stream lacking tag 0 keeps on_route_res_succ at 0.
   */
  public AllOnRouteRes()
  {
    this.on_route_res_succ = 0;
    this.on_route_res = null;
    this.time_res_succ = 0;
    this.time_res = null;
    this.dyn_res_succ = 0;
    this.dyn_res = null;
  }
  public int on_route_res_succ;
  public OnRouteRes on_route_res;
  public int time_res_succ;
  public TrafficTimeRes time_res;
  public int dyn_res_succ;
  public DynamicRes dyn_res;

  /**
   * Returns null only if super.clone throws CloneNotSupportedException.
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
    localJceDisplayer.display(this.on_route_res_succ, "on_route_res_succ");
    localJceDisplayer.display(this.on_route_res, "on_route_res");
    localJceDisplayer.display(this.time_res_succ, "time_res_succ");
    localJceDisplayer.display(this.time_res, "time_res");
    localJceDisplayer.display(this.dyn_res_succ, "dyn_res_succ");
    localJceDisplayer.display(this.dyn_res, "dyn_res");
  }
  public void displaySimple(StringBuilder sb, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(sb, paramInt);
    // Every value except the final dyn_res is followed by a separator, as the true flag requests.
    localJceDisplayer.displaySimple(this.on_route_res_succ, true);
    localJceDisplayer.displaySimple(this.on_route_res, true);
    localJceDisplayer.displaySimple(this.time_res_succ, true);
    localJceDisplayer.displaySimple(this.time_res, true);
    localJceDisplayer.displaySimple(this.dyn_res_succ, true);
    localJceDisplayer.displaySimple(this.dyn_res, false);
  }

  public boolean equals(Object obj)
  {
    if (null == obj)
      return false;
    AllOnRouteRes other = (AllOnRouteRes)obj;
    // All six fields, ints and structs alike, must match under JceUtil.equals; evaluation ends at
    // the first mismatch.
    return ((com.qq.taf.jce.JceUtil.equals(this.on_route_res_succ, other.on_route_res_succ)) &&
      (com.qq.taf.jce.JceUtil.equals(this.on_route_res, other.on_route_res)) &&
      (com.qq.taf.jce.JceUtil.equals(this.time_res_succ, other.time_res_succ)) &&
      (com.qq.taf.jce.JceUtil.equals(this.time_res, other.time_res)) &&
      (com.qq.taf.jce.JceUtil.equals(this.dyn_res_succ, other.dyn_res_succ)) &&
      (com.qq.taf.jce.JceUtil.equals(this.dyn_res, other.dyn_res)));
  }

  /**
   * Always yields 0 after printing a stack trace, so every instance hashes alike.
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
    // Primitive reads hand in the field's current value, which comes back unchanged when the
    // optional tag is absent; struct reads hand in a static template instead.
    this.on_route_res_succ = paramJceInputStream.read(this.on_route_res_succ, 0, false);
    this.on_route_res = ((OnRouteRes)paramJceInputStream.read(defaultOnRouteRes, 1, false));
    this.time_res_succ = paramJceInputStream.read(this.time_res_succ, 2, false);
    this.time_res = ((TrafficTimeRes)paramJceInputStream.read(defaultTimeRes, 3, false));
    this.dyn_res_succ = paramJceInputStream.read(this.dyn_res_succ, 4, false);
    this.dyn_res = ((DynamicRes)paramJceInputStream.read(defaultDynRes, 5, false));
  }

  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // The ints are written unconditionally, even when 0, while a null struct is left out, so a
    // reader always sees tags 0, 2 and 4 but sees 1, 3 or 5 only when set.
    paramJceOutputStream.write(this.on_route_res_succ, 0);
    if (this.on_route_res != null)
      paramJceOutputStream.write(this.on_route_res, 1);
    paramJceOutputStream.write(this.time_res_succ, 2);
    if (this.time_res != null)
      paramJceOutputStream.write(this.time_res, 3);

    paramJceOutputStream.write(this.dyn_res_succ, 4);
    if (this.dyn_res != null)
      paramJceOutputStream.write(this.dyn_res, 5);

  }

  /**
   * These templates tell readFrom which struct type to decode at tags 1, 3 and 5.
   */
  static OnRouteRes defaultOnRouteRes = new OnRouteRes();
  static TrafficTimeRes defaultTimeRes = new TrafficTimeRes();
  static DynamicRes defaultDynRes = new DynamicRes();
}
