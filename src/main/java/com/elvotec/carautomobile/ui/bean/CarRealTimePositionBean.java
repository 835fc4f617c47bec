/*
 * Plain public-field holder for a car's current coordinates, its start and finish points, a
 * duration, a distance and a workload.
 */
package com.elvotec.carautomobile.ui.bean;

public class CarRealTimePositionBean {
    public String lat;
    public String lng;
    public long duration;
    public long distance;
    public String starting_lng_point;
    public String starting_lat_point;
    public String finishing_lng_point;
    public String finishing_lat_point;
    public String workload;

}
