// Stand-in for Firebase JobDispatcher (no registry serves it; the real one also needs Google Play
// services on a device): what a started job is told.
package com.firebase.jobdispatcher;

public final class JobParameters {
    private final String mTag;
    int startId;

    public JobParameters(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }
}
