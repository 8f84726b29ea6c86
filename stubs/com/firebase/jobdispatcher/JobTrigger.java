// Stand-in for Firebase JobDispatcher (no registry serves it; the real one also needs Google Play
// services on a device): an execution window in seconds from scheduling.
package com.firebase.jobdispatcher;

public final class JobTrigger {
    final int windowStart;
    final int windowEnd;

    JobTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
