/*
 * Carries a single event on a route as a JCE struct tagged 0 to 18: start and end positions,
 * report and expiry times, a message, and display placement. writeTo and readFrom pair each field
 * with the same tag, the display methods dump the fields in that tag order, and equals compares
 * all nineteen fields. Tags 0 to 9 must be present when decoding, while tags 10 to 18 are
 * optional. OnRouteRes decodes its events list by handing the reader an instance of this class as
 * the element template.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class OnRouteEvent extends JceStruct implements Cloneable {

    // 信息id
    public int eventId = 0;
    // 事件id
    public int eventType = 0;
    // 事件状态，0:新增 1:修改 2:删除
    public int informType = 0;
    // 事件起点序号
    public int coorStart = 0;
    // 事件终点序号
    public int coorEnd = 0;
    // 上报时间
    public long reportTime = 0;
    // 失效时间
    public long expireTime = 0;
    // 事件起点x坐标
    public double x = 0.0D;
    // 事件起点y坐标
    public double y = 0.0D;
    // 事件信息
    public String msg = "";
    // 事件终点x坐标
    public double endX = 0.0D;
    // 事件终点y坐标
    public double endY = 0.0D;
    // 前端显示位置类型，0:拥堵段上 1:拥堵段结束坐标处 2:起点向前指定距离（dist）
    public int shapeType = 0;
    // 事件起点的平均速度
    public int speed = 0;
    // 关联账号id
    public int user_id = 0;
    // 上报时间
    public int timestamp = 0;
    // 事件与当前点的距离
    public double dist = 0.0D;
    // 事件长度
    public double len = 0.0D;
    //事件所处的道路名称
    public String road_name = "";
    public OnRouteEvent() {
    }
    /**
     * Returns the result of super.clone, which copies the field values. Null is returned only if
     * that call throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Lists fields with their names in declaration order, which here is the same as tag order 0 to
     * 18.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.eventId, "eventId");
        jceDisplayer.display(this.eventType, "eventType");
        jceDisplayer.display(this.informType, "informType");
        jceDisplayer.display(this.coorStart, "coorStart");
        jceDisplayer.display(this.coorEnd, "coorEnd");
        jceDisplayer.display(this.reportTime, "reportTime");
        jceDisplayer.display(this.expireTime, "expireTime");
        jceDisplayer.display(this.x, "x");
        jceDisplayer.display(this.y, "y");
        jceDisplayer.display(this.msg, "msg");
        jceDisplayer.display(this.endX, "endX");
        jceDisplayer.display(this.endY, "endY");
        jceDisplayer.display(this.shapeType, "shapeType");
        jceDisplayer.display(this.speed, "speed");
        jceDisplayer.display(this.user_id,"user_id");
        jceDisplayer.display(this.timestamp,"timestamp");
        jceDisplayer.display(this.dist, "dist");
        jceDisplayer.display(this.len, "len");
        jceDisplayer.display(this.road_name,"road_name");
    }

    /**
     * Prints values only, in tag order. The true argument asks for a separator after each value,
     * and road_name passes false so nothing follows the last value.
     */
    public void displaySimple(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.displaySimple(this.eventId, true);
        jceDisplayer.displaySimple(this.eventType, true);
        jceDisplayer.displaySimple(this.informType, true);
        jceDisplayer.displaySimple(this.coorStart, true);
        jceDisplayer.displaySimple(this.coorEnd, true);
        jceDisplayer.displaySimple(this.reportTime, true);
        jceDisplayer.displaySimple(this.expireTime, true);
        jceDisplayer.displaySimple(this.x, true);
        jceDisplayer.displaySimple(this.y, true);
        jceDisplayer.displaySimple(this.msg, true);
        jceDisplayer.displaySimple(this.endX, true);
        jceDisplayer.displaySimple(this.endY, true);
        jceDisplayer.displaySimple(this.shapeType, true);
        jceDisplayer.displaySimple(this.speed, true);
        jceDisplayer.displaySimple(this.user_id,true);
        jceDisplayer.displaySimple(this.timestamp,true);
        jceDisplayer.displaySimple(this.dist, true);
        jceDisplayer.displaySimple(this.len, true);
        jceDisplayer.displaySimple(this.road_name,false);
    }

    /**
     * Compares all nineteen fields through JceUtil.equals, including msg and road_name. A null
     * argument gives false.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else {
            OnRouteEvent instance = (OnRouteEvent) object;
            return JceUtil.equals(this.eventId, instance.eventId)
                    && JceUtil.equals(this.eventType, instance.eventType)
                    && JceUtil.equals(this.informType, instance.informType)
                    && JceUtil.equals(this.coorStart, instance.coorStart)
                    && JceUtil.equals(this.coorEnd, instance.coorEnd)
                    && JceUtil.equals(this.reportTime, instance.reportTime)
                    && JceUtil.equals(this.expireTime, instance.expireTime)
                    && JceUtil.equals(this.x, instance.x)
                    && JceUtil.equals(this.y, instance.y)
                    && JceUtil.equals(this.msg, instance.msg)
                    && JceUtil.equals(this.endX, instance.endX)
                    && JceUtil.equals(this.endY, instance.endY)
                    && JceUtil.equals(this.shapeType, instance.shapeType)
                    && JceUtil.equals(this.speed, instance.speed)
                    && JceUtil.equals(this.user_id,instance.user_id)
                    && JceUtil.equals(this.timestamp,instance.timestamp)
                    && JceUtil.equals(this.dist, instance.dist)
                    && JceUtil.equals(this.len, instance.len)
                    && JceUtil.equals(this.road_name,instance.road_name);
        }
    }

    /**
     * Creates and catches an exception only to print its stack trace, then returns 0 for every
     * instance.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Numeric reads pass the field's current value as the fallback. So when optional tags 10 to 17
     * are missing, those fields keep whatever they held before, for example the initial 0 after
     * construction.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.eventId = jceInputStream.read(this.eventId, 0, true);
        this.eventType = jceInputStream.read(this.eventType, 1, true);
        this.informType = jceInputStream.read(this.informType, 2, true);
        this.coorStart = jceInputStream.read(this.coorStart, 3, true);
        this.coorEnd = jceInputStream.read(this.coorEnd, 4, true);
        this.reportTime = jceInputStream.read(this.reportTime, 5, true);
        this.expireTime = jceInputStream.read(this.expireTime, 6, true);
        this.x = jceInputStream.read(this.x, 7, true);
        this.y = jceInputStream.read(this.y, 8, true);
        // readString takes no fallback argument, so msg receives whatever the stream call returns
        // rather than the initial empty string. Tag 9 is required.
        this.msg = jceInputStream.readString(9, true);
        this.endX = jceInputStream.read(this.endX, 10, false);
        this.endY = jceInputStream.read(this.endY, 11, false);
        this.shapeType = jceInputStream.read(this.shapeType, 12, false);
        this.speed = jceInputStream.read(this.speed, 13, false);
        this.user_id = jceInputStream.read(this.user_id,14,false);
        this.timestamp = jceInputStream.read(this.timestamp,15,false);
        this.dist = jceInputStream.read(this.dist, 16, false);
        this.len = jceInputStream.read(this.len, 17, false);
        // road_name is optional, and like msg it has no fallback argument, so a missing tag 18
        // does not restore the empty string. writeTo below skips tag 18 when the field is null.
        this.road_name = jceInputStream.readString(18, false);
    }

    /**
     * Writes tags 0 to 17 unconditionally, including msg at tag 9, which readFrom requires.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eventId, 0);
        jceOutputStream.write(this.eventType, 1);
        jceOutputStream.write(this.informType, 2);
        jceOutputStream.write(this.coorStart, 3);
        jceOutputStream.write(this.coorEnd, 4);
        jceOutputStream.write(this.reportTime, 5);
        jceOutputStream.write(this.expireTime, 6);
        jceOutputStream.write(this.x, 7);
        jceOutputStream.write(this.y, 8);
        jceOutputStream.write(this.msg, 9);
        jceOutputStream.write(this.endX, 10);
        jceOutputStream.write(this.endY, 11);
        jceOutputStream.write(this.shapeType, 12);
        jceOutputStream.write(this.speed, 13);
        jceOutputStream.write(this.user_id,14);
        jceOutputStream.write(this.timestamp,15);
        jceOutputStream.write(this.dist, 16);
        jceOutputStream.write(this.len, 17);
        // Leaving out tag 18 for a null road_name is acceptable to this class's readFrom because
        // that tag is optional there.
        if(this.road_name != null){
            jceOutputStream.write(this.road_name,18);
        }
    }
}
