/*
 * Shows one resort on a Google map with a marker, a share action and a my-location button. start
 * packs the name and coordinates into the intent, and onCreate reads them back and requests the
 * map asynchronously; mMap stays null until that callback runs. A tap on the location button
 * checks for the map, the location permission (continuing in onRequestPermissionsResult when it
 * has to be requested) and GPS. Only then does it subscribe for a single location fix, which
 * animates the camera to the user. onDestroy unsubscribes any query still running.
 */
package de.lanrivel.st.snowreport.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import de.lanrivel.st.snowreport.App;
import de.lanrivel.st.snowreport.LocationObservables;
import de.lanrivel.st.snowreport.PermissionHelper;
import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.data.Tracking;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

/**
 * Show the resorts location on a map.
 */
public class MapActivity extends BaseToolbarActivity {

    private static final String EXTRA_RESORT_NAME = "resort_name";
    private static final String EXTRA_LATITUDE = "latitude";
    private static final String EXTRA_LONGITUDE = "longitude";

    /**
     * Matched in onRequestPermissionsResult to continue after the permission dialog.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    /** Duration passed to the location updates query. */
    private static final int LOCATION_QUERY_DURATION_MS = 60 * 1000;

    @Inject
    LocationObservables mLocationObservables;

    private double mLatitude;
    private double mLongitude;

    private GoogleMap mMap;

    private String mResortName;

    /**
     * The resort id is only read back in onCreate for the analytics event.
     */
    public static void start(Context context, String resortId, String resortName, double latitude, double longitude) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("resort_id", resortId);
        intent.putExtra(EXTRA_RESORT_NAME, resortName);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills mLocationObservables, which createLocationSubscription needs later.
        App.inject(this);

        Intent intent = getIntent();

        mLatitude = intent.getDoubleExtra(EXTRA_LATITUDE, 0);
        mLongitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 0);
        // A coordinate equal to 0, including the default when an extra is absent, ends the
        // activity before any map setup.
        if (mLatitude == 0 || mLongitude == 0) {
            Timber.e("Invalid lat/lon values passed (%.6f, %.6f).", mLatitude, mLongitude);
            finish();
            return;
        }
        mResortName = intent.getStringExtra(EXTRA_RESORT_NAME);
        setTitle(mResortName);

        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        // The callback runs later, so every use of mMap has to handle it still being null.
        mapFragment.getMapAsync(googleMap -> setUpMap(googleMap, mResortName, mLatitude, mLongitude));

        sendAnalyticsOpenScreenEventForResort(intent.getStringExtra("resort_id"));

        // getInstance is called with the application context before the static sendRequest; its
        // return value is not kept.
        Tracking.getInstance(getApplicationContext());
        Tracking.sendRequest();
    }

    private Subscription mLocationSubscription;

    @Override
    protected void onDestroy() {
        // Null when no location query is running.
        if (mLocationSubscription != null) {
            mLocationSubscription.unsubscribe();
        }

        super.onDestroy();
    }

    private void setUpMap(GoogleMap googleMap, String resortName, double latitude, double longitude) {
        mMap = googleMap;

        googleMap.getUiSettings().setZoomControlsEnabled(true);
        // Tapping the marker's info window zooms back to the marker with animation.
        googleMap.setOnInfoWindowClickListener(marker -> zoomToLocation(googleMap, marker.getPosition(), true));
        // The map's built-in location button is hidden; the layout's own button is used instead.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        LatLng position = new LatLng(latitude, longitude);
        googleMap.addMarker(new MarkerOptions()
                .position(position)
                .title(resortName));
        zoomToLocation(googleMap, position, false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_map;
    }

    @Override
    protected boolean sendAnalyticsScreenOpenEvent() {
        return false;
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "mapScreen";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.map, menu);
        Util.tintMenuItemIcons(this, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            // The template is filled with latitude, longitude and the URL-encoded name, then
            // offered through a chooser. ActivityNotFoundException is logged, and any other
            // Throwable is swallowed.
            String uri = getString(R.string.share_location_template, mLatitude, mLongitude, Uri.encode(mResortName));
            Intent locationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            try {
                try {
                    startActivity(Intent.createChooser(locationIntent,
                        getString(R.string.menu_share_resort_location)));
                } catch (ActivityNotFoundException e) {
                    Timber.e(e, "could not share resort location");
                }
            } catch (Throwable t) {
                // other failures are ignored
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
        grantResults) {
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST_CODE:
                // An empty result array, as delivered when the request is interrupted, counts as
                // denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // mMap is set here, since this request code is only sent after the null check
                    // in showLocationOnMapOrRequestPermission.
                    mMap.setMyLocationEnabled(true);
                    createLocationSubscription();
                } else {
                    // The denial dialog gets an app-settings button only when PermissionHelper
                    // says so, otherwise no button.
                    boolean showSettings = PermissionHelper.shouldShowGoToAppSettingsButton(this);
                    PermissionHelper.SettingsButton settingsButton = showSettings
                        ? PermissionHelper.SettingsButton.APP
                        : PermissionHelper.SettingsButton.NONE;
                    PermissionHelper.showLocationPermissionRequiredDialog(this, settingsButton);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick(R.id.my_location_button)
    public void onMyLocationButtonTapped() {
        showLocationOnMapOrRequestPermission();
    }

    private boolean showLocationOnMapOrRequestPermission() {
        // Until the map has arrived there is nothing to show the location on.
        if (mMap == null) {
            return false;
        }
        // With permission granted, the location layer is switched on and a query started.
        // Otherwise the system dialog is shown, and its answer arrives in
        // onRequestPermissionsResult.
        if (PermissionHelper.locationPermissionGranted(this)) {
            mMap.setMyLocationEnabled(true);
            createLocationSubscription();
            return false;
        } else {
            ActivityCompat.requestPermissions(this, new String[] {
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, LOCATION_PERMISSION_REQUEST_CODE);
            return false;
        }
    }

    private static void zoomToLocation(GoogleMap googleMap, LatLng latLng, boolean animate) {
        // Zoom level 12. The animated move takes 1000 ms; the other branch jumps at once.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 12);
        if (animate) {
            googleMap.animateCamera(cameraUpdate, 1000, null);
        } else {
            googleMap.moveCamera(cameraUpdate);
        }
    }

    private void createLocationSubscription() {
        // At most one query runs at a time, so taps while one is pending do nothing.
        if (mLocationSubscription != null) {
            return;
        }

        // With GPS off, a dialog offering the location settings is shown and no query is started.
        if (!PermissionHelper.isGPSEnabled(this)) {
            PermissionHelper.showLocationPermissionRequiredDialog(this, PermissionHelper
                .SettingsButton.LOCATION);
            return;
        }

        // Only the first fix is used, then the field is cleared, so a later tap can start a new
        // query. It is also cleared when no fix arrives in time.
        mLocationSubscription = mLocationObservables.getLocationUpdates(LOCATION_QUERY_DURATION_MS)
            .first()
            .subscribe(location -> {
                // mMap is non-null here, because a subscription is only created after the map has
                // arrived.
                zoomToLocation(mMap, new LatLng(location.getLatitude(), location.getLongitude()), true);
                mLocationSubscription = null;
            }, error -> mLocationSubscription = null);
    }
}
