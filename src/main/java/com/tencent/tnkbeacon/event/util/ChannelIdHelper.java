package com.tencent.tnkbeacon.event.util;

/**
 * 上报通道号的规整：空值记为空串，去掉首尾空白
 */
public class ChannelIdHelper {
    /**
     * Null becomes "" and " abc " becomes "abc", so callers never get null.
     */
    public static String normalize(String channelId) {
        return channelId == null ? "" : channelId.trim();
    }
}
