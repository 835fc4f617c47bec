/*
 * Holds the state of one guidance event point along a route and serializes it with the Jce stream
 * classes. That state covers event and intersection codes, current and next road names, distances,
 * lane info, voice and tunnel fields, and two points A and B. Each of the 42 fields has a wire tag
 * equal to its position in the declaration, from 0 for type to 41 for prefixStr. readFrom,
 * writeTo, display, displaySimple and equals all walk the fields in that same order. Three static
 * templates give the reader the nested struct types for tags 18, 38 and 39. Strings and nested
 * structs are skipped on write when null, while every int is always written.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 当前状态信息
 */
public final class RouteGuidanceEventPoint extends JceStruct
        implements Cloneable {

    /**
     * Prototype for the lane info struct at tag 18, shared by every instance.
     */
    static RouteGuidanceLaneInfo laneInfoTemplate = new RouteGuidanceLaneInfo();
    /**
     * A and B each get their own template, though both decode the same point type, at tags 38 and
     * 39.
     */
    static RouteGuidanceMapPoint mapPointATemplate = new RouteGuidanceMapPoint();
    static RouteGuidanceMapPoint mapPointBTemplate = new RouteGuidanceMapPoint();

    /**
     * Tag 0; the code is stored as given, and nothing in this class checks it against the listed
     * values.
     */
    public int type = 0;// 或type都是事件点类型定义值，0：普通路口，1：电子眼，2：立交，3：匝道, 4：限速，5：高速入口，6：
    // 终点, 7:
    // 红绿灯，8：桥梁，9：主路，a：辅路，b：小路, c::车道信息, d 目的地, e播报点事件,
    // f:超过8小时的事件点信息, 10: 转向车道为空的事件点, 11:vip 过路费点。
    public int intersection = 0;// 0/1：普通路口，2：立交，3：匝道, 4：桥，5：隧道，7：高速入口，8：道路交叉点
    // ，9：左转掉头，c：U型路口，d：环岛路口，e：site路口，10：左侧进出入口，11：左侧岔路，12：右岔路口，13：左转（普通），14：右转弯
    // 15:超过8小时事件点信息

    public int segmentIndex = 0;
    /**
     * Tag 3; like the other codes it is carried and compared but not range-checked here.
     */
    public int roadType = 0;// 当前道路类型 0-7对应高速，国道，国道联络线，省道，省道联络线，县道，县道联络线，乡镇级及以下道路

    /**
     * Tag 4; readFrom reads it with readString, and writeTo drops the tag if it is set to null.
     */
    public String roadName = "";// 当前道路名称

    public String aliasCurrName = "";// 当前道路别名

    /**
     * Tag 6.
     */
    public int enterAction = 0;// 进入路口的动作,16具体动作 0 其他 1 直行 2 左右方向同行

    /**
     * 普通路口；1：转向；2：掉头；3：进入环岛；4：离开环岛；5：有从左侧进的岔道口；6：有从右侧进的岔道口；7：左侧高速入口 ，普通路口，
     * 无连续路口等内容展示
     */
    public int formId = 0;

    /**
     * Tag 8; this class only stores, prints, compares and serializes it.
     */
    public int prevInterDist = 0;

    /**
     * Tag 9, always written.
     */
    public int end_light = 0;

    /**
     * Tag 10.
     */
    public int distance = 0;// 距终点距离

    public int totalDistanceLeft = 0;// 距路线终点总路程

    public String nextRoadName = "";// 下一条道路

    public String aliasNextName = "";// 下一条道路别名

    /**
     * Although marked for internal use, it is still written at tag 14 and compared in equals, so
     * two points that differ only in this state are not equal.
     */
    public int innerState = 0;// 该字段内部使用（ 路口状态：0状态初始化，1 开始转弯，2转弯完成 ）

    /**
     * Tag 15, always written.
     */
    public int userTag = 0;// 透传给UI的标志

    /**
     * Tag 16.
     */
    public int actionLength = 0;// 到路口的距离

    public int connect_len = 0;// 连续路口距离

    /**
     * Optional; tag 18 is emitted only when this is non-null, and it is decoded with
     * laneInfoTemplate.
     */
    public RouteGuidanceLaneInfo laneinfo = null;// 车道线信息

    /**
     * Tag 19. No code in this class checks the size limit noted here; writeTo sends whatever
     * string is set.
     */
    public String accessoryInfo = "";// 辅助信息，最大500个字节.

    /**
     * Tag 20.
     */
    public int progressState = 0;// 是否在另外一段高速上。 0 没有（默认）
    // 1有，2：高速系统忙碌中，不能切换。 0和1，2之间切换，需要提示提。

    public int spType = 0;// 语音播报类型

    /**
     * Tag 22.
     */
    public int limSpeed = 0;// 限速数据

    public int voice_flag = 0;// 语音播报类型，起导航和到达导航使用

    public int ss_type = 0;// 停车场类型

    /**
     * Tag 25; roadWidth follows at 26.
     */
    public int roadLength = 0;// 道路长度:回道使用

    public int roadWidth = 0;// 道路宽度:回道使用

    /**
     * Tag 27, optional on write.
     */
    public String tsection = "";// tmc标段

    public int buildinglength = 0;// 楼宇长度

    public int distanceOfFCross = 0;// 交叉路口提前中文语音播报距离

    /**
     * Tag 30.
     */
    public int state = 0;// 0:无优化, 1:道路优化点, 2:并道优化点

    /**
     * RouteGuidanceRoadType.CAR 0<br>
     * RouteGuidanceRoadType.SPLITE_EXPRESSWAY 1<br>
     * RouteGuidanceRoadType.SPECIAL_REGION 2<br>
     * RouteGuidanceRoadType.TOLL_ROAD 3<br>
     * RouteGuidanceRoadType.BUILDING 4<br>
     */
    public int isTunnel = 0;// 类型

    /**
     * Tag 32.
     */
    public int tunnelNumber = 0;// 隧道相关信息(交通部时添加), 隧道, 蓝牙, 广播隧道信息, 类型TunnelType:10公里以外的隧道,
    // TunnelFlexType:可灵活发送的隧道

    public int roundaboutType = 0;// 环岛东南西北

    public int roundaboutDirection = 0;// 从那个方向进入环岛

    /**
     * Tag 35.
     */
    public int distance_of_ab = 0;// 距离AB点的距离

    /**
     * Tag 36; segmentIndexB follows at 37.
     */
    public int segmentIndexA = 0;

    public int segmentIndexB = 0;

    /**
     * Tag 38, written only when non-null.
     */
    public RouteGuidanceMapPoint mapPointA = null;// 距离A点

    public RouteGuidanceMapPoint mapPointB = null;// 距离B点

    /**
     * Tag 40, always written.
     */
    public int intersection_spec = 0; // 详细路口类型信息，比intersection更具体，参考mapapi. ElectronicEyeInfo下自定义的类型
    // 车道线播报type需要参考，当前导航、UI统一使用此作为事件点类型的来源。

    public String prefixStr = ""; // 内部引导播报心跳播报前缀

    /**
     * Delegates to super.clone and returns null if that throws CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Prints every field with its name in tag order, so the output lines up with readFrom and
     * writeTo.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(type, "type");
        _ds.display(intersection, "intersection");
        _ds.display(segmentIndex, "segmentIndex");
        _ds.display(roadType, "roadType");
        _ds.display(roadName, "roadName");
        _ds.display(aliasCurrName, "aliasCurrName");
        _ds.display(enterAction, "enterAction");
        _ds.display(formId, "formId");
        _ds.display(prevInterDist, "prevInterDist");
        _ds.display(end_light, "end_light");
        _ds.display(distance, "distance");
        _ds.display(totalDistanceLeft, "totalDistanceLeft");
        _ds.display(nextRoadName, "nextRoadName");
        _ds.display(aliasNextName, "aliasNextName");
        _ds.display(innerState, "innerState");
        _ds.display(userTag, "userTag");
        _ds.display(actionLength, "actionLength");
        _ds.display(connect_len, "connect_len");
        _ds.display(laneinfo, "laneinfo");
        _ds.display(accessoryInfo, "accessoryInfo");
        _ds.display(progressState, "progressState");
        _ds.display(spType, "spType");
        _ds.display(limSpeed, "limSpeed");
        _ds.display(voice_flag, "voice_flag");
        _ds.display(ss_type, "ss_type");
        _ds.display(roadLength, "roadLength");
        _ds.display(roadWidth, "roadWidth");
        _ds.display(tsection, "tsection");
        _ds.display(buildinglength, "buildinglength");
        _ds.display(distanceOfFCross, "distanceOfFCross");
        _ds.display(state, "state");
        _ds.display(isTunnel, "isTunnel");
        _ds.display(tunnelNumber, "tunnelNumber");
        _ds.display(roundaboutType, "roundaboutType");
        _ds.display(roundaboutDirection, "roundaboutDirection");
        _ds.display(distance_of_ab, "distance_of_ab");
        _ds.display(segmentIndexA, "segmentIndexA");
        _ds.display(segmentIndexB, "segmentIndexB");
        _ds.display(mapPointA, "mapPointA");
        _ds.display(mapPointB, "mapPointB");
        _ds.display(intersection_spec, "intersection_spec");
        _ds.display(prefixStr, "prefixStr");
    }

    /**
     * Same order without names; only the final prefixStr call passes false, so no separator
     * follows the last value.
     */
    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(type, true);
        _ds.displaySimple(intersection, true);
        _ds.displaySimple(segmentIndex, true);
        _ds.displaySimple(roadType, true);
        _ds.displaySimple(roadName, true);
        _ds.displaySimple(aliasCurrName, true);
        _ds.displaySimple(enterAction, true);
        _ds.displaySimple(formId, true);
        _ds.displaySimple(prevInterDist, true);
        _ds.displaySimple(end_light, true);
        _ds.displaySimple(distance, true);
        _ds.displaySimple(totalDistanceLeft, true);
        _ds.displaySimple(nextRoadName, true);
        _ds.displaySimple(aliasNextName, true);
        _ds.displaySimple(innerState, true);
        _ds.displaySimple(userTag, true);
        _ds.displaySimple(actionLength, true);
        _ds.displaySimple(connect_len, true);
        _ds.displaySimple(laneinfo, true);
        _ds.displaySimple(accessoryInfo, true);
        _ds.displaySimple(progressState, true);
        _ds.displaySimple(spType, true);
        _ds.displaySimple(limSpeed, true);
        _ds.displaySimple(voice_flag, true);
        _ds.displaySimple(ss_type, true);
        _ds.displaySimple(roadLength, true);
        _ds.displaySimple(roadWidth, true);
        _ds.displaySimple(tsection, true);
        _ds.displaySimple(buildinglength, true);
        _ds.displaySimple(distanceOfFCross, true);
        _ds.displaySimple(state, true);
        _ds.displaySimple(isTunnel, true);
        _ds.displaySimple(tunnelNumber, true);
        _ds.displaySimple(roundaboutType, true);
        _ds.displaySimple(roundaboutDirection, true);
        _ds.displaySimple(distance_of_ab, true);
        _ds.displaySimple(segmentIndexA, true);
        _ds.displaySimple(segmentIndexB, true);
        _ds.displaySimple(mapPointA, true);
        _ds.displaySimple(mapPointB, true);
        _ds.displaySimple(intersection_spec, true);
        _ds.displaySimple(prefixStr, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Casts o and compares all 42 fields with JceUtil.equals. The && chain stops at the first
        // field that differs.
        RouteGuidanceEventPoint t = (RouteGuidanceEventPoint) o;
        return (JceUtil.equals(type, t.type)
                && JceUtil.equals(intersection, t.intersection)
                && JceUtil.equals(segmentIndex, t.segmentIndex)
                && JceUtil.equals(roadType, t.roadType)
                && JceUtil.equals(roadName, t.roadName)
                && JceUtil.equals(aliasCurrName, t.aliasCurrName)
                && JceUtil.equals(enterAction, t.enterAction)
                && JceUtil.equals(formId, t.formId)
                && JceUtil.equals(prevInterDist, t.prevInterDist)
                && JceUtil.equals(end_light, t.end_light)
                && JceUtil.equals(distance, t.distance)
                && JceUtil.equals(totalDistanceLeft, t.totalDistanceLeft)
                && JceUtil.equals(nextRoadName, t.nextRoadName)
                && JceUtil.equals(aliasNextName, t.aliasNextName)
                && JceUtil.equals(innerState, t.innerState)
                && JceUtil.equals(userTag, t.userTag)
                && JceUtil.equals(actionLength, t.actionLength)
                && JceUtil.equals(connect_len, t.connect_len)
                && JceUtil.equals(laneinfo, t.laneinfo)
                && JceUtil.equals(accessoryInfo, t.accessoryInfo)
                && JceUtil.equals(progressState, t.progressState)
                && JceUtil.equals(spType, t.spType)
                && JceUtil.equals(limSpeed, t.limSpeed)
                && JceUtil.equals(voice_flag, t.voice_flag)
                && JceUtil.equals(ss_type, t.ss_type)
                && JceUtil.equals(roadLength, t.roadLength)
                && JceUtil.equals(roadWidth, t.roadWidth)
                && JceUtil.equals(tsection, t.tsection)
                && JceUtil.equals(buildinglength, t.buildinglength)
                && JceUtil.equals(distanceOfFCross, t.distanceOfFCross)
                && JceUtil.equals(state, t.state)
                && JceUtil.equals(isTunnel, t.isTunnel)
                && JceUtil.equals(tunnelNumber, t.tunnelNumber)
                && JceUtil.equals(roundaboutType, t.roundaboutType)
                && JceUtil.equals(roundaboutDirection, t.roundaboutDirection)
                && JceUtil.equals(distance_of_ab, t.distance_of_ab)
                && JceUtil.equals(segmentIndexA, t.segmentIndexA)
                && JceUtil.equals(segmentIndexB, t.segmentIndexB)
                && JceUtil.equals(mapPointA, t.mapPointA)
                && JceUtil.equals(mapPointB, t.mapPointB)
                && JceUtil.equals(intersection_spec, t.intersection_spec)
                && JceUtil.equals(prefixStr, t.prefixStr));
    }

    /**
     * Returns 0 for every instance after printing the stack trace of an exception it throws and
     * catches itself.
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each int read passes the field's current value as the fallback for an absent tag. A
        // reused object therefore keeps its earlier values for any int tags the sender left out.
        this.type = _is.read(type, 0, false);
        this.intersection = _is.read(intersection, 1, false);
        this.segmentIndex = _is.read(segmentIndex, 2, false);
        this.roadType = _is.read(roadType, 3, false);
        // Strings use readString with the tag and no current value.
        this.roadName = _is.readString(4, false);
        this.aliasCurrName = _is.readString(5, false);
        this.enterAction = _is.read(enterAction, 6, false);
        this.formId = _is.read(formId, 7, false);
        this.prevInterDist = _is.read(prevInterDist, 8, false);
        this.end_light = _is.read(end_light, 9, false);
        this.distance = _is.read(distance, 10, false);
        this.totalDistanceLeft = _is.read(totalDistanceLeft, 11, false);
        this.nextRoadName = _is.readString(12, false);
        this.aliasNextName = _is.readString(13, false);
        this.innerState = _is.read(innerState, 14, false);
        this.userTag = _is.read(userTag, 15, false);
        this.actionLength = _is.read(actionLength, 16, false);
        this.connect_len = _is.read(connect_len, 17, false);
        // Nested structs are decoded against the shared static templates rather than against this
        // object's own fields.
        this.laneinfo = (RouteGuidanceLaneInfo) _is.read(laneInfoTemplate, 18,
                false);
        this.accessoryInfo = _is.readString(19, false);
        this.progressState = _is.read(progressState, 20, false);
        this.spType = _is.read(spType, 21, false);
        this.limSpeed = _is.read(limSpeed, 22, false);
        this.voice_flag = _is.read(voice_flag, 23, false);
        this.ss_type = _is.read(ss_type, 24, false);
        this.roadLength = _is.read(roadLength, 25, false);
        this.roadWidth = _is.read(roadWidth, 26, false);
        this.tsection = _is.readString(27, false);
        this.buildinglength = _is.read(buildinglength, 28, false);
        this.distanceOfFCross = _is.read(distanceOfFCross, 29, false);
        this.state = _is.read(state, 30, false);
        this.isTunnel = _is.read(isTunnel, 31, false);
        this.tunnelNumber = _is.read(tunnelNumber, 32, false);
        this.roundaboutType = _is.read(roundaboutType, 33, false);
        this.roundaboutDirection = _is.read(roundaboutDirection, 34, false);
        this.distance_of_ab = _is.read(distance_of_ab, 35, false);
        this.segmentIndexA = _is.read(segmentIndexA, 36, false);
        this.segmentIndexB = _is.read(segmentIndexB, 37, false);
        this.mapPointA = (RouteGuidanceMapPoint) _is.read(mapPointATemplate,
                38, false);
        this.mapPointB = (RouteGuidanceMapPoint) _is.read(mapPointBTemplate,
                39, false);
        this.intersection_spec = _is.read(intersection_spec, 40, false);
        this.prefixStr = _is.readString(41, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Writes follow tag order 0 to 41. A new field needs an unused tag here and the same tag
        // in readFrom, or peers will misread the stream.
        _os.write(type, 0);
        _os.write(intersection, 1);
        _os.write(segmentIndex, 2);
        _os.write(roadType, 3);
        // String and struct fields are guarded, so a null roadName simply leaves tag 4 out of the
        // stream.
        if (null != roadName)
            _os.write(roadName, 4);
        if (null != aliasCurrName)
            _os.write(aliasCurrName, 5);
        _os.write(enterAction, 6);
        _os.write(formId, 7);
        _os.write(prevInterDist, 8);
        _os.write(end_light, 9);
        _os.write(distance, 10);
        _os.write(totalDistanceLeft, 11);
        if (null != nextRoadName)
            _os.write(nextRoadName, 12);
        if (null != aliasNextName)
            _os.write(aliasNextName, 13);
        _os.write(innerState, 14);
        _os.write(userTag, 15);
        _os.write(actionLength, 16);
        _os.write(connect_len, 17);
        if (null != laneinfo)
            _os.write(laneinfo, 18);
        if (null != accessoryInfo)
            _os.write(accessoryInfo, 19);
        _os.write(progressState, 20);
        _os.write(spType, 21);
        _os.write(limSpeed, 22);
        _os.write(voice_flag, 23);
        _os.write(ss_type, 24);
        _os.write(roadLength, 25);
        _os.write(roadWidth, 26);
        if (null != tsection)
            _os.write(tsection, 27);
        _os.write(buildinglength, 28);
        _os.write(distanceOfFCross, 29);
        _os.write(state, 30);
        _os.write(isTunnel, 31);
        _os.write(tunnelNumber, 32);
        _os.write(roundaboutType, 33);
        _os.write(roundaboutDirection, 34);
        _os.write(distance_of_ab, 35);
        _os.write(segmentIndexA, 36);
        _os.write(segmentIndexB, 37);
        // mapPointA and mapPointB are each optional, so either can appear in the stream without
        // the other.
        if (null != mapPointA)
            _os.write(mapPointA, 38);
        if (null != mapPointB)
            _os.write(mapPointB, 39);
        _os.write(intersection_spec, 40);
        if (null != prefixStr)
            _os.write(prefixStr, 41);
    }

}
