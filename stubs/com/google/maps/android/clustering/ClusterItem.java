// Stand-in for the Google Maps marker clustering utility (built on the Google Maps stand-in):
// an item placed on the map.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
