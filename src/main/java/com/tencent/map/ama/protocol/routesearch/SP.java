/*
 * Serializes a four-field record (a name, a Point, an int type and an alias) to and from JCE
 * streams under tags 0 to 3, with display methods for text output and field-wise equals. The Point
 * at tag 1 is decoded by handing the stream the shared static defaultPoint as its prototype.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class SP extends JceStruct implements Cloneable {

   /**
    * Shared by all SP instances; readFrom passes it to read as the prototype for the Point at tag
    * 1 rather than using the instance's own field.
    */
   static Point defaultPoint = new Point();
   public String name = "";
   /**
    * Starts null, so writeTo omits tag 1 until a Point is set or read.
    */
   public Point point = null;
   public int type = 0;
   public String alias = "";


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
      _jd.display(this.name, "name");
      _jd.display(this.point, "point");
      _jd.display(this.type, "type");
      _jd.display(this.alias, "alias");
   }

   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer _jd = new JceDisplayer(sb, level);
      _jd.displaySimple(this.name, true);
      _jd.displaySimple(this.point, true);
      _jd.displaySimple(this.type, true);
      _jd.displaySimple(this.alias, false);
   }

   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         // A non-null argument of another class makes this cast throw ClassCastException.
         SP other = (SP)o;
         return JceUtil.equals(this.name, other.name) && JceUtil.equals(this.point, other.point) && JceUtil.equals(this.type, other.type) && JceUtil.equals(this.alias, other.alias);
      }
   }

   /**
    * Always returns 0 after printing a stack trace, so equal and unequal instances hash alike.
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
      this.name = _is.readString(0, false);
      this.point = (Point)_is.read(defaultPoint, 1, false);
      this.type = _is.read(this.type, 2, false);
      this.alias = _is.readString(3, false);
   }

   public void writeTo(JceOutputStream _os) {
      if(this.name != null) {
         _os.write(this.name, 0);
      }

      if(this.point != null) {
         _os.write(this.point, 1);
      }

      _os.write(this.type, 2);
      if(this.alias != null) {
         _os.write(this.alias, 3);
      }

   }
}
