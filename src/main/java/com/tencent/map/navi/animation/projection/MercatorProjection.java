/*
 * Converts between latitude and longitude and a flat spherical-Mercator plane measured in metres,
 * and gives great-circle distance. x runs from 0 at longitude -180 to the earth's circumference at
 * 180; y uses the same scale, with north at smaller values. The route animator interpolates in
 * this plane and measures segment lengths with distance.
 */
package com.tencent.map.navi.animation.projection;

import com.tencent.map.navi.animation.geometry.PixelPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class MercatorProjection {
    public static double EARTH_RADIUS = 6378137;
    final double earthCircumference = EARTH_RADIUS * 2 * Math.PI;

    public LatLng toLatLng(PixelPoint pixelPoint) {
        double x = pixelPoint.x;
        double y = pixelPoint.y;

        double lng = (x / earthCircumference - 0.5d) * 360;
        // Inverse of toPixel; y over the circumference of 0.5 gives latitude 0.
        double lat = 90 - Math.toDegrees(Math.atan(Math.exp(-(0.5d - (y / earthCircumference)) * 2 * Math.PI)) * 2);
        LatLng latLng = new LatLng(lat, lng);
        return latLng;
    }

    public PixelPoint toPixel(LatLng latLng) {
        double lng = latLng.longitude;
        double lat = latLng.latitude;
        // Longitude 0, latitude 0 maps to half the circumference on both axes.
        double x = (lng / 360 + 0.5);
        double siny = Math.sin(Math.toRadians(lat));
        double y = 0.5 * Math.log((1 + siny) / (1 - siny)) / -(2 * Math.PI) + 0.5;

        PixelPoint pixelPoint = new PixelPoint(x * earthCircumference, y * earthCircumference);
        return pixelPoint;
    }

    public double distance(LatLng from, LatLng to) {
        // Angles are scaled to radians, both points become unit vectors, their chord d gives the
        // central angle 2 asin(d/2), and that angle times the radius is the arc in metres.
        double lon1 = from.longitude * 0.01745329251994329d;
        double lat1 = from.latitude * 0.01745329251994329d;
        double lon2 = to.longitude * 0.01745329251994329d;
        double lat2 = to.latitude * 0.01745329251994329d;

        double siny1 = Math.sin(lon1);
        double sinx1 = Math.sin(lat1);
        double cosx1 = Math.cos(lon1);
        double cosy1 = Math.cos(lat1);

        double siny2 = Math.sin(lon2);
        double sinx2 = Math.sin(lat2);
        double cosx2 = Math.cos(lon2);
        double cosy2 = Math.cos(lat2);

        double[] vector1 = new double[3];
        double[] vector2 = new double[3];

        vector1[0] = cosx1 * cosy1;
        vector1[1] = cosy1 * siny1;
        vector1[2] = sinx1;

        vector2[0] = cosx2 * cosy2;
        vector2[1] = cosy2 * siny2;
        vector2[2] = sinx2;

        double d = Math.sqrt((vector1[0] - vector2[0]) * (vector1[0] - vector2[0]) + (vector1[1] - vector2[1]) * (vector1[1] - vector2[1]) + (vector1[2] - vector2[2]) * (vector1[2] - vector2[2]));

        double theta = 2 * Math.asin(d / 2);

        return theta * earthCircumference / (2 * Math.PI);
    }
}
