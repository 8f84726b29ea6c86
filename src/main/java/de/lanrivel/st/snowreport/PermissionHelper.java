package de.lanrivel.st.snowreport;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

/**
 * Checks around the location permission and GPS, and the dialog that explains why they are needed.
 */
public class PermissionHelper {

	/**
	 * Which settings screen the dialog offers: none, the app's settings or the location settings.
	 */
	public enum SettingsButton {
		NONE, APP, LOCATION
	}

	public static boolean locationPermissionGranted(Context context) {
		return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED;
	}

	public static boolean isGPSEnabled(Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	/**
	 * After a denial: without a rationale to show, the permission was denied for good, and only
	 * the app's settings can grant it.
	 */
	public static boolean shouldShowGoToAppSettingsButton(Fragment fragment) {
		return !fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
	}

	public static boolean shouldShowGoToAppSettingsButton(Activity activity) {
		return !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION);
	}

	public static void showLocationPermissionRequiredDialog(final Context context, final SettingsButton settingsButton) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle(R.string.location_permission_required_title)
				.setMessage(R.string.location_permission_required_message)
				.setNegativeButton(R.string.button_ok, null);
		if (settingsButton != SettingsButton.NONE) {
			builder.setPositiveButton(R.string.button_settings, (dialog, which) -> context.startActivity(
					settingsButton == SettingsButton.APP
							? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
									Uri.fromParts("package", context.getPackageName(), null))
							: new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
		}
		builder.show();
	}
}
