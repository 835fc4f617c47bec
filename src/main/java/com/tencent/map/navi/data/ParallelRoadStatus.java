package com.tencent.map.navi.data;

/**
 * 主辅路/高架状态：当前道路类型与可切换的两种道路类型
 */
public class ParallelRoadStatus {
    /**
     * Road type codes are plain ints and are not defined here.
     */
    private int currRoadType;
    private int firstHintRoadType;
    /**
     * The second switchable type, next to firstHintRoadType.
     */
    private int secondHintRoadType;

    public int getCurrRoadType() {
        return currRoadType;
    }

    public void setCurrRoadType(int currRoadType) {
        this.currRoadType = currRoadType;
    }

    public int getFirstHintRoadType() {
        return firstHintRoadType;
    }

    public void setFirstHintRoadType(int firstHintRoadType) {
        this.firstHintRoadType = firstHintRoadType;
    }

    public int getSecondHintRoadType() {
        return secondHintRoadType;
    }

    public void setSecondHintRoadType(int secondHintRoadType) {
        this.secondHintRoadType = secondHintRoadType;
    }
}
