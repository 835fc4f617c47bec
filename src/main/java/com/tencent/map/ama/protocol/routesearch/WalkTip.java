/*
 * Holds three fields as JCE tags 0 to 2: two ints and a type string. readFrom and writeTo use the
 * same tags. WalkRouteSegment decodes lists of these through its walkTipTemplate.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WalkTip extends JceStruct implements Cloneable {

    public int coor_start = 0;

    public int coor_num = 0;

    public String type = "";

    public WalkTip() {
    }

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
            _ds.display(this.coor_start, "coor_start");
            _ds.display(this.coor_num, "coor_num");
            _ds.display(this.type, "type");
    }

    /**
     * The type field is last and passes false, so no separator follows it.
     */
    public void displaySimple(StringBuilder _os, int _level) {
            JceDisplayer _ds = new JceDisplayer(_os, _level);
            _ds.displaySimple(this.coor_start, true);
            _ds.displaySimple(this.coor_num, true);
            _ds.displaySimple(this.type, false);
    }


    /**
     * Equal only when both ints and the type string all match under JceUtil.equals.
     */
    public boolean equals(Object o) {
        if ( o == null ) return false;
        WalkTip other = (WalkTip)o;
        return JceUtil.equals(this.coor_start, other.coor_start) 
            && JceUtil.equals(this.coor_num, other.coor_num) 
            && JceUtil.equals(this.type, other.type);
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
     * All three tags are optional. The two ints fall back to their current values when their tags
     * are missing.
     */
    public void readFrom(JceInputStream _is) {
            this.coor_start = (int)_is.read(this.coor_start, 0, false);
            this.coor_num = (int)_is.read(this.coor_num, 1, false);
            this.type = _is.readString(2, false);
    }

    /**
     * Both ints are always written. The type string is written only when it is not null, so
     * readers then see tag 2 as absent.
     */
    public void writeTo(JceOutputStream _os) {
            _os.write(this.coor_start, 0);
            _os.write(this.coor_num, 1);
            if(this.type != null) {
                _os.write(this.type, 2);
            }
    }

}
