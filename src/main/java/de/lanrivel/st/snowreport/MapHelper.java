package de.lanrivel.st.snowreport;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;

/**
 * Static helpers for moving the map camera and styling resort markers.
 */
public class MapHelper {

    /** Duration of every camera animation started here. */
    private static final int ANIMATION_DURATION_MS = 1000;
    /** Space kept free around framed bounds, in dp. */
    private static final int BOUNDS_PADDING_DP = 48;

    private MapHelper() {
    }

    /**
     * Frames the positions of all items. Does nothing for an empty collection.
     */
    public static void animateMap(Context context, GoogleMap map,
                                  Collection<? extends ClusterItem> items) {
        if (items.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem item : items) {
            builder.include(item.getPosition());
        }
        animateMap(context, map, builder.build());
    }

    public static void animateMap(GoogleMap map, LatLng latLng, float zoom) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), ANIMATION_DURATION_MS,
                null);
    }

    /**
     * Frames the bounds with BOUNDS_PADDING_DP of space on each side.
     */
    public static void animateMap(Context context, GoogleMap map, LatLngBounds bounds) {
        int padding = Util.dp2px(context, BOUNDS_PADDING_DP);
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding),
                ANIMATION_DURATION_MS, null);
    }

    /**
     * Gives a single-resort marker the item's title and snippet.
     */
    public static void updateMarkerOptions(MarkerOptions markerOptions, ClusterItem item) {
        markerOptions.title(item.getTitle()).snippet(item.getSnippet());
    }
}
