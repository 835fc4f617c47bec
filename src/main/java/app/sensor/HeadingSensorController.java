/*
 * Gives a caller a start/stop handle on heading updates: each start builds a fresh SensorFusion
 * from the application context and hands it the listener, and stop stops the most recent one.
 */
package app.sensor;

import android.content.Context;

public class HeadingSensorController {

    NaviSensors.AngleListener angleListener;
    SensorFusion sensorFusion;
    Context mContext;

    public HeadingSensorController(Context context, NaviSensors.AngleListener listener) {
        mContext = context;
        angleListener = listener;
    }

    public void start() {
        sensorFusion = new SensorFusion(mContext.getApplicationContext());
        sensorFusion.setAngleListener(angleListener);
        sensorFusion.start();
    }

    public void stop() {
        // stop before any start leaves sensorFusion null, so it does nothing.
        if (sensorFusion != null) {
            sensorFusion.stop();
        }

    }


}
