// Stand-in for Google Maps' MapView (Play services map renderer, not rebuilt): draws no map; it
// hands out a GoogleMap that records markers and shows each marker's title and position as text.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MapView extends TextView {
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
