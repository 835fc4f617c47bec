/*
 * Holds a coordinate index, a Point, a list of Float values and a string as a JCE struct under
 * tags 0 to 3. The Point and the list are read through static templates; the list template holds
 * one 0.0f so the reader knows its elements are Floats. coor_index starts at -1 rather than 0, and
 * that value travels through writeTo and readFrom like any other.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

import java.util.ArrayList;

public final class PhExtraInfo extends JceStruct implements Cloneable {
    static Point lastPosTemplate = new Point();
    static ArrayList<Float> phoneDirsTemplate;
    /**
     * Defaults to -1. Because readFrom passes the current value as the default, a stream lacking
     * tag 0 leaves -1 in place on a new object.
     */
    public int coor_index = -1;
    public Point last_pos = null;
    public ArrayList<Float> phone_dirs = null;
    public String yaw_message = "";

    static {
        phoneDirsTemplate = new ArrayList<>();
        // The single Float element tells the reader the list's element type; its value 0.0f is not
        // what gets decoded.
        phoneDirsTemplate.add(Float.valueOf(0.0f));
    }

    public Object clone() {
        try {
            return (PhExtraInfo) super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    /**
     * coor_index is always written, so a fresh object emits tag 0 with -1. last_pos and phone_dirs
     * start null and are skipped until set, while yaw_message starts empty and is written.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.coor_index, 0);
        if (this.last_pos != null) {
            _os.write(this.last_pos, 1);
        }
        if (this.phone_dirs != null) {
            _os.write(this.phone_dirs, 2);
        }
        if (this.yaw_message != null) {
            _os.write(this.yaw_message, 3);
        }
    }

    /**
     * Example: reading a stream that holds only tag 3 into a new object gives coor_index -1 and
     * yaw_message from the stream. last_pos and phone_dirs get whatever the reads return for
     * absent tags.
     */
    public void readFrom(JceInputStream _is) {
        this.coor_index = _is.read(this.coor_index, 0, false);
        this.last_pos = (Point) _is.read(lastPosTemplate, 1, false);
        this.phone_dirs = (ArrayList) _is.read(phoneDirsTemplate, 2, false);
        this.yaw_message = _is.readString(3, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.coor_index, "coor_index");
        _ds.display(this.last_pos, "last_pos");
        _ds.display(this.phone_dirs, "phone_dirs");
        _ds.display(this.yaw_message, "yaw_message");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.coor_index, true);
        _ds.displaySimple(this.last_pos, true);
        _ds.displaySimple(this.phone_dirs, true);
        _ds.displaySimple(this.yaw_message, false);
    }

    /**
     * Null gives false; any other argument must be a PhExtraInfo, and the Float lists are compared
     * through JceUtil.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        PhExtraInfo other = (PhExtraInfo) o;
        if (JceUtil.equals(this.coor_index, other.coor_index) && JceUtil.equals(this.last_pos, other.last_pos) && JceUtil.equals(this.phone_dirs, other.phone_dirs) && JceUtil.equals(this.yaw_message, other.yaw_message)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }
}
