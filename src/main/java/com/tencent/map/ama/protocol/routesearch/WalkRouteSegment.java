/*
 * Describes one segment of a walking route as 13 fields on tags 0 to 12, with conversion to and
 * from the JCE tagged binary format. The fields include strings, ints, a float, a nested
 * SimpleXPInfo and lists of WalkTip and Light. readFrom and writeTo must keep the same tag for
 * each field. The three static templates are shared by every decode and only supply the nested
 * types. display, displaySimple and equals cover all 13 fields in tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class WalkRouteSegment extends JceStruct implements Cloneable {

    public String action = "";

    public int coorNum = 0;

    public int coorStart = 0;

    public String roadName = "";

    public int roadLength = 0;

    public String dir = "";

    public String textInfo = "";

    /**
     * Both lists and xpinfo start as null. writeTo leaves out tags 7, 8 and 9 until they are set.
     */
    public ArrayList<WalkTip> vWalk_tips = null;

    public SimpleXPInfo xpinfo = null;

    public ArrayList<Light> vLights = null;

    public int roadWidth = 0;

    public int end_light = 0;

    /**
     * Written on tag 12 as a float every time, so an unset value goes out as 0.0.
     */
    public float outAngle = 0.0f;

    public WalkRouteSegment() {
    }

    /**
     * Returns super.clone(), or null if the ignored exception fires. The caller casts the result
     * back.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;

    }

    public void display(StringBuilder _os, int _level) {
            JceDisplayer _ds = new JceDisplayer(_os, _level);
            _ds.display(this.action, "action");
            _ds.display(this.coorNum, "coorNum");
            _ds.display(this.coorStart, "coorStart");
            _ds.display(this.roadName, "roadName");
            _ds.display(this.roadLength, "roadLength");
            _ds.display(this.dir, "dir");
            _ds.display(this.textInfo, "textInfo");
            _ds.display(this.vWalk_tips, "vWalk_tips");
            _ds.display(this.xpinfo, "xpinfo");
            _ds.display(this.vLights, "vLights");
            _ds.display(this.roadWidth, "roadWidth");
            _ds.display(this.end_light, "end_light");
            _ds.display(this.outAngle, "outAngle");
    }

    /**
     * The final field, outAngle, passes false, so no separator follows the last value.
     */
    public void displaySimple(StringBuilder _os, int _level) {
            JceDisplayer _ds = new JceDisplayer(_os, _level);
            _ds.displaySimple(this.action, true);
            _ds.displaySimple(this.coorNum, true);
            _ds.displaySimple(this.coorStart, true);
            _ds.displaySimple(this.roadName, true);
            _ds.displaySimple(this.roadLength, true);
            _ds.displaySimple(this.dir, true);
            _ds.displaySimple(this.textInfo, true);
            _ds.displaySimple(this.vWalk_tips, true);
            _ds.displaySimple(this.xpinfo, true);
            _ds.displaySimple(this.vLights, true);
            _ds.displaySimple(this.roadWidth, true);
            _ds.displaySimple(this.end_light, true);
            _ds.displaySimple(this.outAngle, false);
    }


    /**
     * Compares all 13 fields through JceUtil.equals, including both lists and xpinfo. Any one
     * difference makes the result false.
     */
    public boolean equals(Object o) {
        if ( o == null ) return false;
        WalkRouteSegment other = (WalkRouteSegment)o;
        return JceUtil.equals(this.action, other.action) 
            && JceUtil.equals(this.coorNum, other.coorNum) 
            && JceUtil.equals(this.coorStart, other.coorStart) 
            && JceUtil.equals(this.roadName, other.roadName) 
            && JceUtil.equals(this.roadLength, other.roadLength) 
            && JceUtil.equals(this.dir, other.dir) 
            && JceUtil.equals(this.textInfo, other.textInfo) 
            && JceUtil.equals(this.vWalk_tips, other.vWalk_tips) 
            && JceUtil.equals(this.xpinfo, other.xpinfo) 
            && JceUtil.equals(this.vLights, other.vLights) 
            && JceUtil.equals(this.roadWidth, other.roadWidth) 
            && JceUtil.equals(this.end_light, other.end_light) 
            && JceUtil.equals(this.outAngle, other.outAngle);
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        return 0;
    }
    /**
     * One-element list whose WalkTip only tells the stream the element type of tag 7.
     * lightTemplate does the same for tag 9.
     */
    static ArrayList<WalkTip> walkTipTemplate;
    static {
        walkTipTemplate = new ArrayList<WalkTip>();
            WalkTip var_walk_tips = new WalkTip();
            walkTipTemplate.add(var_walk_tips);

    }

    /**
     * Prototype used only to tell the stream to decode tag 8 as a SimpleXPInfo.
     */
    static SimpleXPInfo xpInfoTemplate;
    static {
        xpInfoTemplate = new SimpleXPInfo();
    }
    static ArrayList<Light> lightTemplate;
    static {
        lightTemplate = new ArrayList<Light>();
            Light var_lights = new Light();
            lightTemplate.add(var_lights);

    }
    
    /**
     * Reads each tag as optional. Primitive reads pass the current field value as the fallback, so
     * on a fresh segment a missing tag 1 leaves coorNum at 0.
     */
    public void readFrom(JceInputStream _is) {
            this.action = _is.readString(0, false);
            this.coorNum = (int)_is.read(this.coorNum, 1, false);
            this.coorStart = (int)_is.read(this.coorStart, 2, false);
            this.roadName = _is.readString(3, false);
            this.roadLength = (int)_is.read(this.roadLength, 4, false);
            this.dir = _is.readString(5, false);
            this.textInfo = _is.readString(6, false);
            this.vWalk_tips = (ArrayList<WalkTip>)_is.read(walkTipTemplate, 7, false);
            // The JceStruct result is cast to SimpleXPInfo, which matches the type of
            // xpInfoTemplate.
            this.xpinfo = (SimpleXPInfo)_is.read((JceStruct)xpInfoTemplate, 8, false);
            this.vLights = (ArrayList<Light>)_is.read(lightTemplate, 9, false);
            this.roadWidth = (int)_is.read(this.roadWidth, 10, false);
            this.end_light = (int)_is.read(this.end_light, 11, false);
            this.outAngle = (float)_is.read(this.outAngle, 12, false);
    }

    /**
     * Fields go out in tag order. The strings, both lists and xpinfo are skipped when null, and
     * the four number fields are always written.
     */
    public void writeTo(JceOutputStream _os) {
            if(this.action != null) {
                _os.write(this.action, 0);
            }
            _os.write(this.coorNum, 1);
            _os.write(this.coorStart, 2);
            if(this.roadName != null) {
                _os.write(this.roadName, 3);
            }
            _os.write(this.roadLength, 4);
            if(this.dir != null) {
                _os.write(this.dir, 5);
            }
            if(this.textInfo != null) {
                _os.write(this.textInfo, 6);
            }
            if(this.vWalk_tips != null) {
                _os.write(this.vWalk_tips, 7);
            }
            if(this.xpinfo != null) {
                _os.write((JceStruct)this.xpinfo, 8);
            }
            if(this.vLights != null) {
                _os.write(this.vLights, 9);
            }
            _os.write(this.roadWidth, 10);
            _os.write(this.end_light, 11);
            _os.write(this.outAngle, 12);
    }

}
