// Stand-in for Google Maps (Play services renderer; no registry serves a support-library build):
// a marker on a stand-in GoogleMap, which removes it from the map's marker list on remove().
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final MarkerOptions mOptions;
    private final List<Marker> mOwner;

    /** Created by GoogleMap.addMarker; owner is the map's marker list. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        mOptions = options;
        mOwner = owner;
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public String getTitle() {
        return mOptions.getTitle();
    }

    public void remove() {
        mOwner.remove(this);
    }
}
