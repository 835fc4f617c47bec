// Stand-in for the fusion-location part of the navigation SDK, which no registry serves (location device: not rebuilt): an observer registered with the adapter; only fixes must be handled.
package com.tencent.map.location.api;

import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;

import java.util.Observable;
import java.util.Observer;

public abstract class GeoLocationObserver implements Observer, TencentGeoLocationObserver {
    @Override
    public void onGNSSInfoChanged(TencentGnssInfo gnssInfo) {
    }

    @Override
    public void onNmeaMsgChanged(String nmea) {
    }

    @Override
    public void update(Observable observable, Object arg) {
    }
}
