// Stand-in for Google Maps (Play services renderer; no registry serves a support-library build):
// builds CameraUpdate values.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    /** Assumed map width in pixels, used to choose a zoom that fits bounds. */
    private static final int VIEWPORT_PX = 1024;
    /** Width of the world in pixels at zoom 0. */
    private static final int WORLD_PX = 256;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, Float.NaN);
    }

    /** Centre of the bounds, at the largest zoom where the wider span fits inside the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                bounds.northeast.longitude - bounds.southwest.longitude);
        int usablePx = Math.max(VIEWPORT_PX - 2 * padding, 1);
        float zoom = span <= 0 ? CameraUpdate.MAX_ZOOM
                : (float) (Math.log(usablePx * 360.0 / (WORLD_PX * span)) / Math.log(2));
        return new CameraUpdate(bounds.getCenter(), zoom);
    }
}
