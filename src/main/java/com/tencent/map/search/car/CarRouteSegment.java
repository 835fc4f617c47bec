/*
 * Describes one car-route segment on top of RouteSegment: action labels as text constants, a fee
 * type with matching display text, key places, parkings, guide boards, service and gas stations,
 * and attached navigation info. equals decides identity from the scalar fields plus the key-place
 * and parking lists, and hashCode sums hashes of the same scalar fields, so segments that equals
 * accepts hash alike. setFeeType keeps feeType and feeInfo in step; assigning feeType directly
 * leaves feeInfo unchanged.
 */
package com.tencent.map.search.car;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.data.route.KeyPlace;
import com.tencent.map.ama.data.route.car.NavInfo;
import com.tencent.map.navi.data.RouteSegment;

import java.util.ArrayList;

public class CarRouteSegment extends RouteSegment {
    private static final int VERSION = 100;
    /**
     * The action labels are stored as the displayed Chinese text itself, not as numeric codes, so
     * any comparison against them is a string comparison.
     */
    public static final String ACTION_TURN_LEFT = "左转";
    public static final String ACTION_TURN_LEFTBACK = "左后转";
    public static final String ACTION_TURN_RIGHTBACK = "右后转";
    public static final String ACTION_TURN_RIGHT = "右转";
    public static final String ACTION_TURN_METALEFT = "偏左转";
    public static final String ACTION_TURN_METARIGHT = "偏右转";
    public static final String ACTION_TURN_BACK = "左转调头";
    public static final String ACTION_TURN_RBACK = "右转调头";
    public static final String ACTION_FORWARD_RIGHT = "向右前方行驶";
    public static final String ACTION_FORWARD_LEFT = "向左前方行驶";
    public static final String ACTION_BACK_LEFT = "向左后方行驶";
    public static final String ACTION_BACK_RIGHT = "向右后方行驶";
    public static final String ACTION_DRIVE_STRAIGHT = "直行";
    public static final String ACTION_NEAR_LEFT = "靠左";
    public static final String ACTION_NEAR_RIGHT = "靠右";
    public static final String ACTION_ENTER_MAIN_ROAD = "进入主路";
    public static final String ACTION_ENTER_SECONDARY_ROAD = "进入辅路";
    public static final String ACTION_EXIT_MAIN_ROAD = "出主路";
    public static final String ACTION_ENTER_ROUND = "进入环岛";
    public static final String ACTION_EXIT_ROUND = "出环岛";
    public static final String ACTION_TUNNEL = "隧道";
    public static final String ACTION_TOLL = "收费站";
    public static final String ACTION_GALLERY = "地道";

    // 岔路
    public static final String ACTION_YORK_MOSTLEFT = "进入最左侧岔路";
    public static final String ACTION_YORK_SECONDLEFT = "进入左侧第二岔路";
    public static final String ACTION_YORK_LEFT = "进入左岔路";
    public static final String ACTION_YORK_MIDDLE = "进入中间岔路";
    public static final String ACTION_YORK_RIGHT = "进入右岔路";
    public static final String ACTION_YORK_SECONDRIGHT = "进入右侧第二岔路";
    public static final String ACTION_YORK_MOSTRIGHT = "进入最右侧岔路";

    public static final String ACTION_START = "起点";
    public static final String ACTION_END = "终点";
    public static final String ACTION_PASS = "途经点";

    /**
     * setFeeType maps FEE_TYPE_ALL and FEE_TYPE_PARTTIAL to fee text, and every other value,
     * unknown ones included, to an empty string.
     */
    public static final int FEE_TYPE_FREE = 0;
    public static final int FEE_TYPE_ALL = 1;
    public static final int FEE_TYPE_PARTTIAL = 2;

    /**
     * 收费类型
     */
    public int feeType = FEE_TYPE_FREE;
    /**
     * 收费信息
     */
    public String feeInfo = "";

    public boolean isV1 = false;

    public String accessorialInfo = "";

    public String entranceAction;

    /**
     * These lists have no initializer and may be null; equals compares keyPlaces and parkings only
     * when both sides are non-null.
     */
    public ArrayList<KeyPlace> keyPlaces;
    public ArrayList<KeyPlace> parkings;
    public ArrayList<KeyPlace> guideBoards;

    public int voiceFlag;

    private NavInfo mNavInfo;

    public String aliasName;

    public int buildingLength;

    /**
     * Unlike the KeyPlace lists, the station lists start empty, so they can be iterated without a
     * null check.
     */
    public ArrayList<Poi> serviceStation = new ArrayList<Poi>();
    public ArrayList<Poi> gasStation = new ArrayList<Poi>();

    /**
     * 比较路段的主要字段以及关键点和停车场是否相等
     */
    public boolean equals(Object obj) {
        // Only another CarRouteSegment is compared field by field; anything else, null included,
        // falls through to RouteSegment's equals. The other segment's accessorialInfo, exitAction,
        // direction, roadName and info are dereferenced, so they must be non-null or equals
        // throws.
        if (obj != null && obj instanceof CarRouteSegment) {
            CarRouteSegment other = (CarRouteSegment) obj;

            // 费用信息
            if (other.feeType != this.feeType) {
                return false;
            }

            if (other.distance != this.distance) {
                return false;
            }

            if (other.startNum != this.startNum) {
                return false;
            }

            if (!other.accessorialInfo.equals(this.accessorialInfo)) {
                return false;
            }

            // 退出信息
            if (!other.exitAction.equals(this.exitAction)) {
                return false;
            }

            // 方向
            if (!other.direction.equals(this.direction)) {
                return false;
            }

            // 路名
            if (!other.roadName.equals(this.roadName)) {
                return false;
            }

            if (!other.info.equals(this.info)) {
                return false;
            }

            // 关键点
            if (other.keyPlaces != null && this.keyPlaces != null) {
                // Reached only when both keyPlaces lists are non-null, so a null list on either
                // side matches anything. Entries are compared by index: two nulls match, a single
                // null fails, and otherwise both name and KeyPlace.equals must agree, so order
                // matters.
                if (other.keyPlaces.size() != this.keyPlaces.size()) {
                    return false;
                }
                for (int i = 0; i < other.keyPlaces.size(); i++) {
                    KeyPlace otherKey = (KeyPlace) (other.keyPlaces.get(i));
                    KeyPlace thisKey = (KeyPlace) (this.keyPlaces.get(i));
                    if (otherKey == null && thisKey == null) {
                        continue;
                    }
                    if (otherKey == null || thisKey == null) {
                        return false;
                    }
                    if (!otherKey.name.equals(thisKey.name)) {
                        return false;
                    }
                    if (!otherKey.equals(thisKey)) {
                        return false;
                    }
                }
            }

            // 停车场
            if (other.parkings != null && this.parkings != null) {
                // As with keyPlaces, parkings are compared only when both lists are non-null, and
                // must then match in size and pairwise in order.
                if (other.parkings.size() != this.parkings.size()) {
                    return false;
                }
                for (int i = 0; i < other.parkings.size(); i++) {
                    KeyPlace otherKey = (KeyPlace) (other.parkings.get(i));
                    KeyPlace thisKey = (KeyPlace) (this.parkings.get(i));
                    if (otherKey == null && thisKey == null) {
                        continue;
                    }
                    if (otherKey == null || thisKey == null) {
                        return false;
                    }
                    if (!otherKey.name.equals(thisKey.name)) {
                        return false;
                    }
                    if (!otherKey.equals(thisKey)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return super.equals(obj);
    }

    /**
     * Sum of the hashes of the fields equals compares, so field order does not change the result.
     * keyPlaces and parkings are left out, as equals skips them when either side is null.
     */
    public int hashCode() {
        // Integer.hashCode returns the value itself, so the numbers add in directly: distance 500,
        // feeType 1 and startNum 10 contribute 511 before the string hashes, and the sum wraps on
        // int overflow.
        final int fval = (Integer.valueOf(this.distance)).hashCode() + (Integer.valueOf(this.feeType)).hashCode() + (Integer.valueOf(this.startNum)).hashCode()
                + this.exitAction.hashCode() + this.roadName.hashCode() + this.direction.hashCode() + this.accessorialInfo.hashCode()
                + this.info.hashCode();
        return fval;
    }

    /**
     * The type is stored as given even when it matches no FEE_TYPE constant; only the derived
     * feeInfo falls back to empty.
     */
    public void setFeeType(int type) {
        this.feeType = type;
        if (type == FEE_TYPE_ALL) {
            this.feeInfo = "全路段收费";
        } else if (type == FEE_TYPE_PARTTIAL) {
            this.feeInfo = "部分路段收费";
        } else {
            this.feeInfo = "";
        }
    }

    public NavInfo getNavInfo() {
        return mNavInfo;
    }

    /**
     * The reference is stored as passed, so later changes to that NavInfo show through getNavInfo.
     */
    public void setNavInfo(NavInfo navInfo) {
        mNavInfo = navInfo;
    }
}
