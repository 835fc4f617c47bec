/*
 * Holds the two int flags of a navigation-mode request and converts them to and from the JCE
 * tagged binary format. writeTo puts is_night under tag 0 and is_first_time under tag 1, and
 * readFrom reads those same tags back, so the two methods must keep matching tag numbers. display
 * and displaySimple print the same fields as text, and equals compares them one by one.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 导航模式
 */
public final class QRouteGuidanceSetNaviModeInParam extends JceStruct implements Cloneable {

    /**
     * 是否夜间模式
     */
    public int is_night = 0;

    /**
     * 是否第一次
     */
    public int is_first_time = 0;

    public QRouteGuidanceSetNaviModeInParam() {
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
        jd.display(this.is_night, "is_night");
        jd.display(this.is_first_time, "is_first_time");
    }

    /**
     * The boolean says whether a separator follows the value, so only the last field passes false.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.is_night, true);
        jd.displaySimple(this.is_first_time, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        QRouteGuidanceSetNaviModeInParam other = (QRouteGuidanceSetNaviModeInParam) o;
        return JceUtil.equals(this.is_night, other.is_night) && JceUtil.equals(this.is_first_time, other.is_first_time);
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
        // Each tag is read as optional, and the current field value is passed as the fallback; a
        // fresh object therefore keeps 0 for any tag the stream lacks.
        this.is_night = _is.read(this.is_night, 0, false);
        this.is_first_time = _is.read(this.is_first_time, 1, false);
    }

    public void writeTo(JceOutputStream _os) {
        // Both ints are written every time, including when they are 0.
        _os.write(this.is_night, 0);
        _os.write(this.is_first_time, 1);
    }
}
