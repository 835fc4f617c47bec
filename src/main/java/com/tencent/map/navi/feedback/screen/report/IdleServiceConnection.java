/*
 * Service connection that does nothing on connect or disconnect; it only keeps the report manager
 * it was given at construction.
 */
package com.tencent.map.navi.feedback.screen.report;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class IdleServiceConnection implements ServiceConnection {

    final OneKeyReportManager manager;

    IdleServiceConnection(final OneKeyReportManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
