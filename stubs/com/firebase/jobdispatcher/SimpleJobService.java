// Stand-in for Firebase JobDispatcher (no registry serves it; the real one also needs Google Play
// services on a device): runs onRunJob off the main thread and finishes the job on
// the main looper with its result. No @Inject members and a public no-arg constructor, as Dagger 1
// binds it reflectively.
package com.firebase.jobdispatcher;

import android.os.Handler;
import android.os.Looper;

public abstract class SimpleJobService extends JobService {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL_RETRY = 1;
    public static final int RESULT_FAIL_NORETRY = 2;

    public abstract int onRunJob(JobParameters job);

    @Override
    public boolean onStartJob(final JobParameters job) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final int result = onRunJob(job);
            main.post(() -> jobFinished(job, result == RESULT_FAIL_RETRY));
        }, "SimpleJobService-" + job.getTag()).start();
        return true;
    }
}
