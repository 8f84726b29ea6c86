/*
 * Tracks app-wide visibility by counting lifecycle callbacks from every activity in static
 * counters, shared across instances. The app counts as visible while started exceeds stopped, and
 * as in the foreground while resumed exceeds paused. When the first activity starts while none is
 * visible, a tracking request is sent. When the last visible activity stops, didEnterBackground
 * runs, and it currently does nothing.
 */
package de.lanrivel.st.snowreport.handler;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import de.lanrivel.st.snowreport.data.Tracking;

import timber.log.Timber;

public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks {

	private static int resumed;

	private static int paused;

	private static int started;

	private static int stopped;

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		// not needed
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// not needed
	}

	@Override
	public void onActivityResumed(Activity activity) {
		++resumed;
	}

	@Override
	public void onActivityPaused(Activity activity) {
		++paused;
		Timber.w("application is in foreground: %s", resumed > paused);
	}

	@Override
	public void onActivityStarted(Activity activity) {

		// started <= stopped means no activity is currently started, for example 0 and 0 at
		// launch, or 2 and 2 after returning from background. The check comes before the increment
		// so that only the invisible-to-visible transition fires.
		if (started <= stopped) {
			didEnterForeground(activity);
		}
		++started;
	}

	@Override
	public void onActivityStopped(Activity activity) {
		++stopped;
		Timber.w("application is visible: %s", started > stopped);

		// Checked after the increment, so equality means the last visible activity has just
		// stopped, for example 3 started and 3 stopped.
		if (started == stopped) {
			didEnterBackground();
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		// not needed
	}

	public static boolean isApplicationVisible() {
		return started > stopped;
	}

	public static boolean isApplicationInForeground() {
		return resumed > paused;
	}

	private void didEnterForeground(Activity activity) {
		Tracking.getInstance(activity);
		Tracking.sendRequest();
	}

	private void didEnterBackground() {}
}
