// Stand-in for the Google Play services Wearable data layer (the served builds are androidx-based
// and need Google Play services on a device): a data item put is delivered within this process to the
// manifest's DATA_CHANGED listeners.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Collections;

public final class DataApi {
    DataApi() {
    }

    public void putDataItem(GoogleApiClient client, PutDataRequest request) {
        final DataItem item = new DataItem(WearableListenerService.uri(request.path), new DataMap(request.dataMap));
        WearableListenerService.deliver(client, "com.google.android.gms.wearable.DATA_CHANGED", request.path,
                service -> service.onDataChanged(new DataEventBuffer(Collections.singletonList(new DataEvent(item)))));
    }
}
