/*
 * Packs a map-matched position into a fixed binary record and unpacks it again. fromBytes and
 * toBytes use the same offsets: ints, floats and the two pixel coordinates take 4 bytes each and
 * the timestamp 8, with ByteUtil doing each conversion. The GeoPoint is not stored directly;
 * toBytes converts it to pixel x and y through GeoUtil, and fromBytes rebuilds it from them.
 */
package com.tencent.map.ama.navigation.data.engine;

import app.navi.sdk.core.common.data.bytes.ByteUtil;
import app.navi.util.GeoUtil;

import android.graphics.Point;

import com.tencent.map.navi.beacon.GeoPoint;

/**
 * Map-matched position record. toBytes writes 56 bytes, and fromBytes reads all 56 back.
 */
public class MatchedLocation {
    public int indoor;
    public int locationAccuracy;
    public float mainConfidence;
    public int motion;
    public int motionState;
    /**
     * Starts as an empty GeoPoint so toString and toBytes have a point to read on a fresh
     * instance; fromBytes replaces it.
     */
    public GeoPoint point = new GeoPoint();
    public float quality;
    public int segmentIndex;
    public int source;
    public long timestamp;
    public float velocity;

    // The point is stored as pixel x/y and converted back to a GeoPoint.
    public static MatchedLocation fromBytes(byte[] input) {
        MatchedLocation loc = new MatchedLocation();
        byte[] intBytes = new byte[4];
        byte[] longBytes = new byte[8];
        // x and y are only intermediates for building the point and are not kept as fields.
        int x = 0;
        int y = 0;
        System.arraycopy(input, 0, intBytes, 0, 4);
        loc.segmentIndex = ByteUtil.bytesToInt(intBytes);
        System.arraycopy(input, 4, intBytes, 0, 4);
        x = ByteUtil.bytesToInt(intBytes);
        System.arraycopy(input, 8, intBytes, 0, 4);
        y = ByteUtil.bytesToInt(intBytes);
        // The stored pixel coordinates go through GeoUtil to produce the GeoPoint. Input must be
        // at least 56 bytes.
        loc.point = GeoUtil.pixelToGeoPoint(x, y);
        System.arraycopy(input, 12, intBytes, 0, 4);
        // The same 4-byte buffer is decoded with bytesToFloat here, since heading, velocity,
        // mainConfidence and quality are floats.
        loc.heading = ByteUtil.bytesToFloat(intBytes);
        System.arraycopy(input, 16, intBytes, 0, 4);
        loc.locationAccuracy = ByteUtil.bytesToInt(intBytes);
        System.arraycopy(input, 20, intBytes, 0, 4);
        loc.velocity = ByteUtil.bytesToFloat(intBytes);
        // The timestamp is the only 8-byte field, occupying offsets 24 to 31, so source begins at
        // 32.
        System.arraycopy(input, 24, longBytes, 0, 8);
        loc.timestamp = ByteUtil.bytesToLong(longBytes);
        System.arraycopy(input, 32, intBytes, 0, 4);
        loc.source = ByteUtil.bytesToInt(intBytes);
        System.arraycopy(input, 36, intBytes, 0, 4);
        loc.motion = ByteUtil.bytesToInt(intBytes);
        System.arraycopy(input, 40, intBytes, 0, 4);
        loc.mainConfidence = ByteUtil.bytesToFloat(intBytes);
        System.arraycopy(input, 44, intBytes, 0, 4);
        loc.quality = ByteUtil.bytesToFloat(intBytes);
        System.arraycopy(input, 48, intBytes, 0, 4);
        loc.motionState = ByteUtil.bytesToInt(intBytes);
        System.arraycopy(input, 52, intBytes, 0, 4);
        loc.indoor = ByteUtil.bytesToInt(intBytes);
        return loc;
    }

    /**
     * Declared after fromBytes, but field order does not matter in Java; heading sits at offset 12
     * in the record.
     */
    public float heading;

    @Override
    public String toString() {
        // Prints the point as E6 longitude and latitude integers; source, motion, motionState,
        // mainConfidence, quality and indoor are left out.
        return this.segmentIndex + "," + this.point.getLongitudeE6() + "," + this.point.getLatitudeE6() + ","
                + this.heading + "," + this.locationAccuracy + "," + this.velocity + "," + this.timestamp;
    }

    public byte[] toBytes() {
        byte[] input = new byte[56];
        System.arraycopy(ByteUtil.intToBytes(this.segmentIndex), 0, input, 0, 4);
        // Pixel x and y go to offsets 4 and 8, the slots that fromBytes hands to
        // GeoUtil.pixelToGeoPoint.
        Point p = GeoUtil.toPixel(this.point);
        System.arraycopy(ByteUtil.intToBytes(Math.round(p.x)), 0, input, 4, 4);
        System.arraycopy(ByteUtil.intToBytes(Math.round(p.y)), 0, input, 8, 4);
        System.arraycopy(ByteUtil.floatToBytes(this.heading), 0, input, 12, 4);
        System.arraycopy(ByteUtil.intToBytes(this.locationAccuracy), 0, input, 16, 4);
        System.arraycopy(ByteUtil.floatToBytes(this.velocity), 0, input, 20, 4);
        System.arraycopy(ByteUtil.longToBytes(this.timestamp), 0, input, 24, 8);
        System.arraycopy(ByteUtil.intToBytes(this.source), 0, input, 32, 4);
        System.arraycopy(ByteUtil.intToBytes(this.motion), 0, input, 36, 4);
        System.arraycopy(ByteUtil.floatToBytes(this.mainConfidence), 0, input, 40, 4);
        System.arraycopy(ByteUtil.floatToBytes(this.quality), 0, input, 44, 4);
        System.arraycopy(ByteUtil.intToBytes(this.motionState), 0, input, 48, 4);
        System.arraycopy(ByteUtil.intToBytes(this.indoor), 0, input, 52, 4);
        return input;
    }
}
