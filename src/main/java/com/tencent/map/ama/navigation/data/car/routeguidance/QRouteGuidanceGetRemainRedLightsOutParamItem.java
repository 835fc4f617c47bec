/*
 * Holds four values about red lights on the rest of a route: a state code, a remaining count, the
 * next light's point and the distance to it. It moves them to and from the JCE tagged format under
 * tags 0 to 3 in declaration order. writeTo always emits the three ints and emits the point only
 * when it is not null, while readFrom reads all four tags as optional. display and displaySimple
 * write the same fields as text into the given StringBuilder, in tag order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class QRouteGuidanceGetRemainRedLightsOutParamItem extends JceStruct implements Cloneable {
    /**
     * Type template built once in the static block and shared by every instance; readFrom passes
     * it to the reader so it knows which struct to decode for tag 2.
     */
    static MapPointWithCoorIndex cache_next_redlight;
    public int state = 0;
    public int remain_redlight_count = 0;
    public MapPointWithCoorIndex next_redlight = null;
    public int distance_to_next_redlight = 0;

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone makes a shallow copy, so the clone shares next_redlight with this
            // object. Because the class implements Cloneable, the catch does not fire in practice.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    static {
        cache_next_redlight = new MapPointWithCoorIndex();
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.display(this.state, "state");
        jd.display(this.remain_redlight_count, "remain_redlight_count");
        jd.display(this.next_redlight, "next_redlight");
        jd.display(this.distance_to_next_redlight, "distance_to_next_redlight");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.displaySimple(this.state, true);
        jd.displaySimple(this.remain_redlight_count, true);
        jd.displaySimple(this.next_redlight, true);
        // The last field passes false for the separator flag and every earlier one passes true;
        // when adding a field, move the false to the new last entry.
        jd.displaySimple(this.distance_to_next_redlight, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        QRouteGuidanceGetRemainRedLightsOutParamItem qRouteGuidanceGetRemainRedLightsOutParamItem = (QRouteGuidanceGetRemainRedLightsOutParamItem) o;
        if (JceUtil.equals(this.state, qRouteGuidanceGetRemainRedLightsOutParamItem.state) && JceUtil.equals(this.remain_redlight_count, qRouteGuidanceGetRemainRedLightsOutParamItem.remain_redlight_count) && JceUtil.equals(this.next_redlight, qRouteGuidanceGetRemainRedLightsOutParamItem.next_redlight) && JceUtil.equals(this.distance_to_next_redlight, qRouteGuidanceGetRemainRedLightsOutParamItem.distance_to_next_redlight)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes the current value as its default, so a stream without that tag
        // leaves the field unchanged. For example, with state at 5 and no tag 0 present, state
        // stays 5.
        this.state = jceInputStream.read(this.state, 0, false);
        this.remain_redlight_count = jceInputStream.read(this.remain_redlight_count, 1, false);
        this.next_redlight = (MapPointWithCoorIndex) jceInputStream.read(cache_next_redlight, 2, false);
        this.distance_to_next_redlight = jceInputStream.read(this.distance_to_next_redlight, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.state, 0);
        jceOutputStream.write(this.remain_redlight_count, 1);
        // A null point is skipped, so tag 2 is missing from the output. readFrom reads tag 2 as
        // optional, so such a stream still decodes.
        if (this.next_redlight != null) {
            jceOutputStream.write(this.next_redlight, 2);
        }
        jceOutputStream.write(this.distance_to_next_redlight, 3);
    }
}
