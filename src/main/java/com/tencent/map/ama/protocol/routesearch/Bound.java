/*
 * Pairs a coordinate string with an integer bound type and converts them to and from optional Jce
 * tags 0 and 1. writeTo omits coors when it is null and always writes boundtype. display,
 * displaySimple and equals cover both fields in tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class Bound extends JceStruct implements Cloneable {
   public String coors = "";
   /**
    * Kept when tag 1 is missing, because readFrom passes the current value as the fallback.
    */
   public int boundtype = 0;

   @Override
   public Object clone() {
      Object result = null;

      try {
         // Both fields are immutable values, so the copy shares nothing mutable with the original.
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         return result;
      }
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer jd = new JceDisplayer(sb, level);
      jd.display(this.coors, "coors");
      jd.display(this.boundtype, "boundtype");
   }

   @Override
   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer jd = new JceDisplayer(sb, level);
      jd.displaySimple(this.coors, true);
      jd.displaySimple(this.boundtype, false);
   }

   @Override
   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         Bound other = (Bound)o;
         // The string is compared first; boundtype is compared only when the strings match.
         return JceUtil.equals(this.coors, other.coors) && JceUtil.equals(this.boundtype, other.boundtype);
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
      // Tag 0 is optional, so a stream with only tag 1 still decodes.
      this.coors = _is.readString(0, false);
      this.boundtype = _is.read(this.boundtype, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // A null coors is dropped from the output rather than written.
      if(this.coors != null) {
         _os.write(this.coors, 0);
      }

      _os.write(this.boundtype, 1);
   }
}
