/*
 * Holds fourteen scalar and string fields, several in old/new pairs such as old_eta and eta_new,
 * and serializes them with writeTo and readFrom on JCE tags 0 to 13 in declaration order. Tags 0
 * to 11 are required on read, while 12 and 13 are optional, yet writeTo always emits all fourteen.
 * The display, equals and serialization methods walk the same fields in the same order, so a field
 * added to one has to be added to the others under a new tag.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DynamicDebugInfo extends JceStruct implements Cloneable
{
  public int old_eta;
  public int eta_new;
  public String url;
  public String old_coors;
  public String coors_new;
  public int event_id;

  /**
   * These four ints travel on tags 6 to 9 in exactly this order; readFrom and writeTo must keep
   * the sx, sy, ex, ey sequence.
   */
  public int event_sx;
  public int event_sy;
  public int event_ex;
  public int event_ey;
  public long old_route_id;
  public long route_id_new;
  /**
   * These are the only longs on optional tags, 12 and 13, and they start at 0 rather than -1.
   */
  public long adcode_self;
  public long adcode_end;

  /**
   * Every number except the two adcode fields starts at -1, and strings start empty rather than
   * null, so a freshly built object has every field filled before writeTo.
   */
  public DynamicDebugInfo()
  {
    this.old_eta = -1;
    this.eta_new = -1;
    this.url = "";
    this.old_coors = "";
    this.coors_new = "";
    this.event_id = -1;
    this.event_sx = -1;
    this.event_sy = -1;
    this.event_ex = -1;
    this.event_ey = -1;
    this.old_route_id = -1L;
    this.route_id_new = -1L;
    this.adcode_self = 0L;
    this.adcode_end = 0L;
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
    localJceDisplayer.display(this.old_eta, "old_eta");
    localJceDisplayer.display(this.eta_new, "eta_new");
    localJceDisplayer.display(this.url, "url");
    localJceDisplayer.display(this.old_coors, "old_coors");
    localJceDisplayer.display(this.coors_new, "coors_new");
    localJceDisplayer.display(this.event_id, "event_id");
    localJceDisplayer.display(this.event_sx, "event_sx");
    localJceDisplayer.display(this.event_sy, "event_sy");
    localJceDisplayer.display(this.event_ex, "event_ex");
    localJceDisplayer.display(this.event_ey, "event_ey");
    localJceDisplayer.display(this.old_route_id, "old_route_id");
    localJceDisplayer.display(this.route_id_new, "route_id_new");
    localJceDisplayer.display(this.adcode_self, "adcode_self");
    localJceDisplayer.display(this.adcode_end, "adcode_end");
  }
  public void displaySimple(StringBuilder sb, int paramInt) {
    JceDisplayer localJceDisplayer = new JceDisplayer(sb, paramInt);
    // Each value but the last, adcode_end, is followed by a separator, as the true flag requests.
    localJceDisplayer.displaySimple(this.old_eta, true);
    localJceDisplayer.displaySimple(this.eta_new, true);
    localJceDisplayer.displaySimple(this.url, true);
    localJceDisplayer.displaySimple(this.old_coors, true);
    localJceDisplayer.displaySimple(this.coors_new, true);
    localJceDisplayer.displaySimple(this.event_id, true);
    localJceDisplayer.displaySimple(this.event_sx, true);
    localJceDisplayer.displaySimple(this.event_sy, true);
    localJceDisplayer.displaySimple(this.event_ex, true);
    localJceDisplayer.displaySimple(this.event_ey, true);
    localJceDisplayer.displaySimple(this.old_route_id, true);
    localJceDisplayer.displaySimple(this.route_id_new, true);
    localJceDisplayer.displaySimple(this.adcode_self, true);
    localJceDisplayer.displaySimple(this.adcode_end, false);
  }

  public boolean equals(Object obj)
  {
    if (null == obj)
      return false;
    DynamicDebugInfo other = (DynamicDebugInfo)obj;
    // All fourteen fields must match under JceUtil.equals; the chain stops at the first
    // difference.
    return ((com.qq.taf.jce.JceUtil.equals(this.old_eta, other.old_eta)) &&
      (com.qq.taf.jce.JceUtil.equals(this.eta_new, other.eta_new)) &&
      (com.qq.taf.jce.JceUtil.equals(this.url, other.url)) &&
      (com.qq.taf.jce.JceUtil.equals(this.old_coors, other.old_coors)) &&
      (com.qq.taf.jce.JceUtil.equals(this.coors_new, other.coors_new)) &&
      (com.qq.taf.jce.JceUtil.equals(this.event_id, other.event_id)) &&
      (com.qq.taf.jce.JceUtil.equals(this.event_sx, other.event_sx)) &&
      (com.qq.taf.jce.JceUtil.equals(this.event_sy, other.event_sy)) &&
      (com.qq.taf.jce.JceUtil.equals(this.event_ex, other.event_ex)) &&
      (com.qq.taf.jce.JceUtil.equals(this.event_ey, other.event_ey)) &&
      (com.qq.taf.jce.JceUtil.equals(this.old_route_id, other.old_route_id)) &&
      (com.qq.taf.jce.JceUtil.equals(this.route_id_new, other.route_id_new)) &&
      (com.qq.taf.jce.JceUtil.equals(this.adcode_self, other.adcode_self)) &&
      (com.qq.taf.jce.JceUtil.equals(this.adcode_end, other.adcode_end)));
  }

  /**
   * Prints a stack trace and returns 0 on every call, giving all instances the same hash.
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
    // The true flag makes tags 0 to 11 mandatory, so a stream lacking any of them fails to decode
    // rather than falling back to the passed value.
    this.old_eta = paramJceInputStream.read(this.old_eta, 0, true);
    this.eta_new = paramJceInputStream.read(this.eta_new, 1, true);
    // Strings are read by tag alone, with no fallback value passed in.
    this.url = paramJceInputStream.readString(2, true);
    this.old_coors = paramJceInputStream.readString(3, true);
    this.coors_new = paramJceInputStream.readString(4, true);
    this.event_id = paramJceInputStream.read(this.event_id, 5, true);
    this.event_sx = paramJceInputStream.read(this.event_sx, 6, true);
    this.event_sy = paramJceInputStream.read(this.event_sy, 7, true);
    this.event_ex = paramJceInputStream.read(this.event_ex, 8, true);
    this.event_ey = paramJceInputStream.read(this.event_ey, 9, true);
    this.old_route_id = paramJceInputStream.read(this.old_route_id, 10, true);
    this.route_id_new = paramJceInputStream.read(this.route_id_new, 11, true);
    // On these optional tags, an absent 12 or 13 leaves the current value in place, which is 0 on
    // a freshly constructed object.
    this.adcode_self = paramJceInputStream.read(this.adcode_self, 12, false);
    this.adcode_end = paramJceInputStream.read(this.adcode_end, 13, false);
  }

  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // Writes every field with no null checks, including the two optional longs, so a reader of
    // this output always finds tags 0 to 13.
    paramJceOutputStream.write(this.old_eta, 0);
    paramJceOutputStream.write(this.eta_new, 1);
    paramJceOutputStream.write(this.url, 2);
    paramJceOutputStream.write(this.old_coors, 3);
    paramJceOutputStream.write(this.coors_new, 4);
    paramJceOutputStream.write(this.event_id, 5);
    paramJceOutputStream.write(this.event_sx, 6);
    paramJceOutputStream.write(this.event_sy, 7);
    paramJceOutputStream.write(this.event_ex, 8);
    paramJceOutputStream.write(this.event_ey, 9);
    paramJceOutputStream.write(this.old_route_id, 10);
    paramJceOutputStream.write(this.route_id_new, 11);
    paramJceOutputStream.write(this.adcode_self, 12);
    paramJceOutputStream.write(this.adcode_end, 13);
  }
}
