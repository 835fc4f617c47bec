/*
 * Describes an exit as four JCE fields: feat_id at tag 0, a RouteGuidanceMapPoint at tag 1,
 * coor_start at tag 2 and name_info at tag 3. writeTo always writes the ints and writes the point
 * and the string only when they are non-null. readFrom reads all four as optional, in the same tag
 * order writeTo uses.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 出入口诱导信息
 */
public final class QRouteGuidanceExitInfo extends JceStruct implements Cloneable {

    /**
     * 出入口Id
     */
    public int feat_id = 0;
    /**
     * 到达出入口点
     */
    public RouteGuidanceMapPoint point = null;
    /**
     * 到达出入口点的link内坐标下标
     */
    public int coor_start = 0;
    /**
     * 出入口名称信息
     */
    public String name_info = "";

    public QRouteGuidanceExitInfo() {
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
        jd.display(feat_id, "feat_id");
        jd.display(point, "point");
        jd.display(coor_start, "coor_start");
        jd.display(name_info, "name_info");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(feat_id, true);
        jd.displaySimple(point, true);
        jd.displaySimple(coor_start, true);
        jd.displaySimple(name_info, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        QRouteGuidanceExitInfo other = (QRouteGuidanceExitInfo) obj;

        return
                (JceUtil.equals(feat_id, other.feat_id)) &&
                        (JceUtil.equals(point, other.point)) &&
                        (JceUtil.equals(coor_start, other.coor_start)) &&
                        (JceUtil.equals(name_info, other.name_info));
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
     * Class-wide template telling the JCE reader to decode tag 1 as a RouteGuidanceMapPoint. It
     * plays the same role as the one in MapPointWithCoorIndex but is a separate object.
     */
    static RouteGuidanceMapPoint pointTemplate = new RouteGuidanceMapPoint();

    @Override
    public void readFrom(JceInputStream jis) {
        // The ints fall back to their current values when their tags are absent, so feat_id and
        // coor_start stay 0 on a new object.
        feat_id = jis.read(feat_id, 0, false);
        point = (RouteGuidanceMapPoint) jis.read(pointTemplate, 1, false);
        coor_start = jis.read(coor_start, 2, false);
        // An absent tag 3 gives null here, and writeTo then skips it.
        name_info = jis.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(feat_id, 0);
        if (null != point) {
            jos.write(point, 1);
        }
        // Tags are written in ascending order from 0 to 3, matching the read order.
        jos.write(coor_start, 2);
        if (null != name_info) {
            jos.write(name_info, 3);
        }
    }
}
