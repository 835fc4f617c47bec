/*
 * Describes a route element with a two-point layout: an arrow, a pattern, a primary Point with its
 * start index, a type, a second Point with its own start index, an angle, and two coordinate
 * strings. These are carried as optional Jce tags 0 to 9. readFrom decodes the two Points against
 * separate static templates. writeTo writes every integer but skips any null string or Point.
 * display, displaySimple and equals follow the same tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class BR extends JceStruct implements Cloneable {
   /**
    * Template for tag 2; tag 5 reads against its own template, defaultPointB.
    */
   static Point defaultPoint = new Point();
   static Point defaultPointB = new Point();
   public String arrow = "";
   public String pattern = "";
   /**
    * point and point_b start as null, and writeTo omits tags 2 and 5 until they are set.
    */
   public Point point = null;
   public int coor_start = 0;
   public int type = 0;
   public Point point_b = null;
   public int coor_start_b = 0;
   public int angle = 0;
   public String arrow_coors = "";
   public String bound_coors = "";

   @Override
   public Object clone() {
      Object result = null;

      try {
         // Both Point fields are shared by reference between the copy and the original.
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         return result;
      }
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer jd = new JceDisplayer(sb, level);
      jd.display(this.arrow, "arrow");
      jd.display(this.pattern, "pattern");
      jd.display(this.point, "point");
      jd.display(this.coor_start, "coor_start");
      jd.display(this.type, "type");
      jd.display(this.point_b, "point_b");
      jd.display(this.coor_start_b, "coor_start_b");
      jd.display(this.angle, "angle");
      jd.display(this.arrow_coors, "arrow_coors");
      jd.display(this.bound_coors, "bound_coors");
   }

   @Override
   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer jd = new JceDisplayer(sb, level);
      jd.displaySimple(this.arrow, true);
      jd.displaySimple(this.pattern, true);
      jd.displaySimple(this.point, true);
      jd.displaySimple(this.coor_start, true);
      jd.displaySimple(this.type, true);
      jd.displaySimple(this.point_b, true);
      jd.displaySimple(this.coor_start_b, true);
      jd.displaySimple(this.angle, true);
      jd.displaySimple(this.arrow_coors, true);
      // Only the final field, bound_coors, passes false.
      jd.displaySimple(this.bound_coors, false);
   }

   @Override
   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         BR other = (BR)o;
         // Checks the ten fields in tag order, and the comparison ends at the first field that
         // differs.
         return JceUtil.equals(this.arrow, other.arrow) && JceUtil.equals(this.pattern, other.pattern) && JceUtil.equals(this.point, other.point) && JceUtil.equals(this.coor_start, other.coor_start) && JceUtil.equals(this.type, other.type) && JceUtil.equals(this.point_b, other.point_b) && JceUtil.equals(this.coor_start_b, other.coor_start_b) && JceUtil.equals(this.angle, other.angle) && JceUtil.equals(this.arrow_coors, other.arrow_coors) && JceUtil.equals(this.bound_coors, other.bound_coors);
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
      // Every tag is read as optional. A missing string or Point tag is handled by the stream's
      // read, while a missing integer tag keeps the field's current value.
      this.arrow = _is.readString(0, false);
      this.pattern = _is.readString(1, false);
      this.point = (Point)_is.read((JceStruct)defaultPoint, 2, false);
      this.coor_start = _is.read(this.coor_start, 3, false);
      this.type = _is.read(this.type, 4, false);
      // The second Point is read from tag 5 against its own template; this goes through a cast
      // like tag 2.
      this.point_b = (Point)_is.read((JceStruct)defaultPointB, 5, false);
      this.coor_start_b = _is.read(this.coor_start_b, 6, false);
      this.angle = _is.read(this.angle, 7, false);
      this.arrow_coors = _is.readString(8, false);
      this.bound_coors = _is.readString(9, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // Strings and Points are written only when non-null. The four integers at tags 3, 4, 6 and 7
      // are always written, so the output keeps ascending tag order whichever objects are missing.
      if(this.arrow != null) {
         _os.write(this.arrow, 0);
      }

      if(this.pattern != null) {
         _os.write(this.pattern, 1);
      }

      if(this.point != null) {
         _os.write((JceStruct)this.point, 2);
      }

      _os.write(this.coor_start, 3);
      _os.write(this.type, 4);
      if(this.point_b != null) {
         _os.write((JceStruct)this.point_b, 5);
      }

      _os.write(this.coor_start_b, 6);
      _os.write(this.angle, 7);
      if(this.arrow_coors != null) {
         _os.write(this.arrow_coors, 8);
      }

      if(this.bound_coors != null) {
         _os.write(this.bound_coors, 9);
      }

   }
}
