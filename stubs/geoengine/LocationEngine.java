// Stand-in for the fusion-location part of the navigation SDK, which no registry serves (location device: not rebuilt): the engine behind the adapter.
package geoengine;

import com.tencent.map.fusionlocation.LocationSignal;

public interface LocationEngine {
    void startCommonLocation();

    void stopCommonLocation();

    void pauseAllLocation();

    void resumeAllLocation();

    long startNav(int routeMode);

    void stopNav();

    void setLocationSignal(LocationSignal signal);
}
