// Stand-in for Firebase JobDispatcher (no registry serves it; the real one also needs Google Play
// services on a device): hands jobs to the driver, which starts the job's service
// when its execution window opens.
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {
    private final Driver mDriver;

    public FirebaseJobDispatcher(Driver driver) {
        mDriver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Scheduling within this process cannot fail, so nothing is thrown. */
    public void mustSchedule(Job job) {
        mDriver.schedule(job);
    }
}
