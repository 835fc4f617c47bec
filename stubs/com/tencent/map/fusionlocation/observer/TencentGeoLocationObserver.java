// Stand-in for the fusion-location part of the navigation SDK, which no registry serves (location device: not rebuilt): receiver of fixes, GNSS status and NMEA sentences.
package com.tencent.map.fusionlocation.observer;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;

public interface TencentGeoLocationObserver {
    void onGeoLocationChanged(TencentGeoLocation location);

    void onGNSSInfoChanged(TencentGnssInfo gnssInfo);

    void onNmeaMsgChanged(String nmea);
}
