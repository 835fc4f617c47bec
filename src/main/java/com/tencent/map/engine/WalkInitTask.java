/*
 * Builds the walking guidance engine on WalkNavEngine's handler thread: it creates and initializes
 * a WalkGuidanceEngine, prepares an input stream with UTF-8 server encoding, and calls
 * attachEngine last, after engine is assigned.
 */
package com.tencent.map.engine;

import com.qq.taf.jce.JceInputStream;
import com.tencent.map.ama.navigation.data.guidance.WalkGuidanceEngine;
import com.tencent.navi.surport.logutil.TLog;

class WalkInitTask implements Runnable {
    final WalkNavEngine navEngine;

    WalkInitTask(WalkNavEngine navEngine) {
        this.navEngine = navEngine;
    }

    @Override
    public void run() {
        TLog.i(">>navisdk", 1, "WalkNaviEngine_init");
        navEngine.engine = new WalkGuidanceEngine();
        navEngine.engine.initWalkEngine();
        navEngine.jceStream = new JceInputStream();
        navEngine.jceStream.setServerEncoding("UTF-8");
        navEngine.attachEngine();
    }
}
