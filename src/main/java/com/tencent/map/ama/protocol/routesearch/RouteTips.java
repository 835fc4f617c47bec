/*
 * Carries a tip record of thirteen fields (nine strings, two ints and two booleans). readFrom
 * fills it from a JceInputStream and writeTo emits it to a JceOutputStream under tags 0 to 12.
 * Both methods must pair each field with the same tag, since the tag is the only link between a
 * field and its encoded value. display and displaySimple render the fields in tag order as text,
 * and equals compares them one by one through JceUtil.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteTips extends JceStruct implements Cloneable {

   /**
    * These initializers are what a new instance serializes. readString is never handed them, so
    * decoding decides the string fields on its own, while the int and boolean reads are given the
    * current value as their fallback.
    */
   public String display_text = "";
   public String text_color = "#FFFFFF";
   public String background_color = "#F03500";
   public String h5_url = "";
   public int duration = 0;
   public boolean show_count_down = false;
   public boolean show_close_button = true;
   public String button_text = "";
   public String button_text_color = "#ffffff";
   public String button_background_color = "#555555";
   public String close_button_color = "";
   public int closed_road_position_mask = 0;
   public String closed_road_name = "";


   /**
    * Delegates to super.clone and returns null if that throws CloneNotSupportedException; this
    * method copies no field itself.
    */
   public Object clone() {
      Object o = null;

      try {
         o = super.clone();
      } catch (CloneNotSupportedException e) {
         ;
      }

      return o;
   }

   /**
    * Writes each field with its name label at the given indent level, in the same order as the
    * tags.
    */
   public void display(StringBuilder sb, int level) {
      JceDisplayer _jd = new JceDisplayer(sb, level);
      _jd.display(this.display_text, "display_text");
      _jd.display(this.text_color, "text_color");
      _jd.display(this.background_color, "background_color");
      _jd.display(this.h5_url, "h5_url");
      _jd.display(this.duration, "duration");
      _jd.display(this.show_count_down, "show_count_down");
      _jd.display(this.show_close_button, "show_close_button");
      _jd.display(this.button_text, "button_text");
      _jd.display(this.button_text_color, "button_text_color");
      _jd.display(this.button_background_color, "button_background_color");
      _jd.display(this.close_button_color, "close_button_color");
      _jd.display(this.closed_road_position_mask, "closed_road_position_mask");
      _jd.display(this.closed_road_name, "closed_road_name");
   }

   /**
    * Writes values only; the trailing flag is true for every field but the last one,
    * closed_road_name.
    */
   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer _jd = new JceDisplayer(sb, level);
      _jd.displaySimple(this.display_text, true);
      _jd.displaySimple(this.text_color, true);
      _jd.displaySimple(this.background_color, true);
      _jd.displaySimple(this.h5_url, true);
      _jd.displaySimple(this.duration, true);
      _jd.displaySimple(this.show_count_down, true);
      _jd.displaySimple(this.show_close_button, true);
      _jd.displaySimple(this.button_text, true);
      _jd.displaySimple(this.button_text_color, true);
      _jd.displaySimple(this.button_background_color, true);
      _jd.displaySimple(this.close_button_color, true);
      _jd.displaySimple(this.closed_road_position_mask, true);
      _jd.displaySimple(this.closed_road_name, false);
   }

   /**
    * Compares all thirteen fields through JceUtil.equals and stops at the first mismatch. A null
    * argument gives false, while a non-null object of another class makes the cast throw
    * ClassCastException.
    */
   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         RouteTips other = (RouteTips)o;
         return JceUtil.equals(this.display_text, other.display_text) && JceUtil.equals(this.text_color, other.text_color) && JceUtil.equals(this.background_color, other.background_color) && JceUtil.equals(this.h5_url, other.h5_url) && JceUtil.equals(this.duration, other.duration) && JceUtil.equals(this.show_count_down, other.show_count_down) && JceUtil.equals(this.show_close_button, other.show_close_button) && JceUtil.equals(this.button_text, other.button_text) && JceUtil.equals(this.button_text_color, other.button_text_color) && JceUtil.equals(this.button_background_color, other.button_background_color) && JceUtil.equals(this.close_button_color, other.close_button_color) && JceUtil.equals(this.closed_road_position_mask, other.closed_road_position_mask) && JceUtil.equals(this.closed_road_name, other.closed_road_name);
      }
   }

   /**
    * Every call builds and catches an exception, prints its stack trace and returns 0, so all
    * instances hash alike whatever their fields hold.
    */
   public int hashCode() {
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   /**
    * Reads tags 0 to 12 in field order, each marked optional by the false flag; the int and
    * boolean reads pass the current field as the value to use when the tag is absent.
    */
   public void readFrom(JceInputStream _is) {
      this.display_text = _is.readString(0, false);
      this.text_color = _is.readString(1, false);
      this.background_color = _is.readString(2, false);
      this.h5_url = _is.readString(3, false);
      this.duration = _is.read(this.duration, 4, false);
      this.show_count_down = _is.read(this.show_count_down, 5, false);
      this.show_close_button = _is.read(this.show_close_button, 6, false);
      this.button_text = _is.readString(7, false);
      this.button_text_color = _is.readString(8, false);
      this.button_background_color = _is.readString(9, false);
      this.close_button_color = _is.readString(10, false);
      this.closed_road_position_mask = _is.read(this.closed_road_position_mask, 11, false);
      this.closed_road_name = _is.readString(12, false);
   }

   /**
    * Null reference fields are skipped, leaving their tag out of the stream; duration, both
    * booleans and the mask at tags 4, 5, 6 and 11 are always written.
    */
   public void writeTo(JceOutputStream _os) {
      if(this.display_text != null) {
         _os.write(this.display_text, 0);
      }

      if(this.text_color != null) {
         _os.write(this.text_color, 1);
      }

      if(this.background_color != null) {
         _os.write(this.background_color, 2);
      }

      if(this.h5_url != null) {
         _os.write(this.h5_url, 3);
      }

      _os.write(this.duration, 4);
      _os.write(this.show_count_down, 5);
      _os.write(this.show_close_button, 6);
      if(this.button_text != null) {
         _os.write(this.button_text, 7);
      }

      if(this.button_text_color != null) {
         _os.write(this.button_text_color, 8);
      }

      if(this.button_background_color != null) {
         _os.write(this.button_background_color, 9);
      }

      if(this.close_button_color != null) {
         _os.write(this.close_button_color, 10);
      }

      _os.write(this.closed_road_position_mask, 11);
      if(this.closed_road_name != null) {
         _os.write(this.closed_road_name, 12);
      }

   }
}
