/*
 * Shows a sky plot of satellites, plus a signal-strength bar view when the layout has room for
 * one, and turns the plot by the device heading from the accelerometer and magnetometer.
 * onActivityCreated builds both views and looks up the two sensors. onResume reads a stored
 * preference and either registers one listener for both sensors or pins the plot at zero rotation;
 * onPause unregisters the listener. Each sensor event smooths its vector into gravity or
 * geomagnetic. Once both vectors exist it recomputes azimuth and redraws the plot. Satellite lists
 * arriving through the base class reach both views via updateSatelliteCount.
 */
package com.Telmetor.gpsdata.position;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.Telmetor.gps.views.CompassView;
import com.Telmetor.gps.views.SatelliteBarView;
import com.Telmetor.gpsdata.R;

/**
 * Fragment responsible for showing compass and sky plot graphs.
 *
 */
public final class CompassFragment extends SatelliteStatsFragment {

    private CompassView skyView;
    private SatelliteBarView strengthView;

    private SensorManager sensorManager;
    /**
     * Looked up in onActivityCreated; getDefaultSensor gives null when the device has no sensor of
     * that type, and the same applies to magnetometer.
     */
    Sensor accelerometer;
    Sensor magnetometer;


    /** Compass north rotation angle */
    private double azimuth;
    /** Gravity vector */
    private float[] gravity;
    /** Magnetic field vector */
    private float[] geomagnetic;


    /** Listener for acceleration and magnetic changes. */
    private SensorEventListener sensorListener = new SensorEventListener() {

        //reuse vector arrays to minimize GC runs
        protected float[] rotationMatrix = new float[9];
        // Scratch arrays reused on every event; rotationMatrix and remappedMatrix are 3x3 matrices
        // stored row by row in 9 floats.
        protected float[] remappedMatrix = new float[9];
        protected float[] inclinationMatrix = new float[9];
        // getOrientation fills this with azimuth, pitch and roll in radians, in that order.
        protected float[] orientationAngles = new float[3];


        @Override
        public void onSensorChanged(SensorEvent event) {

            // The values are cloned because lowPassFilter returns its input array as the first
            // state, so without the clone gravity would share the event's own array.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity = lowPassFilter(event.values.clone(), gravity);
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic = lowPassFilter(event.values.clone(), geomagnetic);
            }

            // Runs on events of either type; until both vectors have arrived computeOrientation
            // returns at once and azimuth keeps its last value, 0 at first.
            computeOrientation(gravity, geomagnetic);
            // Negated so the plot turns against the heading; facing 30 degrees east of north
            // rotates the plot by -30.
            skyView.setRotationAndRedraw(-azimuth);
        }


        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }


        private void computeOrientation(float[] aData, float[] mData) {

            if (aData == null || mData == null) {
                return;
            }

            // getRotationMatrix returns false when the vectors give no usable matrix, for example
            // near free fall; azimuth then keeps its previous value.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, aData, mData)) {

                //Adjust for the rotation of the device.
                int rotation = 0;
                // When the fragment is detached there is no activity, and rotation stays 0, which
                // the switch treats as the natural orientation.
                Activity activity = getActivity();
                if (activity != null) {
                    rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getRotation();
                }

                int axisX;
                int axisY;

                // Remaps the device axes to the screen axes as displayed, so azimuth is measured
                // from the top of the screen; for ROTATION_90 device Y becomes the new X and minus
                // X the new Y.
                switch (rotation) {
                    case Surface.ROTATION_90: {
                        axisX = SensorManager.AXIS_Y;
                        axisY = SensorManager.AXIS_MINUS_X;
                        break;
                    }
                    case Surface.ROTATION_180: {
                        axisX = SensorManager.AXIS_MINUS_X;
                        axisY = SensorManager.AXIS_MINUS_Y;
                        break;
                    }
                    case Surface.ROTATION_270: {
                        axisX = SensorManager.AXIS_MINUS_Y;
                        axisY = SensorManager.AXIS_X;
                        break;
                    }
                    case Surface.ROTATION_0:
                    default: {
                        axisX = SensorManager.AXIS_X;
                        axisY = SensorManager.AXIS_Y;
                        break;
                    }
                }

                SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, remappedMatrix);
                SensorManager.getOrientation(remappedMatrix, orientationAngles);

                // Azimuth lies between -180 and 180 degrees because getOrientation returns -pi to
                // pi.
                azimuth = Math.toDegrees(orientationAngles[0]);

                //if the device is rolled beyond 90 degrees (face down) then invert azimuth
                double roll = Math.toDegrees(orientationAngles[2]);
                // Roll outside -90..90 means the screen faces down; for example roll 120 turns an
                // azimuth of 45 into -45.
                if (roll < -90 || roll > 90) {
                    azimuth = -azimuth;
                }
            }

        }
    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup group, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_satellites, group, false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //create compass view
        skyView = new CompassView(getActivity());
        // The compass goes in at index 0 with weight 1 and MATCH_PARENT, so it fills the circle
        // layout ahead of any existing children.
        LinearLayout layout = (LinearLayout) getView().findViewById(R.id.circle_layout);
        LinearLayout.LayoutParams compassLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        compassLayoutParams.weight = 1.0f;
        compassLayoutParams.gravity = Gravity.CENTER;
        layout.addView(skyView, 0, compassLayoutParams);

        //instantiate the satellite strength view (if the view is available on screen)
        ViewGroup strengthLayout = (LinearLayout) getView().findViewById(R.id.strength_layout);
        // Only some layouts contain strength_layout; otherwise strengthView stays null, and
        // updateSatelliteCount checks for that.
        if (strengthLayout != null) {
            strengthView = new SatelliteBarView(getActivity());
            LinearLayout.LayoutParams barLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            strengthLayout.addView(strengthView, 0, barLayoutParams);
        }

        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }


    private boolean isNorthUpEnabled(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Defaults to true, so the sensors drive the plot unless the user has turned the option
        // off.
        return preferences.getBoolean("preference_box_north", true);
    }


    @Override
    public void onResume() {
        // Needs skyView from onActivityCreated, which runs before onResume.
        skyView.reloadPreferences();
        if (isNorthUpEnabled()) {
            //attach sensor listeners
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        } else {
            // With the option off the sensors are never registered, and the plot is drawn once
            // with north fixed at the top.
            skyView.setRotationAndRedraw(0.0);
        }

        super.onResume();
    }


    @Override
    public void onPause() {
        //remove this fragment as sensor listener
        sensorManager.unregisterListener(sensorListener);

        super.onPause();
    }


    @Override
    protected void updateSatelliteCount() {
        // super.onActivityCreated calls this before skyView exists, so at that moment both the
        // count update and the view updates are skipped.
        if (satellites != null && skyView != null) {
            super.updateSatelliteCount();
            skyView.setSatellites(satellites);
            if (strengthView != null) {
                strengthView.setSatellites(satellites);
            }
        }
    }


    //Simple one pole low-pass filter
    protected float[] lowPassFilter(float[] input, float[] output) {
        // The first sample has no history, so it becomes the filter state unchanged; later samples
        // are blended into output in place.
        if (output != null) {
            for (int i = 0; i < input.length; i++) {
                // Each step moves 5% of the way toward the new sample; from 0 with input 10 the
                // state goes to 0.5, then 0.975.
                output[i] = output[i] + 0.05f * (input[i] - output[i]);
            }
            return output;
        }
        return input;
    }
}
