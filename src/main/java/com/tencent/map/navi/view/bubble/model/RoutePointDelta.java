/*
 * Holds how one route differs from another in time, distance and count, and renders each
 * difference as a short Chinese phrase.
 */
package com.tencent.map.navi.view.bubble.model;

import app.navi.util.NaviUtil;

public class RoutePointDelta {
    public int countDiff;
    public float distanceDiff;
    public RoutePoint point;
    public String routeID;
    public float timeDiff;

    /**
     * Truncates toward zero before handing the int to NaviUtil.formatDistance, so 1999.9 is
     * formatted as 1999.
     */
    private String formatDistance(float distance) {
        return NaviUtil.formatDistance((int) distance, false);
    }

    private String formatTime(float minutes) {
        return ((int) minutes) + "分钟";
    }

    /**
     * Anything under 1000 in either direction reads as close; e.g. distanceDiff -1500 gives 少
     * followed by the formatted 1500, and 2500 gives 多 with the formatted 2500.
     */
    public String describeDistance() {
        float abs = Math.abs(this.distanceDiff);
        if (abs < 1000.0f) {
            return "距离相近";
        }
        if (this.distanceDiff >= 1000.0f) {
            return "多" + formatDistance(abs);
        }
        return "少" + formatDistance(abs);
    }

    /**
     * Up to 1 in either direction reads as close; timeDiff 2.7 gives 慢2分钟 because formatTime
     * truncates, and -3 gives 快3分钟.
     */
    public String describeTime() {
        float abs = Math.abs(this.timeDiff);
        if (abs <= 1.0f) {
            return "耗时相近";
        }
        if (this.timeDiff > 1.0f) {
            return "慢" + formatTime(abs);
        }
        return "快" + formatTime(abs);
    }

    public String describeCount() {
        int i = this.countDiff;
        if (i == 0) {
            return "相等";
        }
        if (i > 0) {
            return "多" + this.countDiff + "个";
        }
        return "少" + Math.abs(this.countDiff) + "个";
    }
}
