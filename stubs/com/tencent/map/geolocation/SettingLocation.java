// Stand-in for the location device (the served SDK's positioning rests on the native libtencentloc): the
// fix a device would report, at the position of the setting app.location ("latitude,longitude", system
// property); without the setting there is no position.
package com.tencent.map.geolocation;

public final class SettingLocation implements TencentLocation {
    private final double latitude;
    private final double longitude;
    private final long time = System.currentTimeMillis();

    private SettingLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** The fix at the setting's position, or null when app.location is not set. */
    public static TencentLocation fromSetting() {
        String setting = System.getProperty("app.location", "");
        if (setting.isEmpty()) {
            return null;
        }
        String[] position = setting.split(",");
        return new SettingLocation(Double.parseDouble(position[0].trim()), Double.parseDouble(position[1].trim()));
    }

    @Override
    public String getProvider() {
        return "gps";
    }

    @Override
    public String getFusionProvider() {
        return "gps";
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public double getAltitude() {
        return 0;
    }

    @Override
    public float getAccuracy() {
        return 10;
    }

    @Override
    public String getAddress() {
        return "";
    }

    @Override
    public float getBearing() {
        return 0;
    }

    @Override
    public float getSpeed() {
        return 0;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getGPSRssi() {
        return 4;
    }
}
