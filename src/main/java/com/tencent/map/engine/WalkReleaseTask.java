/*
 * Tears down walking guidance on the handler thread: it destroys the engine, drops queued work,
 * quits the looper so the thread ends, and nulls the handler and stream.
 */
package com.tencent.map.engine;

import com.tencent.navi.surport.logutil.TLog;

class WalkReleaseTask implements Runnable {
    final WalkNavEngine navEngine;

    WalkReleaseTask(WalkNavEngine self) {
        navEngine = self;
    }

    @Override
    public void run() {
        TLog.i(">>navisdk", 1, "engine_release!");
        navEngine.engine.destroy();
        navEngine.engine = null;
        navEngine.handler.removeCallbacksAndMessages(null);
        navEngine.handler.getLooper().quit();
        navEngine.handler = null;
        navEngine.jceStream = null;
    }
}
