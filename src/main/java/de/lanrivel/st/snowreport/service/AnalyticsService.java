/*
 * Queues analytics events as JobIntentService work and logs them to Firebase off the caller's
 * thread. sendFirebaseAnalyticsEvent packs the event name and key/value arguments into a Bundle,
 * attaches it to a SEND_EVENT intent and enqueues it. onHandleWork then dispatches on the action
 * and logs through a FirebaseAnalytics instance that is created lazily and shared.
 */
package de.lanrivel.st.snowreport.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.JobIntentService;

import com.google.firebase.analytics.FirebaseAnalytics;

import de.lanrivel.st.snowreport.App;

import timber.log.Timber;

public class AnalyticsService extends JobIntentService {

	private static FirebaseAnalytics sFirebaseAnalytics;

	private static final String ACTION_PREFIX = "de.lanrivel.st.snowreport.service.action.";

	private static final String ACTION_SEND_EVENT = ACTION_PREFIX + "SEND_EVENT";

	private static final String EXTRA_EVENT_NAME = "name";

	private static final String EXTRA_EVENT_ARGS = "args";

	private static void enqueueWork(Context context, Intent intent) {
		// All analytics work shares ANALYTICS_SERVICE_ID, so JobIntentService runs it as one job,
		// one intent at a time.
		enqueueWork(context, AnalyticsService.class, ServiceConstants.ANALYTICS_SERVICE_ID, intent);
	}

	public static void sendFirebaseAnalyticsEvent(Context context, String eventName, String... args) {
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_EVENT_NAME, eventName);

		if (args.length > 0) {
			// Args are read as alternating key/value pairs. For {"a","1","b"} only a=1 is stored,
			// and a trailing unpaired key is dropped. A key of "name" would overwrite the
			// event-name entry put above.
			for (int i = 1; i < args.length; i += 2) {
				System.out.println(args[i - 1] + " " + args[i]);
				bundle.putString(args[i - 1], args[i]);
			}
		}
		final Intent intent = new Intent(context, AnalyticsService.class);
		intent.setAction(ACTION_SEND_EVENT);
		intent.putExtra(EXTRA_EVENT_NAME, eventName);
		intent.putExtra(EXTRA_EVENT_ARGS, bundle);
		enqueueWork(context, intent);
	}


	@Override
	public void onCreate() {
		super.onCreate();
		App.inject(this);
	}

	@Override
	protected void onHandleWork(Intent intent) {
		if (intent == null) {
			return;
		}

		final String action = intent.getAction();
		switch (action) {
			case ACTION_SEND_EVENT: {
				sendEventToFirebase(intent.getStringExtra(EXTRA_EVENT_NAME), intent.getBundleExtra(EXTRA_EVENT_ARGS), getApplicationContext());
				break;
			}
			default: {
				Timber.wtf("Unhandled action: %s", action);
			}
		}
	}

	private void sendEventToFirebase(String eventName, Bundle bundle, Context context) {
		// Created once from the application context on first use, then reused by every later event
		// in the process.
		if (sFirebaseAnalytics == null) {
			sFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
		}
		sFirebaseAnalytics.logEvent(eventName, bundle);
	}

}
