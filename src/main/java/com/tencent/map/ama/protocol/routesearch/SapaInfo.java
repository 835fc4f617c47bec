/*
 * Pairs a star string with a list of SapaPoiSubType entries and moves them through JCE streams
 * under tags 0 and 1, with text display and field-wise equals. The static block puts one
 * SapaPoiSubType into defaultSubTypes when the class is initialized, before any instance runs
 * readFrom. This gives readFrom a list prototype whose element shows what the list holds.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class SapaInfo extends JceStruct implements Cloneable {

   static ArrayList<SapaPoiSubType> defaultSubTypes = new ArrayList();
   public String star = "";
   /**
    * Null until set or read; writeTo leaves tag 1 out while it is null.
    */
   public ArrayList<SapaPoiSubType> sub_types = null;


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
      _jd.display(this.star, "star");
      _jd.display(this.sub_types, "sub_types");
   }

   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer _jd = new JceDisplayer(sb, level);
      _jd.displaySimple(this.star, true);
      _jd.displaySimple(this.sub_types, false);
   }

   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         SapaInfo other = (SapaInfo)o;
         return JceUtil.equals(this.star, other.star) && JceUtil.equals(this.sub_types, other.sub_types);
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
      this.star = _is.readString(0, false);
      // Decoding this list relies on defaultSubTypes holding an element, which the static block at
      // the end of the class supplies.
      this.sub_types = (ArrayList)_is.read(defaultSubTypes, 1, false);
   }

   public void writeTo(JceOutputStream _os) {
      if(this.star != null) {
         _os.write(this.star, 0);
      }

      if(this.sub_types != null) {
         _os.write(this.sub_types, 1);
      }

   }

   static {
      SapaPoiSubType subType = new SapaPoiSubType();
      defaultSubTypes.add(subType);
   }
}
