package de.lanrivel.st.snowreport.testing;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * Keeps the work that JobIntentService enqueues, which Robolectric's own shadow drops, so that
 * ServiceHost can run it.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class ShadowWorkJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {

	@Implementation
	@Override
	public int enqueue(JobInfo job, JobWorkItem work) {
		ServiceHost.enqueue(new Intent(work.getIntent()).setComponent(job.getService()));
		return super.enqueue(job, work);
	}
}
