/*
 * Describes a roundabout as a JCE struct with an integer type, a list of RoundaboutExit entries
 * and an integer flip, on tags 1, 2 and 3. readFrom decodes them in tag order and uses the static
 * one-element defaultExits list to tell the stream what element type the list holds. writeTo emits
 * the fields in the same order. This struct uses no tag 0.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class Roundabout extends JceStruct implements Cloneable {
    /**
     * Shared by all instances and filled once in the static block; its single element serves as a
     * type template for decoding, not as data.
     */
    static ArrayList<RoundaboutExit> defaultExits = new ArrayList<>();
    public int type = 0;
    public ArrayList<RoundaboutExit> exits = null;
    public int flip = 0;

    static {
        defaultExits.add(new RoundaboutExit());
    }

    @Override
    public Object clone() {
        Object oClone = null;
        try {
            oClone = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return oClone;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.type, "type");
        _os.display(this.exits, "exits");
        _os.display(this.flip, "flip");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.displaySimple(this.type, true);
        _os.displaySimple(this.exits, true);
        _os.displaySimple(this.flip, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        Roundabout t = (Roundabout) o;
        return JceUtil.equals(this.type, t.type) && JceUtil.equals(this.exits, t.exits) && JceUtil.equals(this.flip, t.flip);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag 1 is read as required, while exits and flip are optional.
        this.type = _is.read(this.type, 1, true);
        this.exits = (ArrayList) _is.read(defaultExits, 2, false);
        this.flip = _is.read(this.flip, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 1);
        // A null exits list is skipped, leaving tag 2 absent; type and flip are always written.
        if (this.exits != null) {
            _os.write(this.exits, 2);
        }
        _os.write(this.flip, 3);
    }
}
