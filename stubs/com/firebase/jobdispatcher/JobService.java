// Stand-in for Firebase JobDispatcher (no registry serves it; the real one also needs Google Play
// services on a device): a Service that runs a job when started with a job tag and
// stops once the job has finished. No @Inject members and a public no-arg constructor, as Dagger 1
// binds it reflectively.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    static final String EXTRA_TAG = "tag";

    /** Returns true if the job goes on asynchronously and jobFinished will be called later. */
    public abstract boolean onStartJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        stopSelf(job.startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String tag = intent == null ? null : intent.getStringExtra(EXTRA_TAG);
        if (tag == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final JobParameters job = new JobParameters(tag);
        job.startId = startId;
        if (!onStartJob(job))
            jobFinished(job, false);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
