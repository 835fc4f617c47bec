/*
 * Holds one traffic time request for a route position and converts it to and from the Jce tagged
 * wire format. writeTo emits tags 0 to 10 in ascending order and readFrom reads the same tags back
 * into the same fields. Only tags 0 and 1 are required on read; every later tag is optional, so
 * missing data leaves the field's initial value in place. display and displaySimple print all
 * eleven fields for debugging, and equals compares all eleven through JceUtil.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TrafficTimeReq extends JceStruct implements Cloneable {
   public long routeId = 0L;
   public int segmentIndex = 0;
   /**
    * Starts at -1 rather than 0, and readFrom passes the current value as the fallback for
    * optional tag 2, so a stream without tag 2 leaves coorIndex at -1.
    */
   public int coorIndex = -1;
   public double curX = 0.0D;
   public double curY = 0.0D;
   /**
    * Starts at 2, which readFrom keeps when optional tag 5 is absent from the stream.
    */
   public int navScene = 2;
   public int currentTime = 0;
   public int currentTrafficTime = 0;
   public String nav_session_id = "";
   public String nav_session_id_v2 = "";
   public int positioningType = 0;

   @Override
   public Object clone() {
      Object result = null;

      try {
         // super.clone copies each field one by one. The catch branch returns the null held in
         // result.
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         return result;
      }
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer jd = new JceDisplayer(sb, level);
      jd.display(this.routeId, "routeId");
      jd.display(this.segmentIndex, "segmentIndex");
      jd.display(this.coorIndex, "coorIndex");
      jd.display(this.curX, "curX");
      jd.display(this.curY, "curY");
      jd.display(this.navScene, "navScene");
      jd.display(this.currentTime, "currentTime");
      jd.display(this.currentTrafficTime, "currentTrafficTime");
      jd.display(this.nav_session_id, "nav_session_id");
      jd.display(this.nav_session_id_v2, "nav_session_id_v2");
      jd.display(this.positioningType, "positioningType");
   }

   @Override
   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer jd = new JceDisplayer(sb, level);
      // Prints the same fields in the same order as display, without labels; only the final call
      // passes false.
      jd.displaySimple(this.routeId, true);
      jd.displaySimple(this.segmentIndex, true);
      jd.displaySimple(this.coorIndex, true);
      jd.displaySimple(this.curX, true);
      jd.displaySimple(this.curY, true);
      jd.displaySimple(this.navScene, true);
      jd.displaySimple(this.currentTime, true);
      jd.displaySimple(this.currentTrafficTime, true);
      jd.displaySimple(this.nav_session_id, true);
      jd.displaySimple(this.nav_session_id_v2, true);
      jd.displaySimple(this.positioningType, false);
   }

   @Override
   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         TrafficTimeReq other = (TrafficTimeReq)o;
         // The cast has no type check before it. Fields are compared in declaration order, and the
         // chain stops at the first mismatch.
         return JceUtil.equals(this.routeId, other.routeId) && JceUtil.equals(this.segmentIndex, other.segmentIndex) && JceUtil.equals(this.coorIndex, other.coorIndex) && JceUtil.equals(this.curX, other.curX) && JceUtil.equals(this.curY, other.curY) && JceUtil.equals(this.navScene, other.navScene) && JceUtil.equals(this.currentTime, other.currentTime) && JceUtil.equals(this.currentTrafficTime, other.currentTrafficTime) && JceUtil.equals(this.nav_session_id, other.nav_session_id) && JceUtil.equals(this.nav_session_id_v2, other.nav_session_id_v2) && JceUtil.equals(this.positioningType, other.positioningType);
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
      // routeId and segmentIndex are read with required set to true; every later read passes false
      // and falls back to the field's current value.
      this.routeId = _is.read(this.routeId, 0, true);
      this.segmentIndex = _is.read(this.segmentIndex, 1, true);
      this.coorIndex = _is.read(this.coorIndex, 2, false);
      this.curX = _is.read(this.curX, 3, false);
      this.curY = _is.read(this.curY, 4, false);
      this.navScene = _is.read(this.navScene, 5, false);
      this.currentTime = _is.read(this.currentTime, 6, false);
      this.currentTrafficTime = _is.read(this.currentTrafficTime, 7, false);
      // The two session strings are read by tag alone, with no current-value fallback passed in.
      this.nav_session_id = _is.readString(8, false);
      this.nav_session_id_v2 = _is.readString(9, false);
      this.positioningType = _is.read(this.positioningType, 10, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // The tag numbers here must match readFrom one for one; a renumbered tag on either side
      // would land the value in the wrong field.
      _os.write(this.routeId, 0);
      _os.write(this.segmentIndex, 1);
      _os.write(this.coorIndex, 2);
      _os.write(this.curX, 3);
      _os.write(this.curY, 4);
      _os.write(this.navScene, 5);
      _os.write(this.currentTime, 6);
      _os.write(this.currentTrafficTime, 7);
      // Null strings are left out instead of written; readFrom marks tags 8 and 9 optional, so a
      // stream without them still decodes.
      if(this.nav_session_id != null) {
         _os.write(this.nav_session_id, 8);
      }

      if(this.nav_session_id_v2 != null) {
         _os.write(this.nav_session_id_v2, 9);
      }

      _os.write(this.positioningType, 10);
   }
}
