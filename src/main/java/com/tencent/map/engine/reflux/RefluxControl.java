/*
 * Contract for recording reflux data: head and data writes, cleanup scheduling and cache scanning.
 */
package com.tencent.map.engine.reflux;

public interface RefluxControl {
    void saveHead();

    void scheduleCleanup();

    void saveData(byte[] bytes);

    void scanCache();
}
