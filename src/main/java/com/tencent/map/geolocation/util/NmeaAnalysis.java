/*
 * Parses NMEA sentences from four satellite systems into per-system statistics held by one shared
 * instance. The public processNmeaData picks the system from the first three characters and the
 * sentence type from the next three. It then hands off to a private overload that splits the
 * sentence on commas and updates the matching SatelliteSystem: the visible count from GSV, the
 * DOPs and used-satellite count from GSA, and the fix status from RMC. Callers read results
 * through getSatelliteSystem and getTotalVisibleSatelliteNum.
 */
package com.tencent.map.geolocation.util;

import android.annotation.SuppressLint;

import com.tencent.map.geolocation.common.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 对GSA、GSV、RMC协议进行分析。
 * processNmeaData（String nmea），传入得是NMEA原始数据。比如: $GPGSA,A,3,05,13,15,20,21,,,,,,,,1.1,0.6,0.9*30
 */
public class NmeaAnalysis {
    private static final String TAG = "NmeaAnalysis";
    public static final int SYSTEM_GPS = 0;
    public static final int SYSTEM_GLONASS = 1;
    public static final int SYSTEM_GALILEO = 2;
    public static final int SYSTEM_BEIDOU = 3;
    public static final int PROTOCOL_GSA = 0;
    public static final int PROTOCOL_GSV = 1;
    public static final int PROTOCOL_RMC = 2;
    /**
     * Sum of the latest GSV in-view counts across all four systems; recomputed from the stored
     * per-system values on every GSV sentence, not accumulated.
     */
    private volatile int mTotalVisibleSatelliteNum = 0;
    private static volatile NmeaAnalysis mNmeaAnalysis = null;
    /**
     * Keyed by the SYSTEM_ constants and filled by the private constructor, so all four entries
     * exist whenever an instance does.
     */
    private static volatile Map<Integer, SatelliteSystem> mSatelliteSystems = null;

    /**
     * Lazy, double-checked creation; the volatile field lets another thread see a fully built
     * instance without taking the lock.
     */
    public static NmeaAnalysis getInstance() {
        if (mNmeaAnalysis == null) {
            synchronized (NmeaAnalysis.class) {
                if (mNmeaAnalysis == null) {
                    mNmeaAnalysis = new NmeaAnalysis();
                }
            }
        }
        return mNmeaAnalysis;
    }

    private NmeaAnalysis() {
        mSatelliteSystems = new HashMap<>();
        mSatelliteSystems.put(SYSTEM_GPS, new GpsSatelliteSystem());
        mSatelliteSystems.put(SYSTEM_GLONASS, new GlonassSatelliteSystem());
        mSatelliteSystems.put(SYSTEM_GALILEO, new GalileoSatelliteSystem());
        mSatelliteSystems.put(SYSTEM_BEIDOU, new BeiDouSatelliteSystem());
    }

    /**
     * 传入nmea协议，做解析。
     */
    @SuppressLint("DefaultLocale")
    public synchronized boolean processNmeaData(String nmea) {
        // Seven characters is the shortest input holding the three-character talker prefix, the
        // three-character sentence type and one more character, so both substring calls below stay
        // in range.
        if (nmea == null || nmea.length() < 7) return false;
        int satelliteSystem = -1;
        // Matching is case-insensitive and only these four prefixes are accepted; any other, such
        // as $GN, returns false without touching stored state.
        switch(nmea.substring(0, 3).toUpperCase()) {
            case "$GP": //GPS System
                satelliteSystem = SYSTEM_GPS;
                break;
            case "$GL": // GLONASS System
                satelliteSystem = SYSTEM_GLONASS;
                break;
            case "$GA": // Galileo System
                satelliteSystem = SYSTEM_GALILEO;
                break;
            case "$BD": // Beidou System
                satelliteSystem = SYSTEM_BEIDOU;
                break;
            default:
                return false;
        }
        int protocolType = -1;
        // Characters 3 to 5 hold the sentence type; for example "$GPGSA,..." gives "GSA".
        switch (nmea.substring(3, 6).toUpperCase()) {
            case "GSA":
                protocolType = PROTOCOL_GSA;
                break;
            case "GSV":
                protocolType = PROTOCOL_GSV;
                break;
            case "RMC":
                protocolType = PROTOCOL_RMC;
                break;
            default:
                return false;
        }
        // Once both prefixes match, the result is true, because the overload returns true even
        // when parsing fails.
        return processNmeaData(nmea, satelliteSystem, protocolType);
    }

    /**
     * Any exception from parsing or from a too-short token array is logged and swallowed here;
     * values set before the failure keep their new contents.
     */
    private synchronized boolean processNmeaData(String nmea, int satelliteSystem, int protocolType) {
        try {
            // split keeps empty fields in the middle of a sentence and drops only trailing ones,
            // so the empty satellite slots of a GSA sentence still hold their positions.
            String[] tokens = nmea.split(",");
            int tokensLength = tokens.length;
            switch (protocolType) {
                case PROTOCOL_GSV:
                    //GSV参考数据："$GPGSV,2,1,05,12,37,135,42,15,46,040,48,31,29,175,43,08,12,078,44*7A"
                    if (tokensLength - 1 > 3) {
                        // For the sample above, tokens[3] is "05", giving 5; a non-numeric value
                        // throws, and neither the system count nor the total is updated.
                        int visibleNum = Integer.parseInt(tokens[3]);
                        mSatelliteSystems.get(satelliteSystem).setVisibleNum(visibleNum);
                        // Each system keeps its last reported count, so the total combines the
                        // most recent GSV of each; a system with no GSV yet contributes 0.
                        int totalVisibleNum = mSatelliteSystems.get(SYSTEM_GPS).getVisibleNum() + mSatelliteSystems.get(SYSTEM_GLONASS).getVisibleNum()
                                + mSatelliteSystems.get(SYSTEM_GALILEO).getVisibleNum() +  mSatelliteSystems.get(SYSTEM_BEIDOU).getVisibleNum();
                        setTotalVisibleSatelliteNum(totalVisibleNum);
                    }
                    break;
                case PROTOCOL_GSA:
                    //GSA参考数据："$GNGSA,A,3,17,08,42,10,32,04,23,26,,,,,6.58,3.72,5.43,2*26"
                    float PDOP = 0.0f;
                    float HDOP = 0.0f;
                    float VDOP = 0.0f;
                    try {
                        // The DOPs follow the twelve satellite id fields, so a trailing system-id
                        // field, as in the GN sample, does not shift them. If any parse fails, the
                        // values not yet parsed stay at 0 and are still stored.
                        PDOP = Float.parseFloat(tokens[15]);// PDOP
                        HDOP = Float.parseFloat(tokens[16]);// HDOP
                        // VDOP may be the last field and carry the checksum. For example, "0.9*30"
                        // becomes "0.9".
                        VDOP = Float.parseFloat(tokens[17].split("\\*")[0]);// VDOP
                    } catch (Throwable e) {
                        LogUtil.d(TAG, "parse gsa error : " + nmea);
                    }
                    mSatelliteSystems.get(satelliteSystem).setPdop(PDOP);
                    mSatelliteSystems.get(satelliteSystem).setHdop(HDOP);
                    mSatelliteSystems.get(satelliteSystem).setVdop(VDOP);
                    int usedNum = 0;
                    // Fields 3 to 14 are the twelve satellite id slots, and each non-empty one
                    // counts as a satellite used. In the class sample
                    // "$GPGSA,A,3,05,13,15,20,21,,,,,,,,1.1,0.6,0.9*30", slots 3 to 7 are filled,
                    // giving 5.
                    for (int j = 3; j <= 14; j++)
                        if (tokens[j].length() > 0)
                            usedNum++;
                    mSatelliteSystems.get(satelliteSystem).setUsedNum(usedNum);
                    break;
                case PROTOCOL_RMC:
                    //RMC参考数据："$GNRMC,020019.600,A,2255.5137,N,11410.5106,E,1.0426,72.3775,280220,,,E*63"
                    switch (tokens[2]) {
                        case "V":
                            mSatelliteSystems.get(satelliteSystem).setIsAvailable(0);
                            break;
                        case "A":
                            mSatelliteSystems.get(satelliteSystem).setIsAvailable(1);
                            break;
                        default:
                            mSatelliteSystems.get(satelliteSystem).setIsAvailable(0);
                            break;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "processNmeaData exception: ", e);
        }
        return true;
    }

    private void setTotalVisibleSatelliteNum(int totalVisibleSatelliteNum) {
        mTotalVisibleSatelliteNum = totalVisibleSatelliteNum;
    }

    public int getTotalVisibleSatelliteNum() {
        return mTotalVisibleSatelliteNum;
    }

    /**
     * Returns the shared object itself, so its values change as later sentences arrive; a type
     * other than the four constants gives null.
     */
    public synchronized SatelliteSystem getSatelliteSystem(int systemType) {
        return mSatelliteSystems.get(systemType);
    }

    /**
     * Holds the latest values for one system. The setters are private, but the enclosing class can
     * reach them, so only NmeaAnalysis writes these fields and outside code only reads them.
     */
    public static abstract class SatelliteSystem {
        /**
         * Set to the matching SYSTEM_ constant by each subclass's instance initializer.
         */
        public int SYSTEM;
        private int visibleNum;
        private int usedNum;
        private float pdop;
        private float hdop;
        private float vdop;
        /**
         * 1 after an RMC sentence with status A, otherwise 0; it is also 0 before any RMC arrives.
         */
        private int isAvailable;

        private void setVisibleNum(int visibleNum) {this.visibleNum = visibleNum;}

        private void setUsedNum(int usedNum) {
            this.usedNum = usedNum;
        }

        private void setPdop(float pdop) {
            this.pdop = pdop;
        }

        private void setHdop(float hdop) {
            this.hdop = hdop;
        }

        private void setVdop(float vdop) {
            this.vdop = vdop;
        }

        private void setIsAvailable(int isAvailable) {
            this.isAvailable = isAvailable;
        }

        public int getVisibleNum() {
            return visibleNum;
        }

        public int getUsedNum() {
            return usedNum;
        }

        public float getPdop() {
            return pdop;
        }

        public float getHdop() {
            return hdop;
        }

        public float getVdop() {
            return vdop;
        }

        public int getIsAvailable() {
            return isAvailable;
        }

        @Override
        public String toString() {
            return "SatelliteSystem{" +
                    "SYSTEM=" + SYSTEM +
                    ", visibleNum=" + visibleNum +
                    ", usedNum=" + usedNum +
                    ", pdop=" + pdop +
                    ", hdop=" + hdop +
                    ", vdop=" + vdop +
                    ", isAvailable=" + isAvailable +
                    '}';
        }
    }

    /**
     * Each subclass only stamps its SYSTEM id; all fields and behaviour come from the base class.
     */
    public static class GpsSatelliteSystem extends SatelliteSystem{
        {
            SYSTEM = SYSTEM_GPS;
        }
    }

    public static class GlonassSatelliteSystem extends SatelliteSystem{
        {
            SYSTEM = SYSTEM_GLONASS;
        }
    }

    public static class GalileoSatelliteSystem extends SatelliteSystem{
        {
            SYSTEM = SYSTEM_GALILEO;
        }
    }

    public static class BeiDouSatelliteSystem extends SatelliteSystem{
        {
            SYSTEM = SYSTEM_BEIDOU;
        }
    }
}
