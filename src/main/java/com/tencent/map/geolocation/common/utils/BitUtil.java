package com.tencent.map.geolocation.common.utils;

/**
 * @Title BitUtil
 * @Description 一些Bit相关的工具类。
 * <br>
 * 包括对byte中的某一位的Get和Set
 * <br>
 */
public class BitUtil {
    /**
     * 一个字节包含bit的个数
     */
    public static final int LEN_BIT_OF_BYTE = 8;

    /**
     * 获取Byte数组中某一bit的值，bit的位置从0开始索引
     * @param data byte 字节数组
     * @param index byte 指定的位置，从0开始的索引
     * @return true,指定位置的值为1，false，指定位置的值为0
     */
    public static boolean getBitValue(byte[] data, int index) {
        // 该indexByte为该bit所在的字节在data数组中的索引
        int indexByte = index / LEN_BIT_OF_BYTE;
        // 将1向左移动index%LEN_BIT_OF_BYTE位，得到该bit在字节中的掩码
        int mask = 1 << (index % LEN_BIT_OF_BYTE);
        // Bit 0 is the lowest bit of data[0]. For example, index 10 reads bit 2 of data[1]. The
        // index must fall within data.length * 8, or the array access throws.
        return (data[indexByte] & mask) != 0;
    }

    /**
     * 设置Byte数组中某一bit的值，bit的位置从0开始索引
     * @param data byte[],Byte数组
     * @param index int,要设置的位置
     * @param value boolean,要设置的位值,true为1，false为0
     */
    public static void setBitValue(byte[] data, int index, boolean value) {
        if (value) {
            // Same bit numbering as getBitValue. Index 10 sets bit 2 of data[1], that is, it ORs
            // in 0x04.
            data[index / LEN_BIT_OF_BYTE] |= 1 << (index % LEN_BIT_OF_BYTE);
        } else {
            // Clears only the chosen bit and leaves the other seven as they were.
            data[index / LEN_BIT_OF_BYTE] &= ~(1 << (index % LEN_BIT_OF_BYTE));
        }
    }
}
