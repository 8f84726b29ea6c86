// Stand-in for Firebase JobDispatcher (no registry serves it; the real one also needs Google Play
// services on a device): schedules in this process with a Handler delay on the
// main looper, starting the job's service with the job's tag at the start of the window.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class GooglePlayDriver implements Driver {
    /** Pending jobs by tag; each job gets its own Handler so it can be cancelled alone. */
    private static final Map<String, Handler> PENDING = new HashMap<>();

    private final Context mContext;

    public GooglePlayDriver(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void schedule(final Job job) {
        final Handler handler = new Handler(Looper.getMainLooper());
        synchronized (PENDING) {
            final Handler pending = PENDING.get(job.tag);
            if (pending != null) {
                if (!job.replaceCurrent) {
                    Log.d("GooglePlayDriver", "keeping pending job " + job.tag);
                    return;
                }
                pending.removeCallbacksAndMessages(null);
            }
            PENDING.put(job.tag, handler);
        }
        Log.d("GooglePlayDriver", "job " + job.tag + " starts in " + job.trigger.windowStart + " s");
        handler.postDelayed(() -> {
            synchronized (PENDING) {
                PENDING.remove(job.tag, handler);
            }
            mContext.startService(new Intent(mContext, job.service)
                    .setAction("com.firebase.jobdispatcher.ACTION_EXECUTE")
                    .putExtra(JobService.EXTRA_TAG, job.tag));
        }, job.trigger.windowStart * 1000L);
    }
}
