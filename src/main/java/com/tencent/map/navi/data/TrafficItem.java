package com.tencent.map.navi.data;

/**
 * 一段路况：起止点序号、路况状态、长度与通行时间
 */
public class TrafficItem {
    /**
     * Start and end point indexes of this stretch. Nothing here checks that fromIndex comes before
     * toIndex.
     */
    private int fromIndex;
    private int toIndex;
    /**
     * Traffic state code, stored as given. No range is checked here.
     */
    private int traffic;
    private int distance;
    private int time;

    public int getFromIndex() {
        return fromIndex;
    }

    public void setFromIndex(int fromIndex) {
        this.fromIndex = fromIndex;
    }

    public int getToIndex() {
        return toIndex;
    }

    public void setToIndex(int toIndex) {
        this.toIndex = toIndex;
    }

    public int getTraffic() {
        return traffic;
    }

    public void setTraffic(int traffic) {
        this.traffic = traffic;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
