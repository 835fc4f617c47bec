/*
 * Holds an int type and a string under tags 0 and 1, and is the element type of the sub_types list
 * in SapaInfo.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SapaPoiSubType extends JceStruct implements Cloneable {

   public int type = 0;
   public String str = "";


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
      _jd.display(this.type, "type");
      _jd.display(this.str, "str");
   }

   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer _jd = new JceDisplayer(sb, level);
      _jd.displaySimple(this.type, true);
      _jd.displaySimple(this.str, false);
   }

   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         // The cast has no type check, so a non-null argument of another class throws
         // ClassCastException.
         SapaPoiSubType other = (SapaPoiSubType)o;
         return JceUtil.equals(this.type, other.type) && JceUtil.equals(this.str, other.str);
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
      // Unlike every other read in these structs, tag 0 is marked required by the true flag, while
      // str at tag 1 stays optional.
      this.type = _is.read(this.type, 0, true);
      this.str = _is.readString(1, false);
   }

   public void writeTo(JceOutputStream _os) {
      // type is a primitive and is written unconditionally, so every encoded instance carries the
      // required tag 0.
      _os.write(this.type, 0);
      if(this.str != null) {
         _os.write(this.str, 1);
      }

   }
}
