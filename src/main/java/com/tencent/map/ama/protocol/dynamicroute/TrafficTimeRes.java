/*
 * Carries the response to a traffic time request: a traffic time, a segment index and a list of
 * Segment entries, coded with Jce tags 0, 1 and 2. readFrom treats all three tags as required. It
 * uses a shared static prototype list to learn the element type of tag 2. writeTo emits the same
 * three tags in the same order, and equals compares the three fields through JceUtil.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TrafficTimeRes extends JceStruct implements Cloneable {
   // element prototype the stream uses to decode the segment list
   static ArrayList<Segment> segmentListPrototype = new ArrayList();
   public int trafficTime = 0;
   public int segmentIndex = 0;
   /**
    * Stays null until readFrom fills it or a caller assigns it.
    */
   public ArrayList<Segment> segmentList = null;

   static {
      // The single Segment placed in the prototype gives the decoder the element type for tag 2;
      // it is created once per class load and shared by every instance.
      Segment segment = new Segment();
      segmentListPrototype.add(segment);
   }

   @Override
   public Object clone() {
      Object result = null;

      try {
         // This copy shares the segmentList reference with the original rather than copying the
         // list.
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         return result;
      }
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer jd = new JceDisplayer(sb, level);
      jd.display(this.trafficTime, "trafficTime");
      jd.display(this.segmentIndex, "segmentIndex");
      jd.display(this.segmentList, "segmentList");
   }

   @Override
   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer jd = new JceDisplayer(sb, level);
      jd.displaySimple(this.trafficTime, true);
      jd.displaySimple(this.segmentIndex, true);
      // false appears only on the last field, the list.
      jd.displaySimple(this.segmentList, false);
   }

   @Override
   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         TrafficTimeRes other = (TrafficTimeRes)o;
         // Compares the list through JceUtil along with the two integers.
         return JceUtil.equals(this.trafficTime, other.trafficTime) && JceUtil.equals(this.segmentIndex, other.segmentIndex) && JceUtil.equals(this.segmentList, other.segmentList);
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
      this.trafficTime = _is.read(this.trafficTime, 0, true);
      this.segmentIndex = _is.read(this.segmentIndex, 1, true);
      // Tag 2 is required, and the decoded list replaces any existing segmentList reference.
      this.segmentList = (ArrayList)_is.read((Object)segmentListPrototype, 2, true);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.trafficTime, 0);
      _os.write(this.segmentIndex, 1);
      // Unlike the optional fields in the other structs, segmentList is written with no null
      // check.
      _os.write(this.segmentList, 2);
   }
}
