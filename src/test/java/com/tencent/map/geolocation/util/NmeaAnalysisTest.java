/*
 * Checks the NMEA parser's per-system satellite records. A Galileo GSV sentence must set Galileo's
 * visible count, and a later combined GN sentence must not overwrite it. A GSA sentence ending in
 * a system id must still put its three DOP values in their own fields.
 */
package com.tencent.map.geolocation.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Raw NMEA sentences as a receiver emits them, and what the parser keeps per satellite system. */
@RunWith(RobolectricTestRunner.class)
public class NmeaAnalysisTest {

    @Test
    public void galileoSentencesFillTheGalileoSlotAndCombinedOnesLeaveItAlone() {
        NmeaAnalysis analysis = NmeaAnalysis.getInstance();
        // In GSV the fourth field, 03, is the number of satellites in view, and three four-field
        // satellite blocks follow it.
        assertTrue(analysis.processNmeaData("$GAGSV,1,1,03,02,45,120,40,11,30,200,38,36,60,300,42*5C"));
        analysis.processNmeaData("$GNGSV,3,1,12,12,37,135,42,15,46,040,48,31,29,175,43,08,12,078,44*7A");

        assertEquals(3, analysis.getSatelliteSystem(NmeaAnalysis.SYSTEM_GALILEO).getVisibleNum());
    }

    @Test
    public void gsaWithATrailingSystemIdKeepsEachDopInItsOwnField() {
        NmeaAnalysis analysis = NmeaAnalysis.getInstance();
        // After the twelve satellite slots come PDOP 6.58, HDOP 3.72 and VDOP 5.43, then the NMEA
        // 4.1 system id 1. The three asserts catch a shift of one field.
        analysis.processNmeaData("$GPGSA,A,3,17,08,42,10,32,04,23,26,,,,,6.58,3.72,5.43,1*26");

        NmeaAnalysis.SatelliteSystem gps = analysis.getSatelliteSystem(NmeaAnalysis.SYSTEM_GPS);
        assertEquals(6.58f, gps.getPdop(), 0.001f);
        assertEquals(3.72f, gps.getHdop(), 0.001f);
        assertEquals(5.43f, gps.getVdop(), 0.001f);
    }
}
