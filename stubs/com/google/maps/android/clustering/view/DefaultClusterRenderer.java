// Stand-in for the Google Maps marker clustering utility (built on the Google Maps stand-in):
// replaces all its markers on every change: one marker per single item (styled through
// onBeforeClusterItemRendered) and one per group of several items.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {

    private final GoogleMap mMap;
    private final Map<Marker, T> mItemMarkers = new HashMap<>();
    private final Map<Marker, Cluster<T>> mClusterMarkers = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map,
                                  ClusterManager<T> clusterManager) {
        mMap = map;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        for (Marker marker : mItemMarkers.keySet()) {
            marker.remove();
        }
        for (Marker marker : mClusterMarkers.keySet()) {
            marker.remove();
        }
        mItemMarkers.clear();
        mClusterMarkers.clear();
        for (Cluster<T> cluster : clusters) {
            if (cluster.getItems().size() > 1) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                mClusterMarkers.put(mMap.addMarker(options), cluster);
                continue;
            }
            for (T item : cluster.getItems()) {
                MarkerOptions options = new MarkerOptions().position(item.getPosition());
                onBeforeClusterItemRendered(item, options);
                mItemMarkers.put(mMap.addMarker(options), item);
            }
        }
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    /** The item behind a single-item marker, or null. */
    public T getClusterItem(Marker marker) {
        return mItemMarkers.get(marker);
    }

    @Override
    public Cluster<T> getCluster(Marker marker) {
        return mClusterMarkers.get(marker);
    }
}
