/*
 * Shows the current GPS speed on a gauge in the user's chosen speed unit, with a close button that
 * pops the back stack. onCreateView builds the gauge at zero and clears lastUnit. onResume reloads
 * the unit preference and sets the gauge's label and scale only when the unit differs from
 * lastUnit. onLocation converts each location's speed, in metres per second, to that unit and
 * makes it the gauge target. The other listener callbacks do nothing.
 */
package com.Telmetor.gpsdata.position;

import android.location.GpsSatellite;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.UnitPreferences;
import com.Telmetor.gpsdata.listeners.GpsDataListener;
import com.Telmetor.gpsdata.model.ThresholdConfig;

import io.lanbetra.gaugelibrary.GaugeView;

import java.util.List;

public class GaugeFragment extends Fragment implements GpsDataListener {
    protected GaugeView gaugeView;
    protected View closeButton;
    /**
     * The unit whose label and scale were last applied to gaugeView; null means none has been
     * applied to the current view.
     */
    protected UnitPreferences.SpeedUnit lastUnit;
    protected UnitPreferences speedUnits;


    public static GaugeFragment newInstance() {
        return new GaugeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        speedUnits = UnitPreferences.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup group, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_gauge, group, false);

        gaugeView = (GaugeView) view.findViewById(R.id.gauge_view);
        closeButton = view.findViewById(R.id.close);

        gaugeView.setTargetValue(0);
        // A new gauge view has no unit label or scale yet, so the next resume sets them.
        lastUnit = null;

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the top entry of the activity's support back stack.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched again because the unit preference may have changed while the fragment was
        // paused.
        speedUnits = UnitPreferences.getInstance(getActivity());
        UnitPreferences.SpeedUnit currentUnit = speedUnits.getSpeedUnit();


        // A null lastUnit always differs, so the first resume after onCreateView configures the
        // gauge; later resumes with the same unit skip the work.
        if (lastUnit != currentUnit) {
            String unitLabel = speedUnits.getSpeedUnitLabel();
            gaugeView.setUnitText(unitLabel);
            ThresholdConfig config = speedUnits.getSpeedScale();

            // The range colours are fixed, while the start, end, range values and divisions come
            // from the unit's scale.
            gaugeView.setScale(config.startValue, config.endValue, config.rangeValuesRes, R.array.myRangeColors,
                                config.divisions, config.subdivisions);

        }

        lastUnit = currentUnit;
    }

    @Override
    public void onLocation(Location location) {
        // speedUnits is set in onCreate; until then locations are ignored.
        if (speedUnits != null) {
            float speed = speedUnits.toSpeedUnit(location.getSpeed());
            gaugeView.setTargetValue(speed);
        }
    }

    @Override
    public void onCoordinates(float seaLevelAltitude, float geoidHeight) {

    }

    @Override
    public void onGpsStopped() {

    }

    @Override
    public void onSatellites(List<GpsSatellite> satellites) {

    }

    @Override
    public void onFixTime(int millis) {

    }
}
