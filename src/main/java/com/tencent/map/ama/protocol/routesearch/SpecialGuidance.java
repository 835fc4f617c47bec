/*
 * Carries one special guidance entry of a route: a type, coorStart, an optional Point,
 * lastTurnDistance, an intersection value and four text strings, each paired with an int bitmap
 * field. The thirteen fields are serialised in the tagged Jce format under tags 0 to 12. readFrom
 * and writeTo visit them in the same ascending tag order, and each string sits on the tag just
 * below its bitmap, as in mainAction at 4 and mainActionBitmap at 5. The static Point template
 * only names the struct type for tag 2.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class SpecialGuidance extends JceStruct implements Cloneable {
    /**
     * Shared across instances and never changed here; used only as the type prototype for tag 2.
     */
    static Point pointTemplate;
    public int type = 0;
    public int coorStart = 0;
    public Point point = null;
    public int lastTurnDistance = 0;
    public String mainAction = "";
    public int mainActionBitmap = 0;
    public String description1 = "";
    public int description1Bitmap = 0;
    public String description2 = "";
    public int description2Bitmap = 0;
    public int intersection = 0;
    public String allAction = "";
    public int allActionBitmap = 0;

    public SpecialGuidance() {
    }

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
     * Prints every field with its name as label, in tag order, at the indentation level given.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.type, "type");
        _ds.display(this.coorStart, "coorStart");
        _ds.display(this.point, "point");
        _ds.display(this.lastTurnDistance, "lastTurnDistance");
        _ds.display(this.mainAction, "mainAction");
        _ds.display(this.mainActionBitmap, "mainActionBitmap");
        _ds.display(this.description1, "description1");
        _ds.display(this.description1Bitmap, "description1Bitmap");
        _ds.display(this.description2, "description2");
        _ds.display(this.description2Bitmap, "description2Bitmap");
        _ds.display(this.intersection, "intersection");
        _ds.display(this.allAction, "allAction");
        _ds.display(this.allActionBitmap, "allActionBitmap");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.type, true);
        _ds.displaySimple(this.coorStart, true);
        _ds.displaySimple(this.point, true);
        _ds.displaySimple(this.lastTurnDistance, true);
        _ds.displaySimple(this.mainAction, true);
        _ds.displaySimple(this.mainActionBitmap, true);
        _ds.displaySimple(this.description1, true);
        _ds.displaySimple(this.description1Bitmap, true);
        _ds.displaySimple(this.description2, true);
        _ds.displaySimple(this.description2Bitmap, true);
        _ds.displaySimple(this.intersection, true);
        _ds.displaySimple(this.allAction, true);
        // allActionBitmap is the final entry, so it passes false and no separator trails the
        // output.
        _ds.displaySimple(this.allActionBitmap, false);
    }

    public boolean equals(Object o) {
        if (null == o) {
            return false;
        } else {
            SpecialGuidance other = (SpecialGuidance)o;
            // Compares all thirteen fields; a field added to the struct needs a clause here as
            // well as in readFrom, writeTo and both display methods.
            return JceUtil.equals(this.type, other.type) && JceUtil.equals(this.coorStart, other.coorStart) && JceUtil.equals(this.point, other.point) && JceUtil.equals(this.lastTurnDistance, other.lastTurnDistance) && JceUtil.equals(this.mainAction, other.mainAction) && JceUtil.equals(this.mainActionBitmap, other.mainActionBitmap) && JceUtil.equals(this.description1, other.description1) && JceUtil.equals(this.description1Bitmap, other.description1Bitmap) && JceUtil.equals(this.description2, other.description2) && JceUtil.equals(this.description2Bitmap, other.description2Bitmap) && JceUtil.equals(this.intersection, other.intersection) && JceUtil.equals(this.allAction, other.allAction) && JceUtil.equals(this.allActionBitmap, other.allActionBitmap);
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

    /**
     * The eight int fields fall back to their current values when their tag is missing. For
     * example, a message with only tags 4 and 5 sets mainAction and mainActionBitmap and leaves
     * type, coorStart and the other ints as they were, 0 on a new instance.
     */
    public void readFrom(JceInputStream _is) {
        this.type = _is.read(this.type, 0, false);
        this.coorStart = _is.read(this.coorStart, 1, false);
        // The stream builds a fresh Point of the template's type, so the shared template is never
        // filled with message data.
        this.point = (Point)_is.read(pointTemplate, 2, false);
        this.lastTurnDistance = _is.read(this.lastTurnDistance, 3, false);
        this.mainAction = _is.readString(4, false);
        this.mainActionBitmap = _is.read(this.mainActionBitmap, 5, false);
        this.description1 = _is.readString(6, false);
        this.description1Bitmap = _is.read(this.description1Bitmap, 7, false);
        this.description2 = _is.readString(8, false);
        this.description2Bitmap = _is.read(this.description2Bitmap, 9, false);
        this.intersection = _is.read(this.intersection, 10, false);
        this.allAction = _is.readString(11, false);
        this.allActionBitmap = _is.read(this.allActionBitmap, 12, false);
    }

    /**
     * All eight int fields are written unconditionally, so a reader always finds tags 0, 1, 3, 5,
     * 7, 9, 10 and 12, while point and the four strings are left out when null. A string set to
     * null while its bitmap is set still sends the bitmap alone.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        _os.write(this.coorStart, 1);
        if (this.point != null) {
            _os.write((JceStruct)this.point, 2);
        }

        _os.write(this.lastTurnDistance, 3);
        if (this.mainAction != null) {
            _os.write((String)this.mainAction, 4);
        }

        _os.write(this.mainActionBitmap, 5);
        if (this.description1 != null) {
            _os.write((String)this.description1, 6);
        }

        _os.write(this.description1Bitmap, 7);
        if (this.description2 != null) {
            _os.write((String)this.description2, 8);
        }

        _os.write(this.description2Bitmap, 9);
        _os.write(this.intersection, 10);
        if (this.allAction != null) {
            _os.write((String)this.allAction, 11);
        }

        _os.write(this.allActionBitmap, 12);
    }

    static {
        // Created once at class load, before readFrom can need it.
        pointTemplate = new Point();
    }
}
