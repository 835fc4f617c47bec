/*
 * Pairs a segment index with a traffic time, both defaulting to 0; toString prints them as, for
 * example, {segmentIndex: 3, trafficTime: 120}.
 */
package com.tencent.map.ama.data.route;

public class RouteTrafficDelay {
    public int segmentIndex = 0;
    public int trafficTime = 0;

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{");
        buffer.append("segmentIndex: ").append(this.segmentIndex);
        buffer.append(", trafficTime: ").append(this.trafficTime);
        buffer.append("}");
        return buffer.toString();
    }
}
