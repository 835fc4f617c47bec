/*
 * Estimates device orientation by fusing gyroscope rotation with accelerometer/magnetometer
 * orientation, and reports the azimuth in degrees to an AngleListener. start resets the state,
 * looks up the sensors, registers one SensorEventHandler for all three and schedules a FusionTask.
 * Sensor callbacks keep accelMagAngles current from the latest accelerometer and magnetometer
 * readings, while gyroscope events integrate small rotations into fusedRotation and fusedAngles.
 * Every 300 ms FusionTask blends the two angle sets, rewrites fusedRotation from the result and
 * pushes the azimuth to the listener. The listener must be set before start to receive the first
 * report; stop cancels the timer and unregisters the sensors.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class SensorFusion implements NaviSensors.OrientationSensor {

    private Sensor magnetometer;

    private Sensor accelerometer;


    private Sensor gyroscope;

    /**
     * Timestamp of the previous gyroscope event; zero means none yet, so the first gyroscope event
     * integrates no rotation.
     */
    private long timestamp;
    /**
     * Converts SensorEvent nanosecond timestamps to seconds.
     */
    private static final float NS2S = 1.0f / 1000000000.0f;
    private float[] gyroValues = new float[3];


    /**
     * Row-major 3x3 rotation matrix; init sets it to identity, each gyroscope event multiplies a
     * delta into it, and FusionTask replaces it.
     */
    private float[] fusedRotation = new float[9];

    private float[] fusedAngles = new float[3];

    private float[] magneticValues = new float[3];
    private float[] accelValues = new float[3];


    private float[] rotationMatrix = new float[9];


    /**
     * Azimuth, pitch and roll in radians from SensorManager.getOrientation; they stay zero until
     * getRotationMatrix first succeeds.
     */
    private float[] accelMagAngles = new float[3];

    private float[] filteredAngles = new float[3];

    private SensorManager sensorManager = null;

    private SensorEventHandler listener;

    private Timer timer;

    /**
     * True until the first gyroscope event seeds fusedRotation from the accelerometer/magnetometer
     * orientation.
     */
    private boolean initPending = true;


    private Context mContext;

    public SensorFusion(Context context) {
        timer = new Timer();
        mContext = context;
    }

    /**
     * Called on every accelerometer event with the last stored magnetometer values; when
     * getRotationMatrix returns false, accelMagAngles keeps its previous values.
     */
    public void updateOrientationFromAccelMag() {
        boolean success = SensorManager.getRotationMatrix(rotationMatrix, null,
                accelValues, magneticValues);

        if (success) {
            SensorManager.getOrientation(rotationMatrix, accelMagAngles);
        }
    }


    /**
     * Identity here makes the seeding multiply in processGyroscope produce exactly the
     * accelerometer/magnetometer matrix.
     */
    private void init() {
        fusedAngles[0] = 0;
        fusedAngles[1] = 0;
        fusedAngles[2] = 0;

        fusedRotation[0] = 1.0f;
        fusedRotation[1] = 0.0f;
        fusedRotation[2] = 0.0f;

        fusedRotation[3] = 0.0f;
        fusedRotation[4] = 1.0f;
        fusedRotation[5] = 0.0f;

        fusedRotation[6] = 0.0f;
        fusedRotation[7] = 0.0f;
        fusedRotation[8] = 1.0f;
    }

    private void registerSensors() {
        listener = new SensorEventHandler();

        // One handler for all three sensors at the fastest rate; onSensorChanged tells them apart
        // by sensor type.
        sensorManager.registerListener(listener, accelerometer,
                SensorManager.SENSOR_DELAY_FASTEST);
        sensorManager.registerListener(listener, gyroscope,
                SensorManager.SENSOR_DELAY_FASTEST);
        sensorManager.registerListener(listener, magnetometer,
                SensorManager.SENSOR_DELAY_FASTEST);
    }

    private void initSensors() {
        //get all the sensors we need
        sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        } else {
            Log.e("navi", "Sensors are not supported");
        }

        //check if our necesary sensors exist
        boolean supported = (accelerometer != null) && (magnetometer != null);

        if (!supported) {
            Log.e("navi", "accelerometer or magnetic Sensors are not supported");
        }
    }

    public void start() {
        init();
        initSensors();
        registerSensors();
        // The first blend runs after 1000 ms, giving the sensors time to fill accelMagAngles, then
        // every 300 ms.
        timer.scheduleAtFixedRate(new FusionTask(), 1000, 300);
    }

    public void stop() {
        timer.cancel();
        //stop all sensors
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(listener);
            listener = null;
            sensorManager = null;
        }
    }

    private NaviSensors.AngleListener angleListener;


    public void setAngleListener(NaviSensors.AngleListener angleListener) {
        this.angleListener = angleListener;
    }

    /**
     * Turns an angular rate into a unit quaternion [x, y, z, w] for a rotation of |rate| * 2 *
     * timeFactor about the rate's axis; callers pass half the interval. Example: rate (0, 0, 1)
     * rad/s with timeFactor 0.01 gives (0, 0, sin 0.01, cos 0.01).
     */
    private void integrateRotation(
            float[] rotationRate,
            float[] rotationVector,
            float timeFactor) {
        float[] normValues = new float[3];

        float omegaMagnitude = (float) Math.sqrt(rotationRate[0] * rotationRate[0] +
                rotationRate[1] * rotationRate[1] +
                rotationRate[2] * rotationRate[2]);

        // Below this magnitude the axis stays zero, which also avoids dividing by zero; the
        // quaternion then has only its w part.
        if (omegaMagnitude > 1E-9f) {
            normValues[0] = rotationRate[0] / omegaMagnitude;
            normValues[1] = rotationRate[1] / omegaMagnitude;
            normValues[2] = rotationRate[2] / omegaMagnitude;
        }

        float thetaOverTwo = omegaMagnitude * timeFactor;
        float sinThetaOverTwo = (float) Math.sin(thetaOverTwo);
        float cosThetaOverTwo = (float) Math.cos(thetaOverTwo);

        rotationVector[0] = sinThetaOverTwo * normValues[0];
        rotationVector[1] = sinThetaOverTwo * normValues[1];
        rotationVector[2] = sinThetaOverTwo * normValues[2];
        rotationVector[3] = cosThetaOverTwo;
    }

    private void processGyroscope(SensorEvent event) {
        if (accelMagAngles == null) {
            return;
        }

        if (initPending) {
            float[] initMatrix = eulerToMatrix(accelMagAngles);

            float[] test = new float[3];
            SensorManager.getOrientation(initMatrix, test);
            fusedRotation = multiplyMatrices(this.fusedRotation, initMatrix);
            initPending = false;
        }

        float[] deltaVector = new float[4];
        // On the first event deltaVector stays all zero, and getRotationMatrixFromVector turns
        // that into the identity, so fusedRotation is unchanged.
        if (timestamp != 0) {
            // Example: events 20,000,000 ns apart give dT = 0.02 s, and 0.01 is passed as the half
            // interval.
            final float dT = (event.timestamp - this.timestamp) * NS2S;
            System.arraycopy(event.values, 0, this.gyroValues, 0, 3);
            integrateRotation(this.gyroValues, deltaVector, dT / 2.0f);
        }

        this.timestamp = event.timestamp;

        float[] deltaMatrix = new float[9];

        SensorManager.getRotationMatrixFromVector(deltaMatrix, deltaVector);

        // Right-multiplying applies the delta in the device frame, after the rotation accumulated
        // so far.
        fusedRotation = multiplyMatrices(fusedRotation, deltaMatrix);

        SensorManager.getOrientation(fusedRotation, fusedAngles);
    }

    /**
     * Builds a rotation matrix from azimuth (index 0, about Z), pitch (index 1, about X) and roll
     * (index 2, about Y) in the element layout the code writes, so getOrientation can read angles
     * back from it.
     */
    private float[] eulerToMatrix(float[] angles) {
        float[] rotXMatrix = new float[9];
        float[] rotYMatrix = new float[9];
        float[] rotZMatrix = new float[9];

        float sinX = (float) Math.sin(angles[1]);
        float cosX = (float) Math.cos(angles[1]);
        float sinY = (float) Math.sin(angles[2]);
        float cosY = (float) Math.cos(angles[2]);
        float sinZ = (float) Math.sin(angles[0]);
        float cosZ = (float) Math.cos(angles[0]);

        rotXMatrix[0] = 1.0f;
        rotXMatrix[1] = 0.0f;
        rotXMatrix[2] = 0.0f;
        rotXMatrix[3] = 0.0f;
        rotXMatrix[4] = cosX;
        rotXMatrix[5] = sinX;
        rotXMatrix[6] = 0.0f;
        rotXMatrix[7] = -sinX;
        rotXMatrix[8] = cosX;

        rotYMatrix[0] = cosY;
        rotYMatrix[1] = 0.0f;
        rotYMatrix[2] = sinY;
        rotYMatrix[3] = 0.0f;
        rotYMatrix[4] = 1.0f;
        rotYMatrix[5] = 0.0f;
        rotYMatrix[6] = -sinY;
        rotYMatrix[7] = 0.0f;
        rotYMatrix[8] = cosY;

        rotZMatrix[0] = cosZ;
        rotZMatrix[1] = sinZ;
        rotZMatrix[2] = 0.0f;
        rotZMatrix[3] = -sinZ;
        rotZMatrix[4] = cosZ;
        rotZMatrix[5] = 0.0f;
        rotZMatrix[6] = 0.0f;
        rotZMatrix[7] = 0.0f;
        rotZMatrix[8] = 1.0f;

        // Combined as Z times (X times Y).
        return multiplyMatrices(rotZMatrix, multiplyMatrices(rotXMatrix, rotYMatrix));
    }

    /**
     * Standard product of two row-major 3x3 matrices, matrix1 times matrix2, in a new array.
     */
    private float[] multiplyMatrices(float[] matrix1, float[] matrix2) {
        float[] result = new float[9];

        result[0] = matrix1[0] * matrix2[0] + matrix1[1] * matrix2[3] + matrix1[2] * matrix2[6];
        result[1] = matrix1[0] * matrix2[1] + matrix1[1] * matrix2[4] + matrix1[2] * matrix2[7];
        result[2] = matrix1[0] * matrix2[2] + matrix1[1] * matrix2[5] + matrix1[2] * matrix2[8];

        result[3] = matrix1[3] * matrix2[0] + matrix1[4] * matrix2[3] + matrix1[5] * matrix2[6];
        result[4] = matrix1[3] * matrix2[1] + matrix1[4] * matrix2[4] + matrix1[5] * matrix2[7];
        result[5] = matrix1[3] * matrix2[2] + matrix1[4] * matrix2[5] + matrix1[5] * matrix2[8];

        result[6] = matrix1[6] * matrix2[0] + matrix1[7] * matrix2[3] + matrix1[8] * matrix2[6];
        result[7] = matrix1[6] * matrix2[1] + matrix1[7] * matrix2[4] + matrix1[8] * matrix2[7];
        result[8] = matrix1[6] * matrix2[2] + matrix1[7] * matrix2[5] + matrix1[8] * matrix2[8];

        return result;
    }

    class FusionTask extends TimerTask {

        @Override
        public void run() {
            // complementary filter: mostly the gyro-integrated angles, corrected by the accelerometer/magnetometer angles
            // Shift the accelerometer/magnetometer azimuth by a full turn when needed, so both
            // azimuths lie on the same side of the plus and minus pi boundary before blending.
            float magAzimuth = accelMagAngles[0];
            // Example: fused azimuth 3.1 and magnetometer azimuth -3.1 differ by 6.2, so the
            // latter becomes 3.183, and the blend gives about 3.101 instead of a value near zero.
            if (magAzimuth - fusedAngles[0] > Math.PI) {
                magAzimuth -= 2 * Math.PI;
            } else if (fusedAngles[0] - magAzimuth > Math.PI) {
                magAzimuth += 2 * Math.PI;
            }
            filteredAngles[0] =
                    (float) (fusedAngles[0] * 0.99f + magAzimuth
                            * 0.00999999f);
            // Brings the blended azimuth back into the range from minus pi to plus pi that
            // getOrientation reports.
            if (filteredAngles[0] > Math.PI) {
                filteredAngles[0] -= 2 * Math.PI;
            } else if (filteredAngles[0] < -Math.PI) {
                filteredAngles[0] += 2 * Math.PI;
            }
            filteredAngles[1] =
                    (float) (fusedAngles[1] * 0.99f + accelMagAngles[1]
                            * 0.00999999f);
            filteredAngles[2] =
                    (float) (fusedAngles[2] * 0.99f + accelMagAngles[2]
                            * 0.00999999f);

            // Rebuilding the matrix makes later gyroscope integration continue from the corrected
            // angles.
            fusedRotation = eulerToMatrix(filteredAngles);

            System.arraycopy(filteredAngles, 0, fusedAngles, 0, 3);

            if (angleListener != null) {
                // Only the azimuth is reported, converted to degrees in the range -180 to 180.
                angleListener.onAngleChanged((float) Math.toDegrees(fusedAngles[0]));
            }
        }
    }

    class SensorEventHandler implements SensorEventListener {

        @Override
        public void onSensorChanged(SensorEvent event) {

            switch (event.sensor.getType()) {
                case Sensor.TYPE_MAGNETIC_FIELD:
                    System.arraycopy(event.values, 0, magneticValues, 0, 3);
                    break;
                case Sensor.TYPE_ACCELEROMETER:
                    System.arraycopy(event.values, 0, accelValues, 0, 3);
                    // Each accelerometer sample recomputes accelMagAngles, pairing it with the
                    // most recent magnetometer sample.
                    updateOrientationFromAccelMag();
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    processGyroscope(event);
                    break;

            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

    }

}
