/*
 * Plain mutable holder of five route-position integers, with a readable toString.
 */
package com.tencent.map.engine;

public class RouteSegmentInfo {
    public int segmentIndex;
    public int pointIndex;
    public int intersection;
    public int actionLength;
    public int distance;

    /**
     * For example, with values 2, 15, 3, 120 and 80 this gives
     * [segmentIndex:2,pointIndex:15,intersection:3,actionLength:120,distance:80].
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("segmentIndex:").append(segmentIndex);
        builder.append(",pointIndex:").append(pointIndex);
        builder.append(",intersection:").append(intersection);
        builder.append(",actionLength:").append(actionLength);
        builder.append(",distance:").append(distance);
        builder.append("]");
        return builder.toString();
    }
}
