// Stand-in for the Google Play services Wearable data layer (the served builds are androidx-based
// and need Google Play services on a device): one connected node stands for the paired device, whose
// app runs in this same process.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.Collections;
import java.util.List;

public final class NodeApi {
    static final Node PAIRED_NODE = new Node("paired", "Paired device");

    NodeApi() {
    }

    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        final List<Node> nodes = Collections.singletonList(PAIRED_NODE);
        return new PendingResult<>(() -> nodes);
    }

    public interface GetConnectedNodesResult {
        List<Node> getNodes();
    }
}
