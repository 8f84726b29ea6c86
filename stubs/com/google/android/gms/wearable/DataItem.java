// Stand-in for the Google Play services Wearable data layer (the served builds are androidx-based
// and need Google Play services on a device): a stored data item.
package com.google.android.gms.wearable;

import android.net.Uri;

public final class DataItem {
    private final Uri mUri;
    final DataMap dataMap;

    DataItem(Uri uri, DataMap dataMap) {
        mUri = uri;
        this.dataMap = dataMap;
    }

    public Uri getUri() {
        return mUri;
    }
}
