/*
 * Holds one point of interest sent in a route search request and converts it to and from the
 * tagged binary Jce format. readFrom and writeTo must agree on each field's tag, from 0 for point
 * through 11 for category, so changing a tag on one side breaks decoding on the other. The two
 * static Point templates are built once in the static block and only tell the input stream which
 * struct type to create for tags 0 and 10. display and displaySimple render the same twelve fields
 * in tag order for debugging.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class SimplePOIRequestInfo extends JceStruct implements Cloneable {
    /**
     * Shared by every instance and never changed here; readFrom passes it only as a type prototype
     * for tag 0.
     */
    static Point pointTemplate;
    static Point originPointTemplate;
    public Point point = null;
    public String uid = "";
    public String city = "";
    public String name = "";
    public int locationType = 0;
    public String city_code = "";
    public String indoor_building_floor = "";
    public String indoor_building_id = "";
    /**
     * Starts at -1 rather than 0, and readFrom passes the current value as the fallback, so a
     * message without tag 8 leaves it at -1 on a fresh instance.
     */
    public int cotype = -1;
    public boolean isfix = false;
    public Point origi_point = null;
    public String category = "";

    public SimplePOIRequestInfo() {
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
     * Writes each field labelled with its name, at the given indentation level, in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.point, "point");
        _ds.display(this.uid, "uid");
        _ds.display(this.city, "city");
        _ds.display(this.name, "name");
        _ds.display(this.locationType, "locationType");
        _ds.display(this.city_code, "city_code");
        _ds.display(this.indoor_building_floor, "indoor_building_floor");
        _ds.display(this.indoor_building_id, "indoor_building_id");
        _ds.display(this.cotype, "cotype");
        _ds.display(this.isfix, "isfix");
        _ds.display(this.origi_point, "origi_point");
        _ds.display(this.category, "category");
    }

    /**
     * Writes the same values without labels; each call passes true to append a separator, except
     * the last one for category, so no separator trails the output.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.point, true);
        _ds.displaySimple(this.uid, true);
        _ds.displaySimple(this.city, true);
        _ds.displaySimple(this.name, true);
        _ds.displaySimple(this.locationType, true);
        _ds.displaySimple(this.city_code, true);
        _ds.displaySimple(this.indoor_building_floor, true);
        _ds.displaySimple(this.indoor_building_id, true);
        _ds.displaySimple(this.cotype, true);
        _ds.displaySimple(this.isfix, true);
        _ds.displaySimple(this.origi_point, true);
        _ds.displaySimple(this.category, false);
    }

    public boolean equals(Object o) {
        if (null == o) {
            return false;
        } else {
            SimplePOIRequestInfo other = (SimplePOIRequestInfo)o;
            // Compares all twelve fields in the same order as display, so a field added to the
            // struct needs a clause here as well as in readFrom, writeTo and both display methods.
            return JceUtil.equals(this.point, other.point) && JceUtil.equals(this.uid, other.uid) && JceUtil.equals(this.city, other.city) && JceUtil.equals(this.name, other.name) && JceUtil.equals(this.locationType, other.locationType) && JceUtil.equals(this.city_code, other.city_code) && JceUtil.equals(this.indoor_building_floor, other.indoor_building_floor) && JceUtil.equals(this.indoor_building_id, other.indoor_building_id) && JceUtil.equals(this.cotype, other.cotype) && JceUtil.equals(this.isfix, other.isfix) && JceUtil.equals(this.origi_point, other.origi_point) && JceUtil.equals(this.category, other.category);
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
     * Fills this object from a stream where every tag is optional; for the int and boolean fields
     * an absent tag keeps the value passed in, here the current field value. For example, a stream
     * holding only tags 1 and 3 sets uid and name and leaves locationType at 0 and cotype at -1 on
     * a new instance.
     */
    public void readFrom(JceInputStream _is) {
        // The template is not filled in; the stream creates a new Point of the same type, so
        // decoded objects do not share the template.
        this.point = (Point)_is.read(pointTemplate, 0, false);
        this.uid = _is.readString(1, false);
        this.city = _is.readString(2, false);
        this.name = _is.readString(3, false);
        this.locationType = _is.read(this.locationType, 4, false);
        this.city_code = _is.readString(5, false);
        this.indoor_building_floor = _is.readString(6, false);
        this.indoor_building_id = _is.readString(7, false);
        this.cotype = _is.read(this.cotype, 8, false);
        this.isfix = _is.read(this.isfix, 9, false);
        this.origi_point = (Point)_is.read(originPointTemplate, 10, false);
        this.category = _is.readString(11, false);
    }

    /**
     * Object and string fields are written only when non-null, so a null leaves its tag out of the
     * message; the int and boolean fields at tags 4, 8 and 9 are always written, even at their
     * default values.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.point != null) {
            _os.write((JceStruct)this.point, 0);
        }

        if (this.uid != null) {
            _os.write((String)this.uid, 1);
        }

        if (this.city != null) {
            _os.write((String)this.city, 2);
        }

        if (this.name != null) {
            _os.write((String)this.name, 3);
        }

        _os.write(this.locationType, 4);
        if (this.city_code != null) {
            _os.write((String)this.city_code, 5);
        }

        if (this.indoor_building_floor != null) {
            _os.write((String)this.indoor_building_floor, 6);
        }

        if (this.indoor_building_id != null) {
            _os.write((String)this.indoor_building_id, 7);
        }

        _os.write(this.cotype, 8);
        _os.write(this.isfix, 9);
        if (this.origi_point != null) {
            _os.write((JceStruct)this.origi_point, 10);
        }

        if (this.category != null) {
            _os.write((String)this.category, 11);
        }

    }

    static {
        // Built once when the class loads, before any readFrom call can use them.
        pointTemplate = new Point();
        originPointTemplate = new Point();
    }
}
