// Stand-in for Firebase JobDispatcher (no registry serves it; the real one also needs Google Play
// services on a device): trigger factory.
package com.firebase.jobdispatcher;

public final class Trigger {
    private Trigger() {
    }

    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart)
            throw new IllegalArgumentException("bad window [" + windowStart + ", " + windowEnd + "]");
        return new JobTrigger(windowStart, windowEnd);
    }
}
