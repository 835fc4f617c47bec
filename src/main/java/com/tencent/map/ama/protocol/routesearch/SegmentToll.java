/*
 * Carries a record of thirteen fields (three ints, six strings, a boolean, two Points and an
 * Integer list) to and from JCE streams. Its tags run 0 to 6 and then 11 to 16, so tags 7 to 10
 * never occur in its encoding, and readFrom and writeTo must pair each field with the same tag.
 * readFrom hands the stream static prototypes for the two Points and the list, and the static
 * block gives the list prototype its one Integer. equals and the display methods cover the same
 * fields in tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

import java.util.ArrayList;

public final class SegmentToll extends JceStruct implements Cloneable {

   /**
    * Shared by all instances: defaultPointIn and defaultPointOut are the read prototypes for tags
    * 13 and 14, and defaultVecAisle is the prototype for tag 16.
    */
   static Point defaultPointIn = new Point();
   static Point defaultPointOut = new Point();
   static ArrayList<Integer> defaultVecAisle = new ArrayList();
   public int pay_type = 0;
   public String co_type = "";
   public String co_source = "";
   public String code_source = "";
   public String price = "";
   public String name_in = "";
   public String name_out = "";
   /**
    * Defaults to true; readFrom passes this current value as the fallback for tag 11, and writeTo
    * always writes it.
    */
   public boolean is_fee_time = true;
   public int type = 0;
   public Point point_in = null;
   public Point point_out = null;
   public int in_out = 0;
   /**
    * Null until set or read; while it is null, writeTo omits tag 16.
    */
   public ArrayList<Integer> vec_aisle = null;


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
      _jd.display(this.pay_type, "pay_type");
      _jd.display(this.co_type, "co_type");
      _jd.display(this.co_source, "co_source");
      _jd.display(this.code_source, "code_source");
      _jd.display(this.price, "price");
      _jd.display(this.name_in, "name_in");
      _jd.display(this.name_out, "name_out");
      _jd.display(this.is_fee_time, "is_fee_time");
      _jd.display(this.type, "type");
      _jd.display(this.point_in, "point_in");
      _jd.display(this.point_out, "point_out");
      _jd.display(this.in_out, "in_out");
      _jd.display(this.vec_aisle, "vec_aisle");
   }

   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer _jd = new JceDisplayer(sb, level);
      _jd.displaySimple(this.pay_type, true);
      _jd.displaySimple(this.co_type, true);
      _jd.displaySimple(this.co_source, true);
      _jd.displaySimple(this.code_source, true);
      _jd.displaySimple(this.price, true);
      _jd.displaySimple(this.name_in, true);
      _jd.displaySimple(this.name_out, true);
      _jd.displaySimple(this.is_fee_time, true);
      _jd.displaySimple(this.type, true);
      _jd.displaySimple(this.point_in, true);
      _jd.displaySimple(this.point_out, true);
      _jd.displaySimple(this.in_out, true);
      _jd.displaySimple(this.vec_aisle, false);
   }

   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         SegmentToll other = (SegmentToll)o;
         // A non-null argument of another class makes the cast throw ClassCastException; otherwise
         // the fields are compared in tag order and the first mismatch ends the check.
         return JceUtil.equals(this.pay_type, other.pay_type) && JceUtil.equals(this.co_type, other.co_type) && JceUtil.equals(this.co_source, other.co_source) && JceUtil.equals(this.code_source, other.code_source) && JceUtil.equals(this.price, other.price) && JceUtil.equals(this.name_in, other.name_in) && JceUtil.equals(this.name_out, other.name_out) && JceUtil.equals(this.is_fee_time, other.is_fee_time) && JceUtil.equals(this.type, other.type) && JceUtil.equals(this.point_in, other.point_in) && JceUtil.equals(this.point_out, other.point_out) && JceUtil.equals(this.in_out, other.in_out) && JceUtil.equals(this.vec_aisle, other.vec_aisle);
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

   /**
    * Reads follow tag order, including the gap from 7 to 10. The int and boolean reads offer the
    * current field as the value for an absent tag, while the strings, Points and list are not
    * offered it.
    */
   public void readFrom(JceInputStream _is) {
      this.pay_type = _is.read(this.pay_type, 0, false);
      this.co_type = _is.readString(1, false);
      this.co_source = _is.readString(2, false);
      this.code_source = _is.readString(3, false);
      this.price = _is.readString(4, false);
      this.name_in = _is.readString(5, false);
      this.name_out = _is.readString(6, false);
      this.is_fee_time = _is.read(this.is_fee_time, 11, false);
      this.type = _is.read(this.type, 12, false);
      this.point_in = (Point)_is.read(defaultPointIn, 13, false);
      this.point_out = (Point)_is.read(defaultPointOut, 14, false);
      this.in_out = _is.read(this.in_out, 15, false);
      this.vec_aisle = (ArrayList)_is.read(defaultVecAisle, 16, false);
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.pay_type, 0);
      if(this.co_type != null) {
         _os.write(this.co_type, 1);
      }

      if(this.co_source != null) {
         _os.write(this.co_source, 2);
      }

      if(this.code_source != null) {
         _os.write(this.code_source, 3);
      }

      if(this.price != null) {
         _os.write(this.price, 4);
      }

      if(this.name_in != null) {
         _os.write(this.name_in, 5);
      }

      if(this.name_out != null) {
         _os.write(this.name_out, 6);
      }

      // Primitives at tags 0, 11, 12 and 15 are always written, so only the nine reference fields
      // can be absent from the output.
      _os.write(this.is_fee_time, 11);
      _os.write(this.type, 12);
      if(this.point_in != null) {
         _os.write(this.point_in, 13);
      }

      if(this.point_out != null) {
         _os.write(this.point_out, 14);
      }

      _os.write(this.in_out, 15);
      if(this.vec_aisle != null) {
         _os.write(this.vec_aisle, 16);
      }

   }

   static {
      // The boxed zero only marks defaultVecAisle as a list of Integer for decoding tag 16.
      Integer zero = Integer.valueOf(0);
      defaultVecAisle.add(zero);
   }
}
