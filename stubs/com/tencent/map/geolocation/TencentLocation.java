// Stand-in for the location SDK's fix (TencentLocationSdk-openplatform): the served 7.2.8 lacks
// getFusionProvider. Declares the members the code reads.
package com.tencent.map.geolocation;

public interface TencentLocation {
    String getProvider();

    String getFusionProvider();

    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    String getAddress();

    float getBearing();

    float getSpeed();

    long getTime();

    int getGPSRssi();
}
