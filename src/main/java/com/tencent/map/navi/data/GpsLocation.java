package com.tencent.map.navi.data;

/**
 * 一个定位点：经纬度、海拔、精度、方向、速度、时间与来源
 */
public class GpsLocation {
    /**
     * A new instance reads 0,0 until set, so an unset fix looks like a point at 0,0.
     */
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private float direction;
    private float velocity;
    /**
     * A long, so it holds the full value given without narrowing.
     */
    private long time;
    /**
     * provider and fusionProvider are kept apart, and either may be null.
     */
    private String provider;
    private String fusionProvider;
    private int source;
    private int gpsRssi;
    private float phoneDirection;
    /**
     * Starts true.
     */
    private boolean fromGps = true;
    private int motion;
    private int gpsQuality;
    private int deltaAngle;
    private int deltaSpeed;
    /**
     * motion through mainConfidence have getters only and are read as stored.
     */
    private int mainConfidence;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public float getVelocity() {
        return velocity;
    }

    public void setVelocity(float velocity) {
        this.velocity = velocity;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getFusionProvider() {
        return fusionProvider;
    }

    public void setFusionProvider(String fusionProvider) {
        this.fusionProvider = fusionProvider;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getGpsRssi() {
        return gpsRssi;
    }

    public void setGpsRssi(int gpsRssi) {
        this.gpsRssi = gpsRssi;
    }

    public float getPhoneDirection() {
        return phoneDirection;
    }

    public void setPhoneDirection(float phoneDirection) {
        this.phoneDirection = phoneDirection;
    }

    public boolean isFromGps() {
        return fromGps;
    }

    public int getMotion() {
        return motion;
    }

    public int getGpsQuality() {
        return gpsQuality;
    }

    public int getDeltaAngle() {
        return deltaAngle;
    }

    public int getDeltaSpeed() {
        return deltaSpeed;
    }

    public int getMainConfidence() {
        return mainConfidence;
    }
}
