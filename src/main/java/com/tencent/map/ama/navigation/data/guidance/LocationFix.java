/*
 * Packs a location fix into a fixed 56-byte binary record and unpacks it again. toBytes writes
 * each field at a constant offset, and fromBytes reads the same fields back in the same order. The
 * two methods must keep that order in step. The point is not stored as latitude/longitude: it is
 * converted to pixel coordinates through GeoUtil, stored as two ints, and converted back on read.
 * toString prints only the first seven fields of the record.
 */
package com.tencent.map.ama.navigation.data.guidance;

import app.navi.sdk.core.common.data.bytes.ByteUtil;
import app.navi.util.GeoUtil;

import android.graphics.Point;

import com.tencent.map.navi.beacon.GeoPoint;

public class LocationFix {
    public GeoPoint point;
    public float heading;
    public int indoor;
    public int locationAccuracy;
    public float mainConfidence;
    public int motion;
    public int motionState;
    public float quality;
    public int segmentIndex;
    public int source;
    public long timestamp;
    public float velocity;

    /**
     * Starts with a non-null point so toString can read coordinates from an instance that was
     * never decoded.
     */
    public LocationFix() {
        this.point = new GeoPoint();
    }

    /**
     * Reads the fields in sequence, with a running offset that grows by each buffer's length. The
     * same 4-byte buffer is reused, which is fine because each value is decoded before the next
     * copy. data must hold at least 56 bytes, otherwise System.arraycopy throws
     * IndexOutOfBoundsException.
     */
    public static LocationFix fromBytes(byte[] data) {
        LocationFix fix = new LocationFix();
        byte[] intBuf = new byte[4];
        byte[] longBuf = new byte[8];
        System.arraycopy(data, 0, intBuf, 0, intBuf.length);
        fix.segmentIndex = ByteUtil.bytesToInt(intBuf);
        // Offsets grow 0, 4, 8, 12 and so on, one per 4-byte slot; index6 reaches 24, where the
        // 8-byte timestamp begins.
        int index = 0 + intBuf.length;
        System.arraycopy(data, index, intBuf, 0, intBuf.length);
        int x = ByteUtil.bytesToInt(intBuf);
        int index2 = index + intBuf.length;
        System.arraycopy(data, index2, intBuf, 0, intBuf.length);
        // The pixel pair at offsets 4 and 8 becomes a new GeoPoint, replacing the one the
        // constructor made.
        fix.point = GeoUtil.pixelToGeoPoint(x, ByteUtil.bytesToInt(intBuf));
        int index3 = index2 + intBuf.length;
        System.arraycopy(data, index3, intBuf, 0, intBuf.length);
        fix.heading = ByteUtil.bytesToFloat(intBuf);
        int index4 = index3 + intBuf.length;
        System.arraycopy(data, index4, intBuf, 0, intBuf.length);
        fix.locationAccuracy = ByteUtil.bytesToInt(intBuf);
        int index5 = index4 + intBuf.length;
        System.arraycopy(data, index5, intBuf, 0, intBuf.length);
        fix.velocity = ByteUtil.bytesToFloat(intBuf);
        int index6 = index5 + intBuf.length;
        // The timestamp is the only 8-byte field, so it uses longBuf, and the next offset becomes
        // 24 + 8 = 32.
        System.arraycopy(data, index6, longBuf, 0, longBuf.length);
        fix.timestamp = ByteUtil.bytesToLong(longBuf);
        int index7 = index6 + longBuf.length;
        System.arraycopy(data, index7, intBuf, 0, intBuf.length);
        fix.source = ByteUtil.bytesToInt(intBuf);
        int index8 = index7 + intBuf.length;
        System.arraycopy(data, index8, intBuf, 0, intBuf.length);
        fix.motion = ByteUtil.bytesToInt(intBuf);
        int index9 = index8 + intBuf.length;
        System.arraycopy(data, index9, intBuf, 0, intBuf.length);
        fix.mainConfidence = ByteUtil.bytesToFloat(intBuf);
        int index10 = index9 + intBuf.length;
        System.arraycopy(data, index10, intBuf, 0, intBuf.length);
        fix.quality = ByteUtil.bytesToFloat(intBuf);
        int index11 = index10 + intBuf.length;
        System.arraycopy(data, index11, intBuf, 0, intBuf.length);
        fix.motionState = ByteUtil.bytesToInt(intBuf);
        int index12 = index11 + intBuf.length;
        System.arraycopy(data, index12, intBuf, 0, intBuf.length);
        fix.indoor = ByteUtil.bytesToInt(intBuf);
        return fix;
    }

    @Override
    public String toString() {
        // Longitude comes before latitude, both read through the E6 getters.
        return this.segmentIndex + "," + this.point.getLongitudeE6() + "," + this.point.getLatitudeE6() + "," + this.heading + "," + this.locationAccuracy + "," + this.velocity + "," + this.timestamp;
    }

    public byte[] toBytes() {
        // 56 bytes hold twelve 4-byte slots plus one 8-byte timestamp: 48 + 8.
        byte[] data = new byte[56];
        byte[] intBuf = ByteUtil.intToBytes(this.segmentIndex);
        System.arraycopy(intBuf, 0, data, 0, 4);
        Point pixel = GeoUtil.toPixel(this.point);
        // Pixel x and y go to offsets 4 and 8, which fromBytes reads in that order and passes to
        // pixelToGeoPoint.
        byte[] intBuf2 = ByteUtil.intToBytes(Math.round(pixel.x));
        System.arraycopy(intBuf2, 0, data, 4, 4);
        byte[] intBuf3 = ByteUtil.intToBytes(Math.round(pixel.y));
        System.arraycopy(intBuf3, 0, data, 8, 4);
        byte[] floatBuf = ByteUtil.floatToBytes(this.heading);
        System.arraycopy(floatBuf, 0, data, 12, 4);
        byte[] intBuf4 = ByteUtil.intToBytes(this.locationAccuracy);
        System.arraycopy(intBuf4, 0, data, 16, 4);
        byte[] floatBuf2 = ByteUtil.floatToBytes(this.velocity);
        System.arraycopy(floatBuf2, 0, data, 20, 4);
        byte[] longBuf = ByteUtil.longToBytes(this.timestamp);
        // The timestamp fills bytes 24 through 31, so the fields after it start at 32.
        System.arraycopy(longBuf, 0, data, 24, 8);
        byte[] intBuf5 = ByteUtil.intToBytes(this.source);
        System.arraycopy(intBuf5, 0, data, 32, 4);
        byte[] intBuf6 = ByteUtil.intToBytes(this.motion);
        System.arraycopy(intBuf6, 0, data, 36, 4);
        byte[] floatBuf3 = ByteUtil.floatToBytes(this.mainConfidence);
        System.arraycopy(floatBuf3, 0, data, 40, 4);
        byte[] floatBuf4 = ByteUtil.floatToBytes(this.quality);
        System.arraycopy(floatBuf4, 0, data, 44, 4);
        byte[] intBuf7 = ByteUtil.intToBytes(this.motionState);
        System.arraycopy(intBuf7, 0, data, 48, 4);
        byte[] intBuf8 = ByteUtil.intToBytes(this.indoor);
        System.arraycopy(intBuf8, 0, data, 52, 4);
        return data;
    }
}
