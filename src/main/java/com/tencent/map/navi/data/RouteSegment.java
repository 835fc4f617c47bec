/*
 * A mutable description of one stretch of a route: its distance, its road names and several text
 * fields, all read and written through plain accessors. Its text fields start as empty strings,
 * while segRoadNames stays null until it is set.
 */
package com.tencent.map.navi.data;

import java.util.ArrayList;

public class RouteSegment {
    /**
     * distance, roadName and segRoadNames are public, so code can write them directly and skip the
     * setters. The remaining fields are protected and can be reached from this package or from
     * subclasses.
     */
    public int distance;
    protected int endLight;
    protected int endNum;
    /**
     * Null until it is set, unlike the String fields, which start as "".
     */
    public ArrayList<RoadName> segRoadNames;
    protected int startNum;
    public String roadName = "";
    protected String info = "";
    protected String description = "";
    protected String exitAction = "";
    protected String direction = "";

    public RouteSegment() {
    }

    public String getDescription() {
        return this.description;
    }

    public String getDirection() {
        return this.direction;
    }

    public int getDistance() {
        return this.distance;
    }

    public int getEndLight() {
        return this.endLight;
    }

    public int getEndNum() {
        return this.endNum;
    }

    public String getExitAction() {
        return this.exitAction;
    }

    public String getInfo() {
        return this.info;
    }

    public String getRoadName() {
        return this.roadName;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this segment.
     */
    public ArrayList<RoadName> getSegRoadNames() {
        return this.segRoadNames;
    }

    public int getStartNum() {
        return this.startNum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndLight(int endLight) {
        this.endLight = endLight;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public void setExitAction(String exitAction) {
        this.exitAction = exitAction;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setSegRoadNames(ArrayList<RoadName> segRoadNames) {
        this.segRoadNames = segRoadNames;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }
}
