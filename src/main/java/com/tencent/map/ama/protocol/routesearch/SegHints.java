/*
 * Describes a segment with start and end Points, a list of Integer hints, four ints and a
 * description string, encoded under tags 0 to 7. readFrom decodes the Points with two static
 * prototype Points and the list with defaultSegHint. The static block adds a single Integer to
 * defaultSegHint when the class is initialized. writeTo drops null references and always writes
 * the four ints, while equals and the display methods walk the same eight fields in tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

import java.util.ArrayList;

public final class SegHints extends JceStruct implements Cloneable {

   /**
    * Separate static prototypes for tags 0 and 1, shared by all instances; readFrom passes these
    * to read instead of the instance's own Point fields.
    */
   static Point defaultStartPoint = new Point();
   static Point defaultEndPoint = new Point();
   static ArrayList<Integer> defaultSegHint = new ArrayList();
   public Point start_point = null;
   public Point end_point = null;
   /**
    * Nothing in this class keeps seg_hint_len equal to this list's size, so the two are read and
    * written independently.
    */
   public ArrayList<Integer> seg_hint = null;
   public int seg_hint_len = 0;
   public int seg_type = 0;
   public int coorStart = 0;
   public int coorEnd = 0;
   public String seg_desc = "";


   public Object clone() {
      Object o = null;

      try {
         o = super.clone();
      } catch (CloneNotSupportedException e) {
         ;
      }

      return o;
   }

   public void display(StringBuilder sb, int level) {
      JceDisplayer _jd = new JceDisplayer(sb, level);
      _jd.display(this.start_point, "start_point");
      _jd.display(this.end_point, "end_point");
      _jd.display(this.seg_hint, "seg_hint");
      _jd.display(this.seg_hint_len, "seg_hint_len");
      _jd.display(this.seg_type, "seg_type");
      _jd.display(this.coorStart, "coorStart");
      _jd.display(this.coorEnd, "coorEnd");
      _jd.display(this.seg_desc, "seg_desc");
   }

   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer _jd = new JceDisplayer(sb, level);
      _jd.displaySimple(this.start_point, true);
      _jd.displaySimple(this.end_point, true);
      _jd.displaySimple(this.seg_hint, true);
      _jd.displaySimple(this.seg_hint_len, true);
      _jd.displaySimple(this.seg_type, true);
      _jd.displaySimple(this.coorStart, true);
      _jd.displaySimple(this.coorEnd, true);
      _jd.displaySimple(this.seg_desc, false);
   }

   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         SegHints other = (SegHints)o;
         return JceUtil.equals(this.start_point, other.start_point) && JceUtil.equals(this.end_point, other.end_point) && JceUtil.equals(this.seg_hint, other.seg_hint) && JceUtil.equals(this.seg_hint_len, other.seg_hint_len) && JceUtil.equals(this.seg_type, other.seg_type) && JceUtil.equals(this.coorStart, other.coorStart) && JceUtil.equals(this.coorEnd, other.coorEnd) && JceUtil.equals(this.seg_desc, other.seg_desc);
      }
   }

   public int hashCode() {
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   public void readFrom(JceInputStream _is) {
      // Each reference read passes its static prototype, not the current field, so the value
      // already held is never offered as a fallback; the int reads do pass the current field.
      this.start_point = (Point)_is.read(defaultStartPoint, 0, false);
      this.end_point = (Point)_is.read(defaultEndPoint, 1, false);
      this.seg_hint = (ArrayList)_is.read(defaultSegHint, 2, false);
      this.seg_hint_len = _is.read(this.seg_hint_len, 3, false);
      this.seg_type = _is.read(this.seg_type, 4, false);
      this.coorStart = _is.read(this.coorStart, 5, false);
      this.coorEnd = _is.read(this.coorEnd, 6, false);
      this.seg_desc = _is.readString(7, false);
   }

   public void writeTo(JceOutputStream _os) {
      if(this.start_point != null) {
         _os.write(this.start_point, 0);
      }

      if(this.end_point != null) {
         _os.write(this.end_point, 1);
      }

      if(this.seg_hint != null) {
         _os.write(this.seg_hint, 2);
      }

      _os.write(this.seg_hint_len, 3);
      _os.write(this.seg_type, 4);
      _os.write(this.coorStart, 5);
      _os.write(this.coorEnd, 6);
      if(this.seg_desc != null) {
         _os.write(this.seg_desc, 7);
      }

   }

   static {
      // One boxed zero gives defaultSegHint an element, which marks it as a list of Integer when
      // passed to read.
      Integer zero = Integer.valueOf(0);
      defaultSegHint.add(zero);
   }
}
