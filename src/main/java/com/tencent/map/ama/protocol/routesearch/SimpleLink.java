/*
 * Holds a long link_id, a name and a coors string under tags 0, 1 and 2, read from and written to
 * JCE streams, with text display and field-wise equals.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SimpleLink extends JceStruct implements Cloneable {

   /**
    * A primitive long, so readFrom offers the current value as the fallback for tag 0 and writeTo
    * always emits it.
    */
   public long link_id = 0L;
   public String name = "";
   public String coors = "";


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
      _jd.display(this.link_id, "link_id");
      _jd.display(this.name, "name");
      _jd.display(this.coors, "coors");
   }

   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer _jd = new JceDisplayer(sb, level);
      _jd.displaySimple(this.link_id, true);
      _jd.displaySimple(this.name, true);
      _jd.displaySimple(this.coors, false);
   }

   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         SimpleLink other = (SimpleLink)o;
         // Compares the long and both strings through JceUtil.equals; a non-null argument of
         // another class makes the cast throw ClassCastException.
         return JceUtil.equals(this.link_id, other.link_id) && JceUtil.equals(this.name, other.name) && JceUtil.equals(this.coors, other.coors);
      }
   }

   /**
    * Returns 0 on every call after printing a stack trace, so hash-based collections cannot spread
    * instances by their fields.
    */
   public int hashCode() {
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   public void readFrom(JceInputStream _is) {
      this.link_id = _is.read(this.link_id, 0, false);
      this.name = _is.readString(1, false);
      this.coors = _is.readString(2, false);
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.link_id, 0);
      if(this.name != null) {
         _os.write(this.name, 1);
      }

      if(this.coors != null) {
         _os.write(this.coors, 2);
      }

   }
}
