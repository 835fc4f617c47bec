/*
 * Describes one traffic event on a route. It holds an id and type codes, a speed, a coordinate
 * index range, a timestamp and report time, a message, start and end points and a length. toString
 * produces a one-line debug dump. The static mapInformType converts an incoming inform-type code
 * into another small integer code.
 */
package com.tencent.map.ama.data.route;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class RouteTrafficEvent {
    public int eventId;
    public int eventType;
    public int informType;
    public int shapeType;
    public int speed;
    public int coorStart;
    public int coorEnd;
    public int timeStamp;
    public long reportTime;
    public String msg;
    public LatLng startPoint, endPoint;
    public double length;

    /**
     * Prints every field except startPoint and endPoint; msg appears as "null" when unset.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("RouteTrafficEvent");
        buffer.append("{");
        buffer.append("eventId: ").append(this.eventId);
        buffer.append(", eventType: ").append(this.eventType);
        buffer.append(", informType: ").append(this.informType);
        buffer.append(", shapeType: ").append(this.shapeType);
        buffer.append(", speed: ").append(this.speed);
        buffer.append(", coorStart: ").append(this.coorStart);
        buffer.append(", coorEnd: ").append(this.coorEnd);
        buffer.append(", msg: ").append(this.msg);
        buffer.append(", timeStamp: ").append(this.timeStamp);
        buffer.append(", reportTime: ").append(this.reportTime);
        buffer.append(", length: ").append(this.length);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Maps 12 to 0, 0 to 1, 1 to 2 and 201 to 4, and any other code to 3; for example, 5 gives 3.
     * Placing default in the middle does not change this, because a Java switch checks every case
     * label before falling back to default.
     */
    public static int mapInformType(int informType) {
        switch (informType) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 3;
            case 12:
                return 0;
            case 201:
                return 4;
        }
    }
}
