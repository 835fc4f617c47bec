package com.tencent.map.ama.navigation.data;

/**
 * 步行、骑行与公交引导引擎的回调：事件类型、长度、附加文本与数据，返回 true 表示已处理
 */
public interface NavData {
    /**
     * Implementations report through the return value whether they handled the event.
     */
    boolean onEngineCallback(int type, int len, String extra, byte[] data);
}
