/*
 * Describes one event in a group: an id string, a Point position, a traffic type and a coordinate
 * index, all carried as optional Jce tags 0 to 3. readFrom decodes the position using a shared
 * static Point template. writeTo skips the string and the Point when they are null, and always
 * writes both integers. display, displaySimple and equals cover the same four fields in tag order.
 */
package com.tencent.map.ama.protocol.navsns;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class RttGroupEventInfo extends JceStruct implements Cloneable {
   /**
    * A template Point that the stream reads tag 1 against; it is shared by every instance and is
    * not itself the decoded value.
    */
   static Point defaultPos = new Point();
   public String eventid = "";
   /**
    * Null until readFrom finds tag 1 or a caller sets it; writeTo omits the tag while it is null.
    */
   public Point pos = null;
   public int traffic_type = 0;
   public int coor_index = 0;

   @Override
   public Object clone() {
      Object result = null;

      try {
         // The copy shares the same Point object as the original.
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         return result;
      }
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer jd = new JceDisplayer(sb, level);
      jd.display(this.eventid, "eventid");
      jd.display(this.pos, "pos");
      jd.display(this.traffic_type, "traffic_type");
      jd.display(this.coor_index, "coor_index");
   }

   @Override
   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer jd = new JceDisplayer(sb, level);
      jd.displaySimple(this.eventid, true);
      jd.displaySimple(this.pos, true);
      jd.displaySimple(this.traffic_type, true);
      jd.displaySimple(this.coor_index, false);
   }

   @Override
   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         RttGroupEventInfo other = (RttGroupEventInfo)o;
         // pos is compared through JceUtil, so the result also depends on how Point compares.
         return JceUtil.equals(this.eventid, other.eventid) && JceUtil.equals(this.pos, other.pos) && JceUtil.equals(this.traffic_type, other.traffic_type) && JceUtil.equals(this.coor_index, other.coor_index);
      }
   }

   @Override
   public int hashCode() {
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // Every tag is optional, so a stream holding none of them still decodes; each integer then
      // keeps its current value.
      this.eventid = _is.readString(0, false);
      // The cast is needed because the stream's struct read returns a JceStruct.
      this.pos = (Point)_is.read((JceStruct)defaultPos, 1, false);
      this.traffic_type = _is.read(this.traffic_type, 2, false);
      this.coor_index = _is.read(this.coor_index, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // Null fields are left out of the stream, which readFrom accepts because every tag is read
      // as optional.
      if(this.eventid != null) {
         _os.write(this.eventid, 0);
      }

      if(this.pos != null) {
         _os.write((JceStruct)this.pos, 1);
      }

      _os.write(this.traffic_type, 2);
      _os.write(this.coor_index, 3);
   }
}
