package de.lanrivel.st.snowreport;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * The device's location as a last known fix and as a stream of fixes on the main thread.
 */
public class LocationObservables {

	private final Context mContext;
	private final LocationManager mLocationManager;

	public LocationObservables(Context context) {
		mContext = context;
		mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/**
	 * The newest fix any enabled provider knows, or null when there is none or no permission.
	 */
	@SuppressWarnings("MissingPermission")
	public Location getLastKnownLocation() {
		if (!PermissionHelper.locationPermissionGranted(mContext)) {
			return null;
		}
		Location best = null;
		for (String provider : mLocationManager.getProviders(true)) {
			Location location = mLocationManager.getLastKnownLocation(provider);
			if (location != null && (best == null || location.getTime() > best.getTime())) {
				best = location;
			}
		}
		return best;
	}

	/**
	 * Emits each fix of the enabled providers on the main thread and completes after durationMs.
	 * Unsubscribing stops the updates.
	 */
	@SuppressWarnings("MissingPermission")
	public Observable<Location> getLocationUpdates(final int durationMs) {
		return Observable.create(subscriber -> {
			if (!PermissionHelper.locationPermissionGranted(mContext)) {
				subscriber.onError(new SecurityException("location permission not granted"));
				return;
			}
			final LocationListener listener = new LocationListener() {
				@Override public void onLocationChanged(Location location) {
					subscriber.onNext(location);
				}

				@Override public void onStatusChanged(String provider, int status, Bundle extras) {
				}

				@Override public void onProviderEnabled(String provider) {
				}

				@Override public void onProviderDisabled(String provider) {
				}
			};
			final Handler handler = new Handler(Looper.getMainLooper());
			final Runnable end = () -> {
				mLocationManager.removeUpdates(listener);
				subscriber.onCompleted();
			};
			for (String provider : mLocationManager.getProviders(true)) {
				mLocationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
			}
			handler.postDelayed(end, durationMs);
			subscriber.add(Subscriptions.create(() -> {
				handler.removeCallbacks(end);
				mLocationManager.removeUpdates(listener);
			}));
		});
	}
}
