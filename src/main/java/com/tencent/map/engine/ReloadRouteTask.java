/*
 * Recreates the drive engine's guidance engine and road net manager. Depending on fromPath, it
 * then either initializes guidance from a local path or installs the road net model files from a
 * URL into that path.
 */
package com.tencent.map.engine;

import com.tencent.map.ama.navigation.data.roadnet.RoadNetManager;

class ReloadRouteTask implements Runnable {
    final DriveEngine driveEngine;
    final boolean fromPath;
    final String path;
    final String url;

    ReloadRouteTask(DriveEngine driveEngine, boolean fromPath, String path, String url) {
        this.driveEngine = driveEngine;
        this.fromPath = fromPath;
        this.path = path;
        this.url = url;
    }

    @Override
    public void run() {
        driveEngine.createEngine();
        driveEngine.createRoadNetManager();
        if (fromPath) {
            driveEngine.initGuidanceEngine(path);
        } else {
            driveEngine.installRoadNetModel(RoadNetManager.ROAD_NET_FILES, url, path);
        }
    }
}
