/*
 * Shows every stored ski resort as a clustered marker on a Google map. Tapping a single resort
 * fills and expands a bottom sheet, and tapping that sheet's gallery marks the resort as a
 * favourite and reports it to the hosting activity. The map arrives asynchronously in
 * onViewCreated, and mMap and mClusterManager stay null until that callback runs, so code that
 * touches them depends on it. The host must implement Callback and RealmInstanceProvider, and
 * every resort is read from the host's Realm. The floating action button asks for location
 * permission when needed and then pans to the first location fix.
 */
package de.lanrivel.st.snowreport.ui;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import de.lanrivel.st.snowreport.App;
import de.lanrivel.st.snowreport.LocationObservables;
import de.lanrivel.st.snowreport.MapHelper;
import de.lanrivel.st.snowreport.PermissionHelper;
import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.data.SkiResortOverview;
import de.lanrivel.st.snowreport.data.SkiResortOverviewHelpers;
import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.widget.GalleryView;
import de.lanrivel.st.snowreport.widget.ResortBottomSheet;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class AddResortMapFragment extends BaseFragment implements AddResortFragment {

    /**
     * Preference keys for the saved camera; onPause writes all three, and zoomToInitialLocation
     * reads them only if all three are present.
     */
    private static final String KEY_LATITUDE = "add_resort_latitude";
    private static final String KEY_LONGITUDE = "add_resort_logitunde";
    private static final String KEY_ZOOM = "add_resort_zoom";
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    @Inject
    LocationObservables mLocationObservables;

    /**
     * Bound by the view injector during onCreateView, so it is already set when onViewCreated
     * runs.
     */
    ResortBottomSheet mBottomSheet;

    GalleryView mGallery;

    /**
     * The first corner is the southwest corner and the second is the northeast corner; the camera
     * fits this box when no camera was saved.
     */
    private static final LatLngBounds BOUNDS_SWITZERLAND = new LatLngBounds(
            new LatLng(45.6, 5.26), new LatLng(47.8, 12.06)
    );
    /**
     * 1000 * 60 = 60,000 ms, the duration handed to getLocationUpdates.
     */
    private static final int LOCATION_QUERY_DURATION_MS = 1000 * 60;
    public static final int ZOOM_LEVEL_LOCATION = 12;

    private GoogleMap mMap;
    private ClusterManager<ClusterableResort> mClusterManager;
    private Callback mCallback;
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;
    /**
     * Null when nothing is selected; setSelectedResortId keeps the bottom sheet hidden exactly
     * while this is null.
     */
    private String mSelectedResortId;
    private RealmInstanceProvider mRealmInstanceProvider;
    /**
     * Non-null while a location lookup is running.
     */
    private Subscription mLocationSubscription;

    public static AddResortMapFragment newInstance() {
        return new AddResortMapFragment();
    }

    public AddResortMapFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before any view exists, so mLocationObservables is set
        // before the button can start a lookup.
        App.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // The callback can run after the fragment has been detached; a null context then stops
        // setup, leaving mMap set but no cluster manager and no markers.
        mapFragment.getMapAsync(map -> {
            mMap = map;
            // The built-in button is turned off because this fragment's floating action button
            // does the locating.
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            Context context = getContext();
            if (context == null) {
                return;
            }
            mClusterManager = new ClusterManager<>(context, mMap);
            // A cluster tap moves the camera to fit that cluster's resorts; the move is posted to
            // the view so it runs after the current click has been handled.
            mClusterManager.setOnClusterClickListener(cluster -> {

                getView().post(() -> {
                    MapHelper.animateMap(context, mMap, cluster.getItems());
                });

                return false;
            });
            SkiResortOverviewClusterRenderer clusterRenderer =
                    new SkiResortOverviewClusterRenderer(context, mMap, mClusterManager);
            mClusterManager.setRenderer(clusterRenderer);
            // Every time the camera stops, the cluster manager is told, so clusters are rebuilt
            // for the new zoom.
            mMap.setOnCameraIdleListener(mClusterManager);
            // Only markers for single resorts map back to a ClusterableResort. A cluster marker
            // clears the selection and is passed to the cluster manager, which reaches the cluster
            // listener above; returning true for a resort consumes the click.
            mMap.setOnMarkerClickListener(marker -> {
                ClusterableResort clusterableResort = clusterRenderer.getClusterItem(marker);
                if (clusterableResort == null) {
                    setSelectedResortId(null);
                    return mClusterManager.onMarkerClick(marker);
                } else {
                    setSelectedResortId(clusterableResort.getResortId());
                    return true;
                }
            });
            // Tapping empty map clears the selection, which also hides the sheet.
            mMap.setOnMapClickListener(latLng -> {
                setSelectedResortId(null);
            });
            // The camera is placed first, then the markers are loaded from Realm.
            zoomToInitialLocation();
            updateMapItems();
        });
        // The sheet starts hidden, and the callback turns a user swipe that hides it into clearing
        // the selection.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    setSelectedResortId(null);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        // The indicator's bottom margin is set to the list_properties_height_with_margin
        // dimension.
        mGallery.setCircleIndicatorMargins(0, 0, 0, getContext().getResources()
                .getDimensionPixelOffset(R.dimen.list_properties_height_with_margin));
        // The lambda parameter is named view1 so it does not clash with the outer view parameter.
        // With a resort selected, a tap stores it as a favourite and then hands its id to the
        // host; with none selected, it does nothing.
        mGallery.setOnClickListener(view1 -> {
            Context context = getContext();
            if (context == null) {
                return;
            }
            if (mSelectedResortId == null) {
                return;
            }
            DataService.addFavourite(context, mSelectedResortId);
            mCallback.tappedResort(mSelectedResortId);
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Both casts must succeed. A failure is thrown again with a message that names the two
            // interfaces the host needs.
            mCallback = (Callback) context;
            mRealmInstanceProvider = (RealmInstanceProvider) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement AddResortFragment.Callback and RealmInstanceProvider");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_resort_map;
    }

    /**
     * Saves the camera so zoomToInitialLocation can restore it later. Coordinates are stored as
     * floats, so they lose precision beyond about seven significant digits. Before the map has
     * arrived there is no camera to save.
     */
    @Override
    public void onPause() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (mMap != null) {
            CameraPosition camera = mMap.getCameraPosition();
            activity.getPreferences(Context.MODE_PRIVATE)
                    .edit()
                    .putFloat(KEY_LATITUDE, (float) camera.target.latitude)
                    .putFloat(KEY_LONGITUDE, (float) camera.target.longitude)
                    .putFloat(KEY_ZOOM, camera.zoom)
                    .apply();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops a location query still running when the screen closes.
        if (mLocationSubscription != null) {
            mLocationSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty result array, which a cancelled request produces, counts as a denial. mMap
            // is not null here, because the request is only made after
            // showLocationOnMapOrRequestPermission has checked it.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mMap.setMyLocationEnabled(true);
                createLocationSubscription();
            } else {
                PermissionHelper.SettingsButton settingsButton;
                // The dialog gets an app-settings button only when PermissionHelper says so;
                // otherwise it has no button.
                if (PermissionHelper.shouldShowGoToAppSettingsButton(this)) {
                    settingsButton = PermissionHelper.SettingsButton.APP;
                } else {
                    settingsButton = PermissionHelper.SettingsButton.NONE;
                }
                PermissionHelper.showLocationPermissionRequiredDialog(getContext(), settingsButton);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onFloatingActionButtonTapped() {
        showLocationOnMapOrRequestPermission();
    }

    @Override
    public int getFloatingActionButtonIcon() {
        return R.drawable.ic_locate_me;
    }

    @Override
    public void onActivityTypeOrSortingOptionDidUpdate() {
        // NO OP
    }

    /**
     * Rebuilds the cluster items from all SkiResortOverview rows in the host's Realm. Clearing
     * first means that calling it again replaces the markers instead of adding duplicates. It
     * needs mClusterManager, so it is only called from the map callback.
     */
    private void updateMapItems() {
        Realm realm = mRealmInstanceProvider.getRealmInstance();
        RealmResults<SkiResortOverview> resortOverviews = realm.where(SkiResortOverview.class)
                .findAll();
        List<ClusterableResort> clusterableResorts = new ArrayList<>(resortOverviews.size());
        for (SkiResortOverview resortOverview : resortOverviews) {
            clusterableResorts.add(new ClusterableResort(resortOverview));
        }
        mClusterManager.clearItems();
        mClusterManager.addItems(clusterableResorts);
    }

    private void zoomToInitialLocation() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
        // The saved camera is used only when all three keys exist, so the 0 defaults below are
        // never read. Otherwise the camera fits the Switzerland box.
        if (preferences.contains(KEY_LATITUDE) && preferences.contains(KEY_LONGITUDE) &&
                preferences.contains(KEY_ZOOM)) {
            MapHelper.animateMap(
                    mMap,
                    new LatLng(
                            preferences.getFloat(KEY_LATITUDE, 0),
                            preferences.getFloat(KEY_LONGITUDE, 0)
                    ),
                    preferences.getFloat(KEY_ZOOM, 0)
            );
        } else {
            MapHelper.animateMap(activity, mMap, BOUNDS_SWITZERLAND);
        }
    }

    /**
     * The sheet state changes before the context check, so selecting or clearing still shows or
     * hides the sheet while detached. A non-null id loads the Realm row with that id and binds its
     * name, its region name and its detailed report into the sheet, with the three optional
     * arguments left null.
     */
    private void setSelectedResortId(String selectedResortId) {
        mSelectedResortId = selectedResortId;
        mBottomSheetBehavior.setState(selectedResortId != null ?
                BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
        if (selectedResortId == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        Realm realm = mRealmInstanceProvider.getRealmInstance();
        SkiResortOverview resortOverview = realm.where(SkiResortOverview.class).equalTo("id", mSelectedResortId).findFirst();
        SkiResortOverviewHelpers.bindResortAndRegionName(mBottomSheet, resortOverview.getName(),
                Util.getLocalizedName(context.getResources().getString(R.string.lang_code),
                        resortOverview.getRegionNames()));
        SkiResortOverviewHelpers.bindDetailedResortReport(mBottomSheet, resortOverview, null,
                null, null);
    }

    /**
     * Always returns false. Does nothing until the map has arrived.
     */
    private boolean showLocationOnMapOrRequestPermission() {
        if (mMap == null) {
            return false;
        }
        if (PermissionHelper.locationPermissionGranted(getContext())) {
            mMap.setMyLocationEnabled(true);
            createLocationSubscription();
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_REQUEST_CODE
            );
        }
        return false;
    }

    /**
     * A non-null subscription means a lookup is already running, so a second tap starts nothing.
     * first() takes only the first location. The map then moves there at zoom 12, and the field is
     * cleared so the button works again; it is also cleared when no fix arrives in time. With GPS
     * off, a dialog pointing to location settings is shown instead.
     */
    private void createLocationSubscription() {
        if (mLocationSubscription != null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (!PermissionHelper.isGPSEnabled(context)) {
            PermissionHelper.showLocationPermissionRequiredDialog(context, PermissionHelper.SettingsButton.LOCATION);
            return;
        }
        mLocationSubscription = mLocationObservables
                .getLocationUpdates(LOCATION_QUERY_DURATION_MS)
                .first()
                .subscribe(location -> {
                    MapHelper.animateMap(
                            mMap,
                            new LatLng(location.getLatitude(), location.getLongitude()),
                            ZOOM_LEVEL_LOCATION);
                    mLocationSubscription = null;
                }, error -> mLocationSubscription = null);
    }


    /**
     * Lets MapHelper adjust the options of each single-resort marker after the default renderer
     * has set them up.
     */
    private static class SkiResortOverviewClusterRenderer
            extends DefaultClusterRenderer<ClusterableResort> {

        SkiResortOverviewClusterRenderer(Context context, GoogleMap map,
                                         ClusterManager<ClusterableResort> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(ClusterableResort item,
                                                   MarkerOptions markerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions);
            MapHelper.updateMarkerOptions(markerOptions, item);
        }

    }

    /**
     * A map marker item holding a resort's id, position and name, with an empty snippet. The
     * values are copied when it is built, so later changes to the Realm row appear only after
     * updateMapItems builds new items.
     */
    private static class ClusterableResort implements ClusterItem {

        private final String mResortId;
        private final LatLng mPosition;
        private final String mTitle;
        private final String mSnippet;

        public ClusterableResort(SkiResortOverview skiResortOverview) {
            mResortId = skiResortOverview.getId();
            mPosition = new LatLng(
                    skiResortOverview.getLatitude(),
                    skiResortOverview.getLongitude()
            );
            mTitle = skiResortOverview.getName();
            mSnippet = "";
        }

        public String getResortId() {
            return mResortId;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public String getTitle() {
            return mTitle;
        }

        @Override
        public String getSnippet() {
            return mSnippet;
        }

    }

}
