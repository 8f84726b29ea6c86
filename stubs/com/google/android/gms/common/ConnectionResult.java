// Stand-in for Google Play services (the served builds are androidx-based and need Google Play
// services on a device): the result of connecting a client.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private final int mErrorCode;

    public ConnectionResult(int errorCode) {
        mErrorCode = errorCode;
    }

    public boolean isSuccess() {
        return mErrorCode == SUCCESS;
    }

    @Override
    public String toString() {
        return "ConnectionResult{" + GoogleApiAvailability.getInstance().getErrorString(mErrorCode) + "}";
    }
}
