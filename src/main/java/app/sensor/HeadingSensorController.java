package app.sensor;

import android.content.Context;

public class HeadingSensorController {

    NaviSensors.AngleListener angleListener;
    NaviSensors sensorManager;
    Context mContext;

    public HeadingSensorController(Context context, NaviSensors.AngleListener listener) {
        mContext = context;
        angleListener = listener;
    }

    /**
     * Each call builds a new SensorFusion and drops the old one without stopping it, so stop
     * should run before a second start.
     */
    public void start() {
        sensorManager = new SensorFusion(mContext.getApplicationContext());
        ((SensorFusion) sensorManager).setAngleListener(angleListener);
        ((SensorFusion) sensorManager).start();
    }

    public void stop() {
        if (sensorManager != null) {
            ((SensorFusion) sensorManager).stop();
        }

    }


}
