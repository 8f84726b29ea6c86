// Stand-in for the Google Play services Wearable data layer (the served builds are androidx-based
// and need Google Play services on a device): a message sent to the paired node is delivered within
// this process to the manifest's MESSAGE_RECEIVED listeners.
package com.google.android.gms.wearable;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class MessageApi {
    MessageApi() {
    }

    public void sendMessage(GoogleApiClient client, String nodeId, final String path, final byte[] data) {
        if (!NodeApi.PAIRED_NODE.getId().equals(nodeId)) {
            Log.w("MessageApi", "node not connected: " + nodeId);
            return;
        }
        final MessageEvent event = new MessageEvent();
        WearableListenerService.deliver(client, "com.google.android.gms.wearable.MESSAGE_RECEIVED", path,
                service -> service.onMessageReceived(event));
    }
}
