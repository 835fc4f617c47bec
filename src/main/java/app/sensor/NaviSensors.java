package app.sensor;

/**
 * Common api for sensor controllers
 */

public interface NaviSensors {

    /**
     * angle change listener
     */
    interface AngleListener {

        /**
         * The angle is in degrees, taken from the azimuth of the fused orientation.
         */
        void onAngleChanged(float angle);
    }

    /**
     * Orientation sensors common api
     */
    interface OrientationSensor extends NaviSensors {

    }

}
