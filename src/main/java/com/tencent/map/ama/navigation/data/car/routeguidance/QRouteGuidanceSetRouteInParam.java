/*
 * Carries a route id string and an int time value for a set-route request, and moves them through
 * the JCE tagged format. route_id uses tag 0 and saving_time uses tag 1 in both readFrom and
 * writeTo, and each reader depends on that pairing. The text display methods and equals cover the
 * same two fields in the same order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 导航路线
 */
public final class QRouteGuidanceSetRouteInParam extends JceStruct implements Cloneable {

    /**
     * 路线id
     */
    public String route_id = "";

    /**
     * 节省的时间
     */
    public int saving_time = 0;

    public QRouteGuidanceSetRouteInParam() {
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.route_id, "route_id");
        jd.display(this.saving_time, "saving_time");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.route_id, true);
        jd.displaySimple(this.saving_time, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        QRouteGuidanceSetRouteInParam other = (QRouteGuidanceSetRouteInParam) o;
        return JceUtil.equals(this.route_id, other.route_id) && JceUtil.equals(this.saving_time, other.saving_time);
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream _is) {
        // readString takes no fallback argument, so when tag 0 is missing, route_id gets whatever
        // the stream returns and not its earlier value.
        this.route_id = _is.readString(0, false);
        this.saving_time = _is.read(this.saving_time, 1, false);
    }

    public void writeTo(JceOutputStream _os) {
        // A null route_id is skipped, which leaves tag 0 out of the output; a reader then treats
        // it as absent.
        if (this.route_id != null) {
            _os.write(this.route_id, 0);
        }
        // saving_time is always written, so tag 1 is present even when route_id is not.
        _os.write(this.saving_time, 1);
    }
}
