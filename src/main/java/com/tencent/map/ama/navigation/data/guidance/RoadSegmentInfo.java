/*
 * Serializes road-segment guidance data to a fixed 1564-byte record and back. The record has three
 * 512-byte string slots and seven 4-byte int slots: 3 × 512 + 7 × 4 = 1564. Both methods work on
 * the same layout. action is at 0, the three ints are at 512–523, roadName is at 524, distance and
 * totalDistanceLeft are at 1036 and 1040, nextRoadName is at 1044, and innerState and userTag are
 * at 1556 and 1560.
 */
package com.tencent.map.ama.navigation.data.guidance;

import app.navi.sdk.core.common.data.bytes.ByteUtil;

public class RoadSegmentInfo {
    public String action;
    public int distance;
    public int innerState;
    public int intersection;
    public String nextRoadName;
    public int roadLength;
    public String roadName;
    public int segmentIndex;
    public int totalDistanceLeft;
    public int userTag;

    /**
     * Computes each offset from counts of string and int slots. For example, roadName starts at
     * 512 + 3 × 4 = 524, and nextRoadName starts at 2 × 512 + 5 × 4 = 1044. charBuf is reused for
     * every string, and each string is decoded from the full 512-byte slot. data must hold at
     * least 1564 bytes.
     */
    public static RoadSegmentInfo fromBytes(byte[] data) {
        RoadSegmentInfo info = new RoadSegmentInfo();
        byte[] intBuf = new byte[4];
        byte[] charBuf = new byte[512];
        System.arraycopy(data, 0, charBuf, 0, charBuf.length);
        info.action = ByteUtil.bytesToString(charBuf);
        System.arraycopy(data, charBuf.length, intBuf, 0, intBuf.length);
        info.intersection = ByteUtil.bytesToInt(intBuf);
        System.arraycopy(data, charBuf.length + intBuf.length, intBuf, 0, intBuf.length);
        info.segmentIndex = ByteUtil.bytesToInt(intBuf);
        System.arraycopy(data, charBuf.length + (intBuf.length * 2), intBuf, 0, intBuf.length);
        info.roadLength = ByteUtil.bytesToInt(intBuf);
        System.arraycopy(data, charBuf.length + (intBuf.length * 3), charBuf, 0, charBuf.length);
        info.roadName = ByteUtil.bytesToString(charBuf);
        System.arraycopy(data, (charBuf.length * 2) + (intBuf.length * 3), intBuf, 0, intBuf.length);
        info.distance = ByteUtil.bytesToInt(intBuf);
        System.arraycopy(data, (charBuf.length * 2) + (intBuf.length * 4), intBuf, 0, intBuf.length);
        info.totalDistanceLeft = ByteUtil.bytesToInt(intBuf);
        System.arraycopy(data, (charBuf.length * 2) + (intBuf.length * 5), charBuf, 0, charBuf.length);
        info.nextRoadName = ByteUtil.bytesToString(charBuf);
        System.arraycopy(data, (charBuf.length * 3) + (intBuf.length * 5), intBuf, 0, intBuf.length);
        info.innerState = ByteUtil.bytesToInt(intBuf);
        System.arraycopy(data, (charBuf.length * 3) + (intBuf.length * 6), intBuf, 0, intBuf.length);
        info.userTag = ByteUtil.bytesToInt(intBuf);
        return info;
    }

    @Override
    public String toString() {
        // Prints only the action, the segment index and the road name; the distance fields are
        // left out.
        return this.action + "," + this.segmentIndex + "," + this.roadName;
    }

    // Fixed layout: 512-byte string slots and 4-byte int slots at constant offsets.
    public byte[] toBytes() {
        byte[] data = new byte[1564];
        // Each string is copied with its encoded length, so the rest of its 512-byte slot keeps
        // the zeros of the newly allocated array.
        byte[] actionBuf = ByteUtil.stringToBytes(this.action);
        System.arraycopy(actionBuf, 0, data, 0, actionBuf.length);
        byte[] intBuf = ByteUtil.intToBytes(this.intersection);
        System.arraycopy(intBuf, 0, data, 512, 4);
        byte[] intBuf2 = ByteUtil.intToBytes(this.segmentIndex);
        System.arraycopy(intBuf2, 0, data, 516, 4);
        byte[] intBuf3 = ByteUtil.intToBytes(this.roadLength);
        System.arraycopy(intBuf3, 0, data, 520, 4);
        byte[] roadNameBuf = ByteUtil.stringToBytes(this.roadName);
        System.arraycopy(roadNameBuf, 0, data, 524, roadNameBuf.length);
        byte[] intBuf4 = ByteUtil.intToBytes(this.distance);
        System.arraycopy(intBuf4, 0, data, 1036, 4);
        byte[] intBuf5 = ByteUtil.intToBytes(this.totalDistanceLeft);
        System.arraycopy(intBuf5, 0, data, 1040, 4);
        byte[] nextRoadNameBuf = ByteUtil.stringToBytes(this.nextRoadName);
        System.arraycopy(nextRoadNameBuf, 0, data, 1044, nextRoadNameBuf.length);
        byte[] intBuf6 = ByteUtil.intToBytes(this.innerState);
        System.arraycopy(intBuf6, 0, data, 1556, 4);
        byte[] intBuf7 = ByteUtil.intToBytes(this.userTag);
        System.arraycopy(intBuf7, 0, data, 1560, 4);
        return data;
    }
}
