// Stand-in for the Google Play services Wearable data layer (the served builds are androidx-based
// and need Google Play services on a device): a received message; the app's listener reads none
// of its values.
package com.google.android.gms.wearable;

public final class MessageEvent {

    MessageEvent() {
    }
}
