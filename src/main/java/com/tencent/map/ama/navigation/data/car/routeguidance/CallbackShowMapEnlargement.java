/*
 * Groups a RouteGuidanceEventPoint, a RouteGuidanceGPSPoint and two ints, nStepIndex and
 * nInnerIndex, into one JCE struct under tags 0 to 3. writeTo writes the structs only when they
 * are set and writes the ints every time. readFrom reads every tag as optional, so the two sides
 * stay compatible only while tag numbers and types match.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 是否显示地图放大
 */
public final class CallbackShowMapEnlargement extends JceStruct implements Cloneable {

    /**
     * 下一个事件点
     */
    public RouteGuidanceEventPoint nextEventPoint = null;
    /**
     * matched point
     */
    public RouteGuidanceGPSPoint matchedPoint = null;
    /**
     * 导航拟合点引擎step下标
     */
    public int nStepIndex = 0;
    /**
     * 拟合到引导点内部下标
     */
    public int nInnerIndex = 0;

    public CallbackShowMapEnlargement() {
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

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(nextEventPoint, "nextEventPoint");
        jd.display(matchedPoint, "matchedPoint");
        jd.display(nStepIndex, "nStepIndex");
        jd.display(nInnerIndex, "nInnerIndex");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(nextEventPoint, true);
        jd.displaySimple(matchedPoint, true);
        jd.displaySimple(nStepIndex, true);
        jd.displaySimple(nInnerIndex, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        CallbackShowMapEnlargement other = (CallbackShowMapEnlargement) obj;

        return
                (JceUtil.equals(nextEventPoint, other.nextEventPoint)) &&
                        (JceUtil.equals(matchedPoint, other.matchedPoint)) &&
                        (JceUtil.equals(nStepIndex, other.nStepIndex)) &&
                        (JceUtil.equals(nInnerIndex, other.nInnerIndex));
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Class-wide templates that give the JCE reader the concrete struct types for tags 0 and 1;
     * all instances share them.
     */
    static RouteGuidanceEventPoint nextEventPointTemplate = new RouteGuidanceEventPoint();
    static RouteGuidanceGPSPoint matchedPointTemplate = new RouteGuidanceGPSPoint();

    @Override
    public void readFrom(JceInputStream jis) {
        nextEventPoint = (RouteGuidanceEventPoint) jis.read(nextEventPointTemplate, 0, false);
        matchedPoint = (RouteGuidanceGPSPoint) jis.read(matchedPointTemplate, 1, false);
        // Each int is read with its current value as the fallback, so a missing tag 2 or tag 3
        // leaves 0 on a new object instead of throwing.
        nStepIndex = jis.read(nStepIndex, 2, false);
        nInnerIndex = jis.read(nInnerIndex, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // Either point may be null; the guards then skip tag 0 or tag 1, which the optional reads
        // accept.
        if (null != nextEventPoint) {
            jos.write(nextEventPoint, 0);
        }
        if (null != matchedPoint) {
            jos.write(matchedPoint, 1);
        }
        // The indexes are written every time, so a reader always finds tags 2 and 3, holding 0
        // when they were never set.
        jos.write(nStepIndex, 2);
        jos.write(nInnerIndex, 3);
    }
}
