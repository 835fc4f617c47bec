// Stand-in for the fusion-location part of the navigation SDK, which no registry serves (location device: not rebuilt): wraps an observer registered with a location-SDK filter and hands it every event.
package geoengine;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;
import com.tencent.map.location.api.GeoLocationObserver;

import java.util.Observable;
import java.util.Observer;

public class FilteredObserver implements Observer, TencentGeoLocationObserver {
    private final GeoLocationObserver observer;

    public FilteredObserver(GeoLocationObserver observer, int filter) {
        this.observer = observer;
    }

    public GeoLocationObserver getObserver() {
        return observer;
    }

    @Override
    public void onGeoLocationChanged(TencentGeoLocation location) {
        observer.onGeoLocationChanged(location);
    }

    @Override
    public void onGNSSInfoChanged(TencentGnssInfo gnssInfo) {
        observer.onGNSSInfoChanged(gnssInfo);
    }

    @Override
    public void onNmeaMsgChanged(String nmea) {
        observer.onNmeaMsgChanged(nmea);
    }

    @Override
    public void update(Observable observable, Object arg) {
        observer.update(observable, arg);
    }
}
