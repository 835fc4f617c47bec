/*
 * Holds the data of one car route segment as a Jce struct and converts it to and from the Jce
 * binary stream, with each field bound to a fixed numeric tag from 0 to 48. writeTo emits the
 * fields in tag order and skips null object fields; readFrom reads the same tags back as optional
 * values. For list and nested struct fields, readFrom passes the static prototype defaults built
 * in the static initializer, and Java runs that initializer before any instance exists. display
 * and displaySimple print the same fields in the same order for debugging, equals compares them
 * all one by one, and clone duplicates an instance.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * Every data field is public and mutable, and the fields are declared in tag order. The tag each
 * field uses in readFrom and writeTo must stay the same in both methods. If one side changed a
 * number, for example moving roadLength off tag 13, that field would be read into the wrong slot
 * or dropped by any peer using the other numbering.
 */
public final class CarRouteSegment extends JceStruct implements Cloneable {
   /**
    * The static fields below are prototypes used only as the first argument of the list and struct
    * reads in readFrom. Each list holds exactly one element, which shows the element type for that
    * tag. The reader uses it as a template, so the prototype's own contents are never copied into
    * a segment by the code shown here.
    */
   static ArrayList<BR>   brsDefault;
   static ArrayList<Tip>   tipsDefault;
   static ArrayList<KP>   kpsDefault;
   static ArrayList<Park>   parksDefault;
   static ArrayList<Light>   lightsDefault;
   static ArrayList<SP>   spsDefault;
   static ArrayList<Inter>   intersDefault;
   static ArrayList<LaneInfo>   laneInfoDefault;
   /**
    * The Integer prototype is a boxed 0 rather than a struct, because tag 28 carries a list of
    * plain ints.
    */
   static ArrayList<Integer>   intsDefault;
   static ArrayList<SpeedInfo>   speedInfoDefault;
   static ArrayList<SegHints>   segHintsDefault;
   static ArrayList<SpecialGuidance>   specialGuidanceDefault;
   static ArrayList<CarRouteSegmentRoadNames>   roadNamesDefault;
   static ArrayList<WhiteBound>   whiteBoundsDefault;
   /**
    * roundaboutDefault, exitInfoDefault and tollInfoDefault are single struct prototypes rather
    * than lists. They back tags 40, 45 and 46, which each hold one nested struct.
    */
   static Roundabout  roundaboutDefault;
   static ArrayList<CityBorder>   cityBordersDefault;
   static ArrayList<LinkInfo>   linkInfosDefault;
   static ArrayList<IntersectionInfo>   intersectionInfosDefault;
   static ExitInfo    exitInfoDefault;
   static SegmentToll tollInfoDefault;
   static ArrayList<LsLine>   lsLinesDefault;
   /**
    * The int fields default to 0, and writeTo writes them unconditionally. A segment that never
    * set a value therefore still sends an explicit 0 under that tag.
    */
   public  int    intersection = 0;
   public  int    limheight = 0;
   public  int    limspeed = 0;
   public  int    maxlanes = 0;
   public  int    minlanes = 0;
   public  int    grade_id = 0;
   public  int    action_length = 0;
   public  int    enter_action = 0;
   public  int    form_id = 0;
   public  int    prev_inter_dist = 0;
   /**
    * The list and struct fields start as null, and writeTo skips null fields. A freshly
    * constructed segment therefore writes none of tags 10, 11, 17–20, 25, 26, 28, 30, 33, 35, 37,
    * 38 or 40–47.
    */
   public  ArrayList<BR>   vBrs = null;
   public  ArrayList<Tip>   vTips = null;
   /**
    * The string fields start as "" rather than null, so a new segment still writes every string
    * tag (12, 15, 21–23, 31, 36, 48) as an empty string. Setting one of them to null is the only
    * way to leave its tag out of the output.
    */
   public  String textInfo = "";
   public  int    roadLength = 0;
   public  int    coorStart = 0;
   public  String action = "";
   public  int    fee = 0;
   public  ArrayList<KP>   vKps = null;
   public  ArrayList<Park>   vParks = null;
   public  ArrayList<Light>   vLights = null;
   public  ArrayList<SP>   vSps = null;
   public  String roadName = "";
   public  String direction = "";
   public  String accessorialInfo = "";
   public  int    end_light = 0;
   public  ArrayList<Inter>   vInters = null;
   public  ArrayList<LaneInfo>   vLaneinfo = null;
   public  int    connect_len = 0;
   public  ArrayList<Integer>   vIntersections = null;
   public  int    voice_flag = 0;
   public  ArrayList<SpeedInfo>   vSpeedInfo = null;
   public  String alias = "";
   public  int    ss_type = 0;
   public  ArrayList<SegHints>   seg_hints = null;
   public  int    roadwidth = 0;
   public  ArrayList<SpecialGuidance>   vSpecialGuidance = null;
   public  String tsection = "";
   public  ArrayList<CarRouteSegmentRoadNames>   vRoadNames = null;
   public  ArrayList<WhiteBound>   vWhiteBounds = null;
   public  int    buildingLength = 0;
   public  Roundabout roundabout = null;
   public  int    funcclass = 0;
   public  ArrayList<CityBorder>   vCityBorders = null;
   public  ArrayList<LinkInfo>   vLinkInfos = null;
   public  ArrayList<IntersectionInfo>   vIntersectionInfos = null;
   public  ExitInfo exit_info = null;
   public  SegmentToll toll_info = null;
   public  ArrayList<LsLine>   vLsLines = null;
   /**
    * roadNo is bound to tag 48, the highest tag. It is written last in writeTo, read last in
    * readFrom and shown last in both display methods.
    */
   public  String roadNo = "";
   
   
   //------------------------------------------------------------------------
   
   public int getCoorStart() 
   {
       return coorStart;   
   }
   
   @Override
   public Object clone() {
      // o starts as null, and the catch block is empty. If super.clone() threw, this method would
      // return null rather than propagate the exception.
      Object o = null;
      try {
         // Delegates to the superclass clone, which decides how deep the copy goes. The result is
         // returned as Object, so callers must cast it back to CarRouteSegment.
         o = super.clone();
      } catch (CloneNotSupportedException e) {
         // cannot happen: this class implements Cloneable
      }
      return o;
   }
   
   @Override
   public void display(StringBuilder sb, int l) {
      // Prints each field with its name label, in the same order as the tags. The depth value l is
      // passed to the displayer, which applies it when rendering nested lists and structs such as
      // vBrs or roundabout.
      JceDisplayer displayer = new JceDisplayer(sb, l);
      displayer.display(this.intersection, "intersection");
      displayer.display(this.limheight, "limheight");
      displayer.display(this.limspeed, "limspeed");
      displayer.display(this.maxlanes, "maxlanes");
      displayer.display(this.minlanes, "minlanes");
      displayer.display(this.grade_id, "grade_id");
      displayer.display(this.action_length, "action_length");
      displayer.display(this.enter_action, "enter_action");
      displayer.display(this.form_id, "form_id");
      displayer.display(this.prev_inter_dist, "prev_inter_dist");
      displayer.display(this.vBrs, "vBrs");
      displayer.display(this.vTips, "vTips");
      displayer.display(this.textInfo, "textInfo");
      displayer.display(this.roadLength, "roadLength");
      displayer.display(this.coorStart, "coorStart");
      displayer.display(this.action, "action");
      displayer.display(this.fee, "fee");
      displayer.display(this.vKps, "vKps");
      displayer.display(this.vParks, "vParks");
      displayer.display(this.vLights, "vLights");
      displayer.display(this.vSps, "vSps");
      displayer.display(this.roadName, "roadName");
      displayer.display(this.direction, "direction");
      displayer.display(this.accessorialInfo, "accessorialInfo");
      displayer.display(this.end_light, "end_light");
      displayer.display(this.vInters, "vInters");
      displayer.display(this.vLaneinfo, "vLaneinfo");
      displayer.display(this.connect_len, "connect_len");
      displayer.display(this.vIntersections, "vIntersections");
      displayer.display(this.voice_flag, "voice_flag");
      displayer.display(this.vSpeedInfo, "vSpeedInfo");
      displayer.display(this.alias, "alias");
      displayer.display(this.ss_type, "ss_type");
      displayer.display(this.seg_hints, "seg_hints");
      displayer.display(this.roadwidth, "roadwidth");
      displayer.display(this.vSpecialGuidance, "vSpecialGuidance");
      displayer.display(this.tsection, "tsection");
      displayer.display(this.vRoadNames, "vRoadNames");
      displayer.display(this.vWhiteBounds, "vWhiteBounds");
      displayer.display(this.buildingLength, "buildingLength");
      displayer.display(this.roundabout, "roundabout");
      displayer.display(this.funcclass, "funcclass");
      displayer.display(this.vCityBorders, "vCityBorders");
      displayer.display(this.vLinkInfos, "vLinkInfos");
      displayer.display(this.vIntersectionInfos, "vIntersectionInfos");
      displayer.display(this.exit_info, "exit_info");
      displayer.display(this.toll_info, "toll_info");
      displayer.display(this.vLsLines, "vLsLines");
      displayer.display(this.roadNo, "roadNo");
   }
   
   @Override
   public void displaySimple(StringBuilder sb, int l) {
      JceDisplayer displayer = new JceDisplayer(sb, l);
      // Prints the values without labels, in tag order. The boolean is true for every field except
      // the last one, so it marks whether another field follows the current value.
      displayer.displaySimple(this.intersection, true);
      displayer.displaySimple(this.limheight, true);
      displayer.displaySimple(this.limspeed, true);
      displayer.displaySimple(this.maxlanes, true);
      displayer.displaySimple(this.minlanes, true);
      displayer.displaySimple(this.grade_id, true);
      displayer.displaySimple(this.action_length, true);
      displayer.displaySimple(this.enter_action, true);
      displayer.displaySimple(this.form_id, true);
      displayer.displaySimple(this.prev_inter_dist, true);
      displayer.displaySimple(this.vBrs, true);
      displayer.displaySimple(this.vTips, true);
      displayer.displaySimple(this.textInfo, true);
      displayer.displaySimple(this.roadLength, true);
      displayer.displaySimple(this.coorStart, true);
      displayer.displaySimple(this.action, true);
      displayer.displaySimple(this.fee, true);
      displayer.displaySimple(this.vKps, true);
      displayer.displaySimple(this.vParks, true);
      displayer.displaySimple(this.vLights, true);
      displayer.displaySimple(this.vSps, true);
      displayer.displaySimple(this.roadName, true);
      displayer.displaySimple(this.direction, true);
      displayer.displaySimple(this.accessorialInfo, true);
      displayer.displaySimple(this.end_light, true);
      displayer.displaySimple(this.vInters, true);
      displayer.displaySimple(this.vLaneinfo, true);
      displayer.displaySimple(this.connect_len, true);
      displayer.displaySimple(this.vIntersections, true);
      displayer.displaySimple(this.voice_flag, true);
      displayer.displaySimple(this.vSpeedInfo, true);
      displayer.displaySimple(this.alias, true);
      displayer.displaySimple(this.ss_type, true);
      displayer.displaySimple(this.seg_hints, true);
      displayer.displaySimple(this.roadwidth, true);
      displayer.displaySimple(this.vSpecialGuidance, true);
      displayer.displaySimple(this.tsection, true);
      displayer.displaySimple(this.vRoadNames, true);
      displayer.displaySimple(this.vWhiteBounds, true);
      displayer.displaySimple(this.buildingLength, true);
      displayer.displaySimple(this.roundabout, true);
      displayer.displaySimple(this.funcclass, true);
      displayer.displaySimple(this.vCityBorders, true);
      displayer.displaySimple(this.vLinkInfos, true);
      displayer.displaySimple(this.vIntersectionInfos, true);
      displayer.displaySimple(this.exit_info, true);
      displayer.displaySimple(this.toll_info, true);
      displayer.displaySimple(this.vLsLines, true);
      // roadNo is the final field, so it alone passes false. If a new field is appended after it,
      // this call must switch to true and the new final call must pass false.
      displayer.displaySimple(this.roadNo, false);
   }
   
   @Override
   public boolean equals(Object o) {
      // A null argument gives false at once. Any other argument is compared field by field below.
      if (o == null) return false;
      CarRouteSegment t = (CarRouteSegment) o;
      // Comparisons run in tag order and the && chain stops at the first mismatch. For example,
      // two segments that differ only in limspeed fail at the third test without comparing any
      // list. Lists and nested structs are compared through JceUtil.equals, so the result depends
      // on the element classes' own equality.
      return (
            JceUtil.equals(this.intersection, t.intersection) &&
            JceUtil.equals(this.limheight, t.limheight) &&
            JceUtil.equals(this.limspeed, t.limspeed) &&
            JceUtil.equals(this.maxlanes, t.maxlanes) &&
            JceUtil.equals(this.minlanes, t.minlanes) &&
            JceUtil.equals(this.grade_id, t.grade_id) &&
            JceUtil.equals(this.action_length, t.action_length) &&
            JceUtil.equals(this.enter_action, t.enter_action) &&
            JceUtil.equals(this.form_id, t.form_id) &&
            JceUtil.equals(this.prev_inter_dist, t.prev_inter_dist) &&
            JceUtil.equals(this.vBrs, t.vBrs) &&
            JceUtil.equals(this.vTips, t.vTips) &&
            JceUtil.equals(this.textInfo, t.textInfo) &&
            JceUtil.equals(this.roadLength, t.roadLength) &&
            JceUtil.equals(this.coorStart, t.coorStart) &&
            JceUtil.equals(this.action, t.action) &&
            JceUtil.equals(this.fee, t.fee) &&
            JceUtil.equals(this.vKps, t.vKps) &&
            JceUtil.equals(this.vParks, t.vParks) &&
            JceUtil.equals(this.vLights, t.vLights) &&
            JceUtil.equals(this.vSps, t.vSps) &&
            JceUtil.equals(this.roadName, t.roadName) &&
            JceUtil.equals(this.direction, t.direction) &&
            JceUtil.equals(this.accessorialInfo, t.accessorialInfo) &&
            JceUtil.equals(this.end_light, t.end_light) &&
            JceUtil.equals(this.vInters, t.vInters) &&
            JceUtil.equals(this.vLaneinfo, t.vLaneinfo) &&
            JceUtil.equals(this.connect_len, t.connect_len) &&
            JceUtil.equals(this.vIntersections, t.vIntersections) &&
            JceUtil.equals(this.voice_flag, t.voice_flag) &&
            JceUtil.equals(this.vSpeedInfo, t.vSpeedInfo) &&
            JceUtil.equals(this.alias, t.alias) &&
            JceUtil.equals(this.ss_type, t.ss_type) &&
            JceUtil.equals(this.seg_hints, t.seg_hints) &&
            JceUtil.equals(this.roadwidth, t.roadwidth) &&
            JceUtil.equals(this.vSpecialGuidance, t.vSpecialGuidance) &&
            JceUtil.equals(this.tsection, t.tsection) &&
            JceUtil.equals(this.vRoadNames, t.vRoadNames) &&
            JceUtil.equals(this.vWhiteBounds, t.vWhiteBounds) &&
            JceUtil.equals(this.buildingLength, t.buildingLength) &&
            JceUtil.equals(this.roundabout, t.roundabout) &&
            JceUtil.equals(this.funcclass, t.funcclass) &&
            JceUtil.equals(this.vCityBorders, t.vCityBorders) &&
            JceUtil.equals(this.vLinkInfos, t.vLinkInfos) &&
            JceUtil.equals(this.vIntersectionInfos, t.vIntersectionInfos) &&
            JceUtil.equals(this.exit_info, t.exit_info) &&
            JceUtil.equals(this.toll_info, t.toll_info) &&
            JceUtil.equals(this.vLsLines, t.vLsLines) &&
         true && JceUtil.equals(this.roadNo, t.roadNo));
   }
   
   @Override
   public int hashCode() {
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
      }
      return 0;
   }
   
   @Override
   public void readFrom(JceInputStream _is) {
      // Each primitive read passes the field's current value together with its tag and
      // required=false. Every tag in this struct is therefore optional on the wire, and a stream
      // that lacks a tag does not fail the read.
      this.intersection = _is.read(this.intersection, 0, false);
      this.limheight = _is.read(this.limheight, 1, false);
      this.limspeed = _is.read(this.limspeed, 2, false);
      this.maxlanes = _is.read(this.maxlanes, 3, false);
      this.minlanes = _is.read(this.minlanes, 4, false);
      this.grade_id = _is.read(this.grade_id, 5, false);
      this.action_length = _is.read(this.action_length, 6, false);
      this.enter_action = _is.read(this.enter_action, 7, false);
      this.form_id = _is.read(this.form_id, 8, false);
      this.prev_inter_dist = _is.read(this.prev_inter_dist, 9, false);
      // Each list read passes the matching one-element prototype, so the stream knows which
      // element class to build for that tag. The raw ArrayList cast is then assigned to the
      // generic field without any check on the element type.
      this.vBrs = ( ArrayList ) _is.read(brsDefault, 10, false);
      this.vTips = ( ArrayList ) _is.read(tipsDefault, 11, false);
      // Strings are read by tag alone, with no current value passed in. What the field holds after
      // a read depends only on what readString returns for that tag.
      this.textInfo = _is.readString(12, false);
      this.roadLength = _is.read(this.roadLength, 13, false);
      this.coorStart = _is.read(this.coorStart, 14, false);
      this.action = _is.readString(15, false);
      this.fee = _is.read(this.fee, 16, false);
      this.vKps = ( ArrayList ) _is.read(kpsDefault, 17, false);
      this.vParks = ( ArrayList ) _is.read(parksDefault, 18, false);
      this.vLights = ( ArrayList ) _is.read(lightsDefault, 19, false);
      this.vSps = ( ArrayList ) _is.read(spsDefault, 20, false);
      this.roadName = _is.readString(21, false);
      this.direction = _is.readString(22, false);
      this.accessorialInfo = _is.readString(23, false);
      this.end_light = _is.read(this.end_light, 24, false);
      this.vInters = ( ArrayList ) _is.read(intersDefault, 25, false);
      this.vLaneinfo = ( ArrayList ) _is.read(laneInfoDefault, 26, false);
      this.connect_len = _is.read(this.connect_len, 27, false);
      this.vIntersections = ( ArrayList ) _is.read(intsDefault, 28, false);
      this.voice_flag = _is.read(this.voice_flag, 29, false);
      this.vSpeedInfo = ( ArrayList ) _is.read(speedInfoDefault, 30, false);
      this.alias = _is.readString(31, false);
      this.ss_type = _is.read(this.ss_type, 32, false);
      this.seg_hints = ( ArrayList ) _is.read(segHintsDefault, 33, false);
      this.roadwidth = _is.read(this.roadwidth, 34, false);
      this.vSpecialGuidance = ( ArrayList ) _is.read(specialGuidanceDefault, 35, false);
      this.tsection = _is.readString(36, false);
      this.vRoadNames = ( ArrayList ) _is.read(roadNamesDefault, 37, false);
      this.vWhiteBounds = ( ArrayList ) _is.read(whiteBoundsDefault, 38, false);
      this.buildingLength = _is.read(this.buildingLength, 39, false);
      // Nested struct fields are read with a single-object prototype rather than a list, then cast
      // to the field's declared type. exit_info at 45 and toll_info at 46 follow the same pattern.
      this.roundabout = ( Roundabout ) _is.read(roundaboutDefault, 40, false);
      this.funcclass = _is.read(this.funcclass, 41, false);
      this.vCityBorders = ( ArrayList ) _is.read(cityBordersDefault, 42, false);
      this.vLinkInfos = ( ArrayList ) _is.read(linkInfosDefault, 43, false);
      this.vIntersectionInfos = ( ArrayList ) _is.read(intersectionInfosDefault, 44, false);
      this.exit_info = ( ExitInfo ) _is.read(exitInfoDefault, 45, false);
      this.toll_info = ( SegmentToll ) _is.read(tollInfoDefault, 46, false);
      this.vLsLines = ( ArrayList ) _is.read(lsLinesDefault, 47, false);
      this.roadNo = _is.readString(48, false);
   }
   
   @Override
   public void writeTo(JceOutputStream _os) {
      // writeTo does not check for null on int fields, because a primitive int can never be null.
      // The ten ints at tags 0–9 are always written, in order, before the first optional field.
      _os.write(this.intersection, 0);
      _os.write(this.limheight, 1);
      _os.write(this.limspeed, 2);
      _os.write(this.maxlanes, 3);
      _os.write(this.minlanes, 4);
      _os.write(this.grade_id, 5);
      _os.write(this.action_length, 6);
      _os.write(this.enter_action, 7);
      _os.write(this.form_id, 8);
      _os.write(this.prev_inter_dist, 9);
   // A null list is skipped entirely, so no tag 10 appears in the output. A reader then handles
   // tag 10 through the optional path shown in readFrom.
   if (null != this.vBrs) {
      _os.write(this.vBrs, 10);
   }
   if (null != this.vTips) {
      _os.write(this.vTips, 11);
   }
   // The null check on strings only matters when a caller has set a field to null. With the
   // default "", tag 12 is still written.
   if (null != this.textInfo) {
      _os.write(this.textInfo, 12);
   }
      // roadLength and coorStart have no null check because they are ints. They are written even
      // between optional fields, which keeps the tags in ascending order.
      _os.write(this.roadLength, 13);
      _os.write(this.coorStart, 14);
   if (null != this.action) {
      _os.write(this.action, 15);
   }
      _os.write(this.fee, 16);
   if (null != this.vKps) {
      _os.write(this.vKps, 17);
   }
   if (null != this.vParks) {
      _os.write(this.vParks, 18);
   }
   if (null != this.vLights) {
      _os.write(this.vLights, 19);
   }
   if (null != this.vSps) {
      _os.write(this.vSps, 20);
   }
   if (null != this.roadName) {
      _os.write(this.roadName, 21);
   }
   if (null != this.direction) {
      _os.write(this.direction, 22);
   }
   if (null != this.accessorialInfo) {
      _os.write(this.accessorialInfo, 23);
   }
      _os.write(this.end_light, 24);
   if (null != this.vInters) {
      _os.write(this.vInters, 25);
   }
   if (null != this.vLaneinfo) {
      _os.write(this.vLaneinfo, 26);
   }
      _os.write(this.connect_len, 27);
   if (null != this.vIntersections) {
      _os.write(this.vIntersections, 28);
   }
      _os.write(this.voice_flag, 29);
   if (null != this.vSpeedInfo) {
      _os.write(this.vSpeedInfo, 30);
   }
   if (null != this.alias) {
      _os.write(this.alias, 31);
   }
      _os.write(this.ss_type, 32);
   if (null != this.seg_hints) {
      _os.write(this.seg_hints, 33);
   }
      _os.write(this.roadwidth, 34);
   if (null != this.vSpecialGuidance) {
      _os.write(this.vSpecialGuidance, 35);
   }
   if (null != this.tsection) {
      _os.write(this.tsection, 36);
   }
   if (null != this.vRoadNames) {
      _os.write(this.vRoadNames, 37);
   }
   if (null != this.vWhiteBounds) {
      _os.write(this.vWhiteBounds, 38);
   }
      _os.write(this.buildingLength, 39);
   // roundabout is a single nested struct, so it is written as one struct under tag 40 rather than
   // as a list. It is skipped when null, like the lists.
   if (null != this.roundabout) {
      _os.write(this.roundabout, 40);
   }
      _os.write(this.funcclass, 41);
   if (null != this.vCityBorders) {
      _os.write(this.vCityBorders, 42);
   }
   if (null != this.vLinkInfos) {
      _os.write(this.vLinkInfos, 43);
   }
   if (null != this.vIntersectionInfos) {
      _os.write(this.vIntersectionInfos, 44);
   }
   if (null != this.exit_info) {
      _os.write(this.exit_info, 45);
   }
   if (null != this.toll_info) {
      _os.write(this.toll_info, 46);
   }
   if (null != this.vLsLines) {
      _os.write(this.vLsLines, 47);
   }
   // roadNo is the last tag written. Any field added later should use tag 49 or higher, and the
   // same number must be used in readFrom.
   if (null != this.roadNo) {
      _os.write(this.roadNo, 48);
   }
   }

   static {
      // Builds every prototype once, when the class initializes, and so before any readFrom call
      // can run. Each list receives exactly one default-constructed element, and the three
      // single-struct prototypes are created without a list.
      CarRouteSegment.brsDefault = new ArrayList<>();
      CarRouteSegment.brsDefault.add(new BR()); //VECTOR
      CarRouteSegment.tipsDefault = new ArrayList<>();
      CarRouteSegment.tipsDefault.add(new Tip()); //VECTOR
      CarRouteSegment.kpsDefault = new ArrayList<>();
      CarRouteSegment.kpsDefault.add(new KP()); //VECTOR
      CarRouteSegment.parksDefault = new ArrayList<>();
      CarRouteSegment.parksDefault.add(new Park()); //VECTOR
      CarRouteSegment.lightsDefault = new ArrayList<>();
      CarRouteSegment.lightsDefault.add(new Light()); //VECTOR
      CarRouteSegment.spsDefault = new ArrayList<>();
      CarRouteSegment.spsDefault.add(new SP()); //VECTOR
      CarRouteSegment.intersDefault = new ArrayList<>();
      CarRouteSegment.intersDefault.add(new Inter()); //VECTOR
      CarRouteSegment.laneInfoDefault = new ArrayList<>();
      CarRouteSegment.laneInfoDefault.add(new LaneInfo()); //VECTOR
      CarRouteSegment.intsDefault = new ArrayList<>();
      // Adding 0 autoboxes it to an Integer, which gives tag 28 an int element prototype.
      CarRouteSegment.intsDefault.add(0); //VECTOR
      CarRouteSegment.speedInfoDefault = new ArrayList<>();
      CarRouteSegment.speedInfoDefault.add(new SpeedInfo()); //VECTOR
      CarRouteSegment.segHintsDefault = new ArrayList<>();
      CarRouteSegment.segHintsDefault.add(new SegHints()); //VECTOR
      CarRouteSegment.specialGuidanceDefault = new ArrayList<>();
      CarRouteSegment.specialGuidanceDefault.add(new SpecialGuidance()); //VECTOR
      CarRouteSegment.roadNamesDefault = new ArrayList<>();
      CarRouteSegment.roadNamesDefault.add(new CarRouteSegmentRoadNames()); //VECTOR
      CarRouteSegment.whiteBoundsDefault = new ArrayList<>();
      CarRouteSegment.whiteBoundsDefault.add(new WhiteBound()); //VECTOR
      // This prototype is a bare Roundabout rather than a list, matching the single-struct read at
      // tag 40. exitInfoDefault and tollInfoDefault below follow the same pattern.
      CarRouteSegment.roundaboutDefault = new Roundabout();
      CarRouteSegment.cityBordersDefault = new ArrayList<>();
      CarRouteSegment.cityBordersDefault.add(new CityBorder()); //VECTOR
      CarRouteSegment.linkInfosDefault = new ArrayList<>();
      CarRouteSegment.linkInfosDefault.add(new LinkInfo()); //VECTOR
      CarRouteSegment.intersectionInfosDefault = new ArrayList<>();
      CarRouteSegment.intersectionInfosDefault.add(new IntersectionInfo()); //VECTOR
      CarRouteSegment.exitInfoDefault = new ExitInfo();
      CarRouteSegment.tollInfoDefault = new SegmentToll();
      CarRouteSegment.lsLinesDefault = new ArrayList<>();
      // lsLinesDefault is the last prototype. It backs tag 47, the last list tag, which is read
      // and written just before roadNo.
      CarRouteSegment.lsLinesDefault.add(new LsLine()); //VECTOR
   }

}
