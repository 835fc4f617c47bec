/*
 * Runnable that hands its byte array to the drive engine's guidance engine as fence points,
 * passing the array as given.
 */
package com.tencent.map.engine;

class BytesTask implements Runnable {
    final DriveEngine driveEngine;
    final byte[] bytes;

    BytesTask(DriveEngine driveEngine, byte[] bytes) {
        this.driveEngine = driveEngine;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        driveEngine.routeGuidanceEngine.setFencePoints(bytes);
    }
}
