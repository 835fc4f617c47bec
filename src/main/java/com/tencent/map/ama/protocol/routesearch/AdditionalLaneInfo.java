/*
 * Holds four string attributes of a lane entry and converts them to and from Jce tags 2 to 5. No
 * tags 0 or 1 are used by either readFrom or writeTo. Every tag is optional: writeTo omits any
 * null string, and readFrom tolerates any tag being absent. display, displaySimple and equals all
 * walk the fields in the same order: flag, lane, type, active_time.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class AdditionalLaneInfo extends JceStruct implements Cloneable {
   /**
    * Every field starts as an empty string, so a fresh instance writes all four tags.
    */
   public String flag = "";
   public String lane = "";
   public String type = "";
   public String active_time = "";

   @Override
   public Object clone() {
      Object result = null;

      try {
         // Because every field is a String, the field-by-field copy has no mutable state shared
         // with the original.
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         return result;
      }
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer jd = new JceDisplayer(sb, level);
      jd.display(this.flag, "flag");
      jd.display(this.lane, "lane");
      jd.display(this.type, "type");
      jd.display(this.active_time, "active_time");
   }

   @Override
   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer jd = new JceDisplayer(sb, level);
      jd.displaySimple(this.flag, true);
      jd.displaySimple(this.lane, true);
      jd.displaySimple(this.type, true);
      // The final field is the only one passed false.
      jd.displaySimple(this.active_time, false);
   }

   @Override
   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         AdditionalLaneInfo other = (AdditionalLaneInfo)o;
         // JceUtil is given both strings, so a null on one side is handled inside the library
         // call.
         return JceUtil.equals(this.flag, other.flag) && JceUtil.equals(this.lane, other.lane) && JceUtil.equals(this.type, other.type) && JceUtil.equals(this.active_time, other.active_time);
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
      // Tag numbering begins at 2 here, and writeTo uses the same 2 to 5, so the two stay in step;
      // shifting either side would misplace every field.
      this.flag = _is.readString(2, false);
      this.lane = _is.readString(3, false);
      this.type = _is.readString(4, false);
      this.active_time = _is.readString(5, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // Each null check drops only its own tag; the remaining fields are still written in
      // ascending tag order.
      if(this.flag != null) {
         _os.write(this.flag, 2);
      }

      if(this.lane != null) {
         _os.write(this.lane, 3);
      }

      if(this.type != null) {
         _os.write(this.type, 4);
      }

      if(this.active_time != null) {
         _os.write(this.active_time, 5);
      }

   }
}
