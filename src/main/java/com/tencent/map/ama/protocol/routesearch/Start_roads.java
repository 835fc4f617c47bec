/*
 * Bundles two lists, one of Bound and one of Road, and converts them to and from JCE tagged binary
 * under tags 0 and 1. Two static template lists, each seeded with a single prototype element, tell
 * the input stream what element type to build while decoding. The display methods and equals cover
 * both lists in tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class Start_roads extends JceStruct implements Cloneable {
    // Prototype lists passed to JceInputStream to tell it the element types
    static ArrayList<Bound> boundsTemplate = new ArrayList();
    static ArrayList<Road> roadsTemplate = new ArrayList();
    public ArrayList<Bound> vBounds = null;
    public ArrayList<Road> vRoads = null;

    static {
        boundsTemplate.add(new Bound());
        roadsTemplate.add(new Road());
    }

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.vBounds, "vBounds");
        jceDisplayer.display(this.vRoads, "vRoads");
    }

    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.vBounds, true);
        jceDisplayer.displaySimple(this.vRoads, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        Start_roads start_roads = (Start_roads) obj;
        if (JceUtil.equals(this.vBounds, start_roads.vBounds) && JceUtil.equals(this.vRoads, start_roads.vRoads)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The stream returns an untyped list that is cast to ArrayList; if a tag is absent, the
        // field takes whatever the stream returns for a missing optional value.
        this.vBounds = (ArrayList) jceInputStream.read(boundsTemplate, 0, false);
        this.vRoads = (ArrayList) jceInputStream.read(roadsTemplate, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes no tag, while an empty non-null list is still written under its tag,
        // so the two cases stay distinct on the wire.
        if (this.vBounds != null) {
            jceOutputStream.write(this.vBounds, 0);
        }
        if (this.vRoads != null) {
            jceOutputStream.write(this.vRoads, 1);
        }
    }
}
