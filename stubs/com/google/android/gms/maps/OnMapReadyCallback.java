// Stand-in for Google Maps (Play services renderer; no registry serves a support-library build):
// called with the map once it is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
