// Stand-in for Google Maps' GoogleMap (Play services, not served): keeps the markers added to it and
// lists them on its MapView.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        StringBuilder text = new StringBuilder();
        for (Marker m : markers) {
            text.append(m.getTitle()).append(": ").append(m.getPosition().latitude)
                    .append(", ").append(m.getPosition().longitude).append('\n');
        }
        view.setText(text);
        return marker;
    }
}
