// Stand-in for Google Maps (Play services renderer; no registry serves a support-library build):
// the UI switches of a map; the placeholder map draws neither control.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
