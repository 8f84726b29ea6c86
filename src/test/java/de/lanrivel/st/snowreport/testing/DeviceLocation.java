/*
 * Sets up the device's location through Robolectric shadows of the application and the
 * LocationManager. allow grants fine-location permission and enables the GPS provider. fix
 * delivers a GPS location with the given latitude and longitude.
 */
package de.lanrivel.st.snowreport.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

/**
 * The device's location as the user allows it: permission granted, GPS on, and fixes arriving.
 */
public final class DeviceLocation {

	/**
	 * Only static helpers; no instances.
	 */
	private DeviceLocation() {
	}

	public static void allow() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
	}

	public static void fix(double latitude, double longitude) {
		// The fix is tagged with the GPS provider, the same provider that allow enables.
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		shadowOf(locationManager()).simulateLocation(location);
	}

	/**
	 * Looked up fresh on each call from the Robolectric application.
	 */
	private static LocationManager locationManager() {
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}
}
