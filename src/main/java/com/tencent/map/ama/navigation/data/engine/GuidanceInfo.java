/*
 * Converts turn-by-turn guidance between a Java object and a fixed-size byte record: fromBytes
 * reads each field from its offset and toBytes writes to the same offsets, so the two methods must
 * change together. Strings travel through ByteUtil.stringToBytes and bytesToString, and ints
 * through intToBytes and bytesToInt.
 */
package com.tencent.map.ama.navigation.data.engine;

import app.navi.sdk.core.common.data.bytes.ByteUtil;

public class GuidanceInfo {
    public String action;
    public String direction;
    public int distance;
    public int endLight;
    public int innerState;
    public int intersection;
    public String nextRoadName;
    public int reserved;
    public int roadLength;
    public String roadName;
    public int roadWidth;
    public int segmentIndex;
    public int totalDistanceLeft;

    // Fixed 1604-byte layout of 512-byte strings, a 32-byte direction and 4-byte ints.
    public static GuidanceInfo fromBytes(byte[] bytes) {
        // bytes must be at least 1604 long or arraycopy throws; nothing checks the length first.
        GuidanceInfo info = new GuidanceInfo();
        byte[] intByte = new byte[4];
        byte[] strByte = new byte[512];
        System.arraycopy(bytes, 0, strByte, 0, 512);
        info.action = ByteUtil.bytesToString(strByte);
        System.arraycopy(bytes, 512, intByte, 0, 4);
        info.intersection = ByteUtil.bytesToInt(intByte);
        System.arraycopy(bytes, 516, intByte, 0, 4);
        info.segmentIndex = ByteUtil.bytesToInt(intByte);
        System.arraycopy(bytes, 520, intByte, 0, 4);
        info.roadLength = ByteUtil.bytesToInt(intByte);
        // Offsets follow from the slot sizes: roadName starts at 524 = 512 for action + 3 × 4 for
        // intersection, segmentIndex and roadLength.
        System.arraycopy(bytes, 524, strByte, 0, 512);
        info.roadName = ByteUtil.bytesToString(strByte);
        System.arraycopy(bytes, 1036, intByte, 0, 4);
        info.distance = ByteUtil.bytesToInt(intByte);
        System.arraycopy(bytes, 1040, intByte, 0, 4);
        info.totalDistanceLeft = ByteUtil.bytesToInt(intByte);
        // nextRoadName starts at 1044 = 1036 + 4 + 4, after distance and totalDistanceLeft.
        System.arraycopy(bytes, 1044, strByte, 0, 512);
        info.nextRoadName = ByteUtil.bytesToString(strByte);
        System.arraycopy(bytes, 1556, intByte, 0, 4);
        info.innerState = ByteUtil.bytesToInt(intByte);
        // direction has a 32-byte slot, so endLight starts at 1592 = 1560 + 32.
        System.arraycopy(bytes, 1560, strByte, 0, 32);
        info.direction = ByteUtil.bytesToString(strByte);
        System.arraycopy(bytes, 1592, intByte, 0, 4);
        info.endLight = ByteUtil.bytesToInt(intByte);
        System.arraycopy(bytes, 1596, intByte, 0, 4);
        info.roadWidth = ByteUtil.bytesToInt(intByte);
        System.arraycopy(bytes, 1600, intByte, 0, 4);
        info.reserved = ByteUtil.bytesToInt(intByte);
        return info;
    }

    @Override
    public String toString() {
        // Only action, segmentIndex and roadName appear, separated by commas.
        return this.action + "," + this.segmentIndex + "," + this.roadName;
    }

    public byte[] toBytes() {
        // The new array is zero-filled, so a string shorter than its slot is followed by zeros.
        byte[] bytes = new byte[1604];
        // Each string must encode to no more than its slot (512 bytes, or 32 for direction) or it
        // runs into the next field, and a string that reaches past the end makes arraycopy throw.
        byte[] tempByte = ByteUtil.stringToBytes(this.action);
        System.arraycopy(tempByte, 0, bytes, 0, tempByte.length);
        System.arraycopy(ByteUtil.intToBytes(this.intersection), 0, bytes, 512, 4);
        System.arraycopy(ByteUtil.intToBytes(this.segmentIndex), 0, bytes, 516, 4);
        System.arraycopy(ByteUtil.intToBytes(this.roadLength), 0, bytes, 520, 4);
        tempByte = ByteUtil.stringToBytes(this.roadName);
        System.arraycopy(tempByte, 0, bytes, 524, tempByte.length);
        System.arraycopy(ByteUtil.intToBytes(this.distance), 0, bytes, 1036, 4);
        System.arraycopy(ByteUtil.intToBytes(this.totalDistanceLeft), 0, bytes, 1040, 4);
        tempByte = ByteUtil.stringToBytes(this.nextRoadName);
        System.arraycopy(tempByte, 0, bytes, 1044, tempByte.length);
        System.arraycopy(ByteUtil.intToBytes(this.innerState), 0, bytes, 1556, 4);
        tempByte = ByteUtil.stringToBytes(this.direction);
        System.arraycopy(tempByte, 0, bytes, 1560, tempByte.length);
        System.arraycopy(ByteUtil.intToBytes(this.endLight), 0, bytes, 1592, 4);
        System.arraycopy(ByteUtil.intToBytes(this.roadWidth), 0, bytes, 1596, 4);
        System.arraycopy(ByteUtil.intToBytes(this.reserved), 0, bytes, 1600, 4);
        return bytes;
    }
}
