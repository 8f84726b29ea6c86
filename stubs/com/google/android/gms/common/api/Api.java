// Stand-in for Google Play services (the served builds are androidx-based and need Google Play
// services on a device): identifies an API a client is built with.
package com.google.android.gms.common.api;

public final class Api {
}
