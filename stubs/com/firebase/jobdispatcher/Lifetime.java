// Stand-in for Firebase JobDispatcher (no registry serves it; the real one also needs Google Play
// services on a device): lifetime constants (same values as the library).
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int UNTIL_NEXT_BOOT = 1;

    private Lifetime() {
    }
}
