/*
 * Stores one JCE-encoded fork point: a list of integer coordinate indexes at tag 0, an x and y
 * pair at tags 1 and 2, and a list of route strings at tag 3. The static one-element lists serve
 * only as element-type templates for readFrom. With no declared constructor, both lists start null
 * and x and y start at 0 until readFrom or a caller fills them.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class ForkPoint extends JceStruct implements Cloneable {
    /**
     * Template for tag 0; its single element 0 marks the list as holding integers.
     */
    static ArrayList<Integer> defaultCoordIdxs = new ArrayList<>();
    /**
     * Template for tag 3, holding one empty string as the element type.
     */
    static ArrayList<String> defaultForkRoutes;
    public ArrayList<Integer> coord_idxs;
    public ArrayList<String> fork_routes;
    public int x;
    public int y;

    static {
        defaultCoordIdxs.add(0);
        defaultForkRoutes = new ArrayList<>();
        defaultForkRoutes.add("");
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.coord_idxs, "coord_idxs");
        jceDisplayer.display(this.x, "x");
        jceDisplayer.display(this.y, "y");
        jceDisplayer.display(this.fork_routes, "fork_routes");
    }

    /**
     * All fields pass true as their separator flag except fork_routes, the last one.
     */
    @Override
    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.coord_idxs, true);
        jceDisplayer.displaySimple(this.x, true);
        jceDisplayer.displaySimple(this.y, true);
        jceDisplayer.displaySimple(this.fork_routes, false);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Null gives false; otherwise both lists and both coordinates must match under JceUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        ForkPoint forkPoint = (ForkPoint) obj;
        if (JceUtil.equals(this.coord_idxs, forkPoint.coord_idxs) && JceUtil.equals(this.x, forkPoint.x) && JceUtil.equals(this.y, forkPoint.y) && JceUtil.equals(this.fork_routes, forkPoint.fork_routes)) {
            return true;
        }
        return false;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    /**
     * Returns 0 after printing a stack trace, the same for every instance.
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * x and y fall back to their current values when their tags are missing; the lists are
     * replaced by what the stream returns for tags 0 and 3.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.coord_idxs = (ArrayList) jceInputStream.read(defaultCoordIdxs, 0, false);
        this.x = jceInputStream.read(this.x, 1, false);
        this.y = jceInputStream.read(this.y, 2, false);
        this.fork_routes = (ArrayList) jceInputStream.read(defaultForkRoutes, 3, false);
    }

    /**
     * A fresh instance, with both lists null, writes only tags 1 and 2.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.coord_idxs != null) {
            jceOutputStream.write(this.coord_idxs, 0);
        }
        jceOutputStream.write(this.x, 1);
        jceOutputStream.write(this.y, 2);
        if (this.fork_routes != null) {
            jceOutputStream.write(this.fork_routes, 3);
        }
    }
}
