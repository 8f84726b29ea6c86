// Stand-in for Google Maps (Play services renderer; no registry serves a support-library build):
// a camera change that the stand-in GoogleMap applies to its CameraPosition.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final LatLng mTarget;
    /** NaN keeps the current zoom. */
    private final float mZoom;

    CameraUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    CameraPosition apply(CameraPosition current) {
        float zoom = Float.isNaN(mZoom) ? current.zoom : mZoom;
        return CameraPosition.fromLatLngZoom(mTarget, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
    }
}
