/*
 * Wraps a list of Point vertices as a single-field JCE struct on tag 0. readFrom decodes the list
 * using a one-element template. writeTo leaves tag 0 out when vertices is null, so an empty list
 * and null encode differently.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

import java.util.ArrayList;

public final class LimitArea extends JceStruct implements Cloneable {
    /**
     * Its single Point, added in the static block, tells the stream the element type for tag 0.
     */
    static ArrayList<Point> vertexTemplate = new ArrayList<>();
    public ArrayList<Point> vertices = null;

    static {
        vertexTemplate.add(new Point());
    }

    public LimitArea() {
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int i) {
        new JceDisplayer(sb, i).display(this.vertices, "vertices");
    }

    public void displaySimple(StringBuilder sb, int i) {
        new JceDisplayer(sb, i).displaySimple(this.vertices, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Equality rests on the vertex lists alone, compared with JceUtil.equals.
        return JceUtil.equals(this.vertices, ((LimitArea) obj).vertices);
    }

    /**
     * Returns 0 for all instances after printing a stack trace.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.vertices = (ArrayList) jceInputStream.read(vertexTemplate, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vertices != null) {
            jceOutputStream.write(this.vertices, 0);
        }
    }
}
