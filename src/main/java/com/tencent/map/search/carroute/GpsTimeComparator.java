/*
 * Supplies the sort order that CarRouteSearchRequest applies to its copied GPS list before
 * trimming it. Timestamps are compared by subtracting them and casting the difference to int.
 */
package com.tencent.map.search.carroute;

import com.tencent.map.navi.data.GpsLocation;

import java.util.Comparator;

// Orders GPS locations by their timestamp, oldest first.
class GpsTimeComparator implements Comparator<GpsLocation> {
    final CarRouteSearchRequest request;

    GpsTimeComparator(CarRouteSearchRequest request) {
        this.request = request;
    }

    @Override
    public int compare(GpsLocation gpsLocation, GpsLocation gpsLocation2) {
        return (int) (gpsLocation.getTime() - gpsLocation2.getTime());
    }
}
