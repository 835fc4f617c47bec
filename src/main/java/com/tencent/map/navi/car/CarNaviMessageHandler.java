/*
 * Runs on the given looper and turns three message codes into recalculation requests on the
 * manager, only while its navigation status equals 2. Code 9001 reschedules itself every 8
 * seconds; 9002 and 9003 fire once.
 */
package com.tencent.map.navi.car;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 消息处理器
 */
class CarNaviMessageHandler extends Handler {
    final TencentCarNaviManager manager;

    CarNaviMessageHandler(TencentCarNaviManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        int time = -1;
        // Maps 9001, 9002 and 9003 to recalculation types 1, 2 and 3; any other code keeps -1 and
        // does nothing.
        if (msg.what == 9001) {
            time = 1;
        } else if (msg.what == 9002) {
            time = 2;
        } else if (msg.what == 9003) {
            time = 3;
        }
        if (time != -1 && manager.naviStatus == 2) {
            manager.recalculate(time);

            // 移除待处理的同类消息，9001 每 8 秒重复发送
            manager.mHandler.removeMessages(msg.what);
            // Queued copies were just removed, so at most one 9001 is pending; once the status is
            // no longer 2, no reschedule happens and the loop stops.
            if (msg.what == 9001) {
                manager.mHandler.sendEmptyMessageDelayed(msg.what, 8000L);
            }
        }
    }
}
