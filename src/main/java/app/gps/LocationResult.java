/*
 * Mutable record of one position fix with public fields. It can be copied field by field, compared
 * by rounded coordinates and direction, and printed as a bracketed comma list.
 */
package app.gps;

public class LocationResult {
    /**
     * Defaults to -1. GpsManager.dispatchLocation only treats status 2 as a usable fix.
     */
    public int status = -1;
    public double latitude = 0.0D;
    public double longitude = 0.0D;
    public double altitude = 0.0D;
    public double accuracy = 0.0D;
    /**
     * -1 marks a direction that has not been set, for both course and phone heading.
     */
    public double direction = -1.0D;
    public double phoneDirection = -1.0D;
    public double speed = 0.0D;
    public int rssi = 0;
    public String sourceTag = null;
    public String rawSentence = null;
    public String debugInfo = null;
    public long timestamp = 0L;
    public String provider = "gps";
    public String fusionProvider = "gps";
    /**
     * Codes set by GpsManager: 0 gps, 4 network, 6 gps_dr, 5 network_dr, 7 low_conf, and 2 for a
     * location built from a route.
     */
    public int source = 0;
    public boolean fromGps = true;
    public int motion = 0;
    public int gpsQuality = 0;
    public int deltaAngle = 0;
    public int deltaSpeed = 0;
    public int mainConfidence = 0;

    public LocationResult() {
    }

    public LocationResult(LocationResult other) {
        copyFrom(other);
    }

    /**
     * Copies every field, sharing the string references. A null argument throws
     * NullPointerException.
     */
    public void copyFrom(LocationResult other) {
        this.status = other.status;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.altitude = other.altitude;
        this.accuracy = other.accuracy;
        this.direction = other.direction;
        this.phoneDirection = other.phoneDirection;
        this.rssi = other.rssi;
        this.rawSentence = other.rawSentence;
        this.sourceTag = other.sourceTag;
        this.debugInfo = other.debugInfo;
        this.speed = other.speed;
        this.timestamp = other.timestamp;
        this.provider = other.provider;
        this.fusionProvider = other.fusionProvider;
        this.source = other.source;
        this.motion = other.motion;
        this.gpsQuality = other.gpsQuality;
        this.deltaAngle = other.deltaAngle;
        this.deltaSpeed = other.deltaSpeed;
        this.mainConfidence = other.mainConfidence;
        this.fromGps = other.fromGps;
    }

    /**
     * Only latitude, longitude and direction count. Coordinates are scaled by 1e6 and truncated
     * toward zero, so 39.9042001 and 39.9042009 both become 39904200 and match. Direction must
     * match exactly.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof LocationResult)) {
            return false;
        }
        LocationResult result = (LocationResult) other;
        int lat1 = (int)(result.latitude * 1000000.0D);
        int lon1 = (int)(result.longitude * 1000000.0D);
        int lat2 = (int)(this.latitude * 1000000.0D);
        int lon2 = (int)(this.longitude * 1000000.0D);
        boolean latEqual = lat1 == lat2;
        boolean lonEqual = lon1 == lon2;
        boolean directionEqual = result.direction == this.direction;
        return latEqual && lonEqual && directionEqual;
    }

    /**
     * Leaves out phone direction, the raw and debug strings, and the motion and quality fields.
     */
    public String toString() {
        return new StringBuffer()
                .append("[LocationResult:").append(this.status + ",")
                .append(this.latitude + ",")
                .append(this.longitude + ",")
                .append(this.altitude + ",")
                .append(this.accuracy + ",")
                .append(this.direction + ",")
                .append(this.speed + ",")
                .append(this.rssi + ",")
                .append(this.timestamp + ",")
                .append(this.source + ",")
                .append(this.fusionProvider + ",")
                .append(this.provider + "]")
                .toString();
    }
}
