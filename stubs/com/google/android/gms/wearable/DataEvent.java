// Stand-in for the Google Play services Wearable data layer (the served builds are androidx-based
// and need Google Play services on a device): a change of a data item (items are only ever put here, so
// every event is TYPE_CHANGED).
package com.google.android.gms.wearable;

public final class DataEvent {
    public static final int TYPE_CHANGED = 1;

    private final DataItem mItem;

    DataEvent(DataItem item) {
        mItem = item;
    }

    public int getType() {
        return TYPE_CHANGED;
    }

    public DataItem getDataItem() {
        return mItem;
    }
}
