/*
 * Holds one route point and packs it into a 16-byte record. coorStart is at offset 0 and distance
 * at 4. The point is stored as rounded pixel x and y at 8 and 12, through GeoUtil. No decoder for
 * this record is present here.
 */
package com.tencent.map.ama.navigation.data.guidance;

import app.navi.sdk.core.common.data.bytes.ByteUtil;
import app.navi.util.GeoUtil;

import android.graphics.Point;

import com.tencent.map.navi.beacon.GeoPoint;

public class RoutePointInfo {
    public int coorStart;
    public int distance;
    /**
     * Initialized at declaration so toString and toBytes always have a point to read.
     */
    public GeoPoint point = new GeoPoint();

    @Override
    public String toString() {
        return this.coorStart + "," + this.distance + "," + this.point.getLongitudeE6() + "," + this.point.getLatitudeE6();
    }

    public byte[] toBytes() {
        byte[] data = new byte[16];
        byte[] intBuf = ByteUtil.intToBytes(this.coorStart);
        System.arraycopy(intBuf, 0, data, 0, 4);
        byte[] intBuf2 = ByteUtil.intToBytes(this.distance);
        System.arraycopy(intBuf2, 0, data, 4, 4);
        Point pixel = GeoUtil.toPixel(this.point);
        byte[] intBuf3 = ByteUtil.intToBytes(Math.round(pixel.x));
        System.arraycopy(intBuf3, 0, data, 8, 4);
        byte[] intBuf4 = ByteUtil.intToBytes(Math.round(pixel.y));
        System.arraycopy(intBuf4, 0, data, 12, 4);
        return data;
    }
}
