// Stand-in for Google Play services (the served builds are androidx-based and need Google Play
// services on a device): receives a PendingResult's result.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
