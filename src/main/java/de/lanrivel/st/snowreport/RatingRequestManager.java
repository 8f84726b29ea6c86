package de.lanrivel.st.snowreport;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

/**
 * Counts app starts and, once enough are counted, asks the user to rate the app. The dialog is
 * shown after a short delay so that it does not pop up while the screen is still loading.
 */
public class RatingRequestManager {

	static final String KEY_APP_STARTS = "rating_request_app_starts";
	static final String KEY_DONE = "rating_request_done";
	static final int MIN_APP_STARTS = 5;
	static final long DISPLAY_DELAY_MS = 3000;

	private final SharedPreferences mPreferences;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Runnable mScheduledDisplay;

	public RatingRequestManager(SharedPreferences preferences) {
		mPreferences = preferences;
	}

	public void incrementAppStartCount() {
		mPreferences.edit().putInt(KEY_APP_STARTS, mPreferences.getInt(KEY_APP_STARTS, 0) + 1).apply();
	}

	/**
	 * Schedules the dialog when the start count is reached and the user has not rated yet.
	 */
	public void showRatingRequestIfRequired(final Activity activity) {
		cancelScheduledRatingRequestDisplay();
		if (mPreferences.getBoolean(KEY_DONE, false) || mPreferences.getInt(KEY_APP_STARTS, 0) < MIN_APP_STARTS) {
			return;
		}
		mScheduledDisplay = () -> showRatingRequest(activity);
		mHandler.postDelayed(mScheduledDisplay, DISPLAY_DELAY_MS);
	}

	public void cancelScheduledRatingRequestDisplay() {
		if (mScheduledDisplay != null) {
			mHandler.removeCallbacks(mScheduledDisplay);
			mScheduledDisplay = null;
		}
	}

	private void showRatingRequest(final Activity activity) {
		mScheduledDisplay = null;
		if (activity.isFinishing()) {
			return;
		}
		new AlertDialog.Builder(activity)
				.setTitle(R.string.rating_request_title)
				.setMessage(R.string.rating_request_message)
				.setPositiveButton(R.string.rating_request_rate, (dialog, which) -> {
					mPreferences.edit().putBoolean(KEY_DONE, true).apply();
					openStore(activity);
				})
				// "Later" starts the count again, so the request comes back after as many starts.
				.setNegativeButton(R.string.rating_request_later, (dialog, which) ->
						mPreferences.edit().putInt(KEY_APP_STARTS, 0).apply())
				.show();
	}

	private static void openStore(Activity activity) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
		}
	}
}
