/*
 * Relays GpsWeakMonitor events to the GpsManager's current listener, dropping them once the
 * manager is stopped or has no listener. onLongWeak becomes onGpsTimeout, onRetry becomes
 * onSignalChanged with the same count, onGpsWeakNotify passes through unchanged, and onRecovered
 * becomes onGpsLost.
 */
package app.gps;

import app.navi.gps.weak.GpsWeakMonitor;

class ForwardingGpsListener implements GpsWeakMonitor.WeakListener {
    final GpsManager manager;

    ForwardingGpsListener(GpsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLongWeak() {
        if (!manager.stopped && manager.listener != null) {
            manager.listener.onGpsTimeout();
        }
    }

    @Override
    public void onRetry(int retry) {
        if (!manager.stopped && manager.listener != null) {
            manager.listener.onSignalChanged(retry);
        }
    }

    @Override
    public void onGpsWeakNotify() {
        if (!manager.stopped && manager.listener != null) {
            manager.listener.onGpsWeakNotify();
        }
    }

    @Override
    public void onRecovered() {
        if (!manager.stopped && manager.listener != null) {
            manager.listener.onGpsLost();
        }
    }
}
