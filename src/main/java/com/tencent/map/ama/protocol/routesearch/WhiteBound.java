/*
 * Holds an int type on tag 0 and a coors string on tag 1, converted to and from the JCE tagged
 * format. readFrom and writeTo map each field to the same tag. display, displaySimple and equals
 * cover both fields.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WhiteBound extends JceStruct implements Cloneable{

    public int type = 0;

    public String coors = "";

    public WhiteBound() {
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
            _ds.display(this.type, "type");
            _ds.display(this.coors, "coors");
    }

    public void displaySimple(StringBuilder _os, int _level) {
            JceDisplayer _ds = new JceDisplayer(_os, _level);
            _ds.displaySimple(this.type, true);
            _ds.displaySimple(this.coors, false);
    }


    /**
     * Equal when both type and coors match under JceUtil.equals.
     */
    public boolean equals(Object o) {
        if ( o == null ) return false;
        WhiteBound other = (WhiteBound)o;
        return JceUtil.equals(this.type, other.type) 
            && JceUtil.equals(this.coors, other.coors);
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
     * Both tags are optional. A missing tag 0 leaves type at its current value, which is 0 on a
     * fresh instance.
     */
    public void readFrom(JceInputStream _is) {
            this.type = (int)_is.read(this.type, 0, false);
            this.coors = _is.readString(1, false);
    }

    /**
     * type is always written. coors is written only when it is not null, so a null string reaches
     * the reader as a missing tag 1.
     */
    public void writeTo(JceOutputStream _os) {
            _os.write(this.type, 0);
            if(this.coors != null) {
                _os.write(this.coors, 1);
            }
    }

}
