package com.tencent.map.geolocation.common.utils;

/**
 * @Title ByteUtil
 * @Description 字节处理工具类，提供多种将字节数组、字节转换为各种不同进制数据形式的方法。<br>
 * <br>
 */
public class ByteUtil {
    private static final String TAG = "ByteUtil";

    /**
     * byte 转为8个字符的二进制数（不足的在高位补零）
     * @param n byte
     * @return string
     */
    public static String byteToBinaryString(byte n) {
        // Setting bit 8 makes the result at least nine digits long. A negative byte is
        // sign-extended to 32 digits. Either way, the last 8 characters are exactly the byte's
        // bits.
        String tmp = Integer.toBinaryString(n | 0x100);
        int len = tmp.length();
        String s = tmp.substring(len - 8, len);
        return s;
    }

    /**
     * 将指定的byte数组按小端序转换成为整数
     * @param b 指定的byte数组
     * @return 转换后的int
     */
    public static int byteToShort(byte[] b) {
        int s = 0;
        // Little-endian: b[0] is the lowest byte. {0x34, 0x12} gives 0x1234. Input longer than 4
        // bytes shifts past 32 bits and wraps around. An empty array gives 0.
        for (int i = 0; i < b.length; i++) {
            s = s + ((b[i] & 0xFF) << 8 * i);
        }
        return s;
    }

    /**
     * 将short转成byte数组，只取低2个字节，按小端序排列
     * @param s int
     * @return byte
     */
    public static byte[] shortToByte(int s) {
        byte[] sbyte = new byte[2];
        // Only the low 2 bytes are kept. 0x1234 gives {0x34, 0x12}.
        for (int i = 0; i < sbyte.length; i++) {
            int temp = s & 0xFF;
            int p = (temp);
            sbyte[i] = Integer.valueOf(p).byteValue();
            s = s >> 8;
        }
        return sbyte;
    }

    public static String convertToHexStr(byte[] bytes) {
        return convertToHexStr(bytes, "");
    }

    /**
     * MD5摘要，返回16进制字符串
     * 已废弃，可参照 {@link
     * MessageDigestUtil#getMessageDigest(byte[], String)} 使用其他摘要算法
     * @param bytes Byte数组
     * @return 16进制的字符串表示形式，如果bytes为空数组，那么返回""
     */
    @Deprecated
    public static String getMd5(byte[] bytes) {
        // Null or empty input gives "" without computing a digest.
        if (ObjectUtil.isEmptyArray(bytes)) {
            return "";
        }
        return MessageDigestUtil.getMessageDigest(bytes, "MD5");
    }

    /**
     * 将指定的byte数组转换成为"2a 2a 03 04 05 06 07 08 00 00 2b 2b "类似格式的小写16进制字符串，
     * 每个字节后拼接分隔符
     * @param bytes Byte数组
     * @param separate 分隔符，比如上文中的“ ”
     * @return 以16进制字符串形式的结果
     */
    public static String convertToHexStr(byte[] bytes, String separate) {
        StringBuilder builder = new StringBuilder();
        // bytes must not be null. An empty array gives "".
        for (byte element : bytes) {
            // & 0xFF 将负数字节转为无符号值
            String str = Integer.toHexString(element & 0xFF);
            if (str.length() != 2) {
                // Values below 0x10 get a leading zero, so every byte takes exactly two
                // characters. The separator also follows the last byte.
                str = "0" + str;
            }
            builder.append(str).append(separate);
        }
        return builder.toString();
    }
}
