// Stand-in for Firebase JobDispatcher (no registry serves it; the real one also needs Google Play
// services on a device): constraint constants (same values as the library).
package com.firebase.jobdispatcher;

public final class Constraint {
    public static final int ON_ANY_NETWORK = 2;

    private Constraint() {
    }
}
