package com.tencent.map.ama.navigation.data;

/**
 * 驾车引导引擎的回调：事件类型与 JCE 编码的数据，返回 true 表示已处理
 */
public interface DriveListener {
    /**
     * Implementations report through the return value whether they handled the event.
     */
    boolean onEngineCallback(int type, byte[] data, int size);
}
