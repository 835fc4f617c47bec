package com.tencent.map.ama.navigation.data.engine;

import static org.junit.Assert.assertEquals;

import com.tencent.map.navi.beacon.GeoPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The matched position record as it is passed to and from the native matcher in bytes. */
@RunWith(RobolectricTestRunner.class)
public class MatchedLocationTest {

    @Test
    public void motionStateAndIndoorSurviveARoundTripThroughBytes() {
        MatchedLocation location = new MatchedLocation();
        location.point = new GeoPoint(31200000, 121500000);
        location.motionState = 2;
        location.indoor = 1;

        MatchedLocation back = MatchedLocation.fromBytes(location.toBytes());

        assertEquals(2, back.motionState);
        assertEquals(1, back.indoor);
    }
}
