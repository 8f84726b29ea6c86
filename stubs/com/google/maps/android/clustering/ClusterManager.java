// Stand-in for the Google Maps marker clustering utility (built on the Google Maps stand-in):
// holds the items, groups them by a grid cell that shrinks as the zoom grows (no grouping from
// zoom 10 on) and hands the groups to the renderer. cluster() runs synchronously.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterManager<T extends ClusterItem>
        implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    /** From this zoom on every item gets its own marker. */
    private static final float MAX_CLUSTER_ZOOM = 10f;
    /** Grid cell size in degrees at zoom 0 (about 100 dp on screen). */
    private static final double CELL_DEGREES_AT_ZOOM_0 = 140.0;

    private final GoogleMap mMap;
    private final List<T> mItems = new ArrayList<>();
    private ClusterRenderer<T> mRenderer;
    private OnClusterClickListener<T> mOnClusterClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        mMap = map;
        mRenderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        mRenderer.onClustersChanged(Collections.<Cluster<T>>emptySet());
        mRenderer = renderer;
        cluster();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        mOnClusterClickListener = listener;
    }

    public void clearItems() {
        mItems.clear();
    }

    public void addItems(Collection<T> items) {
        mItems.addAll(items);
    }

    /** Regroups the items for the current zoom and renders the groups. */
    public void cluster() {
        float zoom = mMap.getCameraPosition().zoom;
        double cellSize = CELL_DEGREES_AT_ZOOM_0 / Math.pow(2, zoom);
        Map<Object, List<T>> groups = new LinkedHashMap<>();
        for (T item : mItems) {
            LatLng position = item.getPosition();
            Object key = zoom >= MAX_CLUSTER_ZOOM ? new Object() : Arrays.asList(
                    (long) Math.floor(position.latitude / cellSize),
                    (long) Math.floor(position.longitude / cellSize));
            List<T> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(item);
        }
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        for (List<T> group : groups.values()) {
            clusters.add(new StaticCluster<>(group));
        }
        mRenderer.onClustersChanged(clusters);
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    /** A click on a cluster marker goes to the cluster click listener; others return false. */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = mRenderer.getCluster(marker);
        return cluster != null && mOnClusterClickListener != null
                && mOnClusterClickListener.onClusterClick(cluster);
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    private static class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final List<T> mClusterItems;
        private final LatLng mPosition;

        StaticCluster(List<T> items) {
            mClusterItems = Collections.unmodifiableList(items);
            double latitude = 0;
            double longitude = 0;
            for (T item : items) {
                latitude += item.getPosition().latitude;
                longitude += item.getPosition().longitude;
            }
            mPosition = new LatLng(latitude / items.size(), longitude / items.size());
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public Collection<T> getItems() {
            return mClusterItems;
        }
    }
}
