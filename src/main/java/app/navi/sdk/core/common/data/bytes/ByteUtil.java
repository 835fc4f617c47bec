package app.navi.sdk.core.common.data.bytes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 与导航引擎交换的定长数据的编解码：小端整数与浮点数，以 0 结尾的 UTF-8 字符串
 */
public class ByteUtil {
    /**
     * Every read starts at index 0 in little-endian order and throws BufferUnderflowException if
     * the array is shorter than the value.
     */
    private static ByteBuffer wrap(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Reads only the first 4 bytes and ignores the rest. For example, {1,0,0,0} gives 1.
     */
    public static int bytesToInt(byte[] bytes) {
        return wrap(bytes).getInt();
    }

    public static byte[] intToBytes(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    public static long bytesToLong(byte[] bytes) {
        return wrap(bytes).getLong();
    }

    public static byte[] longToBytes(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array();
    }

    public static float bytesToFloat(byte[] bytes) {
        return wrap(bytes).getFloat();
    }

    public static byte[] floatToBytes(float value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array();
    }

    /**
     * Stops at the first zero byte, or at the end when there is none, so an unterminated array is
     * read whole.
     */
    public static String bytesToString(byte[] bytes) {
        int end = 0;
        while (end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, 0, end, StandardCharsets.UTF_8);
    }

    /**
     * No terminating zero is added, so bytesToString only reverses this when the string itself
     * contains no zero byte.
     */
    public static byte[] stringToBytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
