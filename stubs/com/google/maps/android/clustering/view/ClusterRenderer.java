// Stand-in for the Google Maps marker clustering utility (built on the Google Maps stand-in):
// shows the groups made by a ClusterManager as markers. getCluster is a stand-in addition
// through which the manager routes marker clicks.
package com.google.maps.android.clustering.view;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    /** The cluster behind a multi-item marker, or null. */
    Cluster<T> getCluster(Marker marker);
}
