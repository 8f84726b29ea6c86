/*
 * Lists ski-resort overviews from the local Realm store so the user can pick one to add, filtered
 * by the activity type and sorted by the option the host activity holds. On create it reuses
 * stored data if its last server sync is under thirty minutes old; otherwise it registers on the
 * event bus, forces a fetch and redraws when an OverviewLoadedEvent arrives. Distance sorting
 * needs a location: it asks for fine-location permission, checks GPS and takes the first location
 * update. When permission is denied, GPS is off or the update fails, it falls back to sorting by
 * resort name. The host context must implement both the callback and the Realm provider
 * interfaces, since onAttach takes both from it before onCreate runs.
 */
package de.lanrivel.st.snowreport.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.InjectView;

import de.greenrobot.event.EventBus;
import de.lanrivel.st.snowreport.App;
import de.lanrivel.st.snowreport.LocationObservables;
import de.lanrivel.st.snowreport.PermissionHelper;
import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.TimeUtil;
import de.lanrivel.st.snowreport.data.ActivityType;
import de.lanrivel.st.snowreport.data.SkiResortOverview;
import de.lanrivel.st.snowreport.data.SortingOption;
import de.lanrivel.st.snowreport.event.OverviewLoadedEvent;
import de.lanrivel.st.snowreport.service.DataService;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

/**
 * see {@link ResortListFragment}
 */
public class AddResortListFragment extends ResortListFragment implements AddResortFragment {


    /**
     * onRequestPermissionsResult handles only results carrying this code.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 0x1;
    /**
     * Passed to getLocationUpdates; only the first emitted location is used.
     */
    private static final int LOCATION_QUERY_DURATION_MS = 60000;
    /**
     * 30 × 60,000 = 1,800,000 ms.
     */
    private static final long MAX_DATA_AGE_MS = DateUtils.MINUTE_IN_MILLIS * 30;
    @Inject
    LocationObservables mLocationObservables;
    private AddResortFragment.Callback mCallback;
    private Subscription mLocationSubscription;
    /**
     * Starts as the last known location and is replaced by the first update; while it is null,
     * distance sorting keeps showing the spinner.
     */
    private Location mLocation;
    @Inject
    EventBus mBus;
    @InjectView(R.id.list)
    RecyclerView mResortList;
    @InjectView(R.id.progress)
    ProgressBar mProgressBar;
    /**
     * Set when stored data is fresh or a load succeeds; while it is false, updateResortData shows
     * only the spinner.
     */
    private boolean mHaveOverviewData;
    private RealmInstanceProvider mRealmInstanceProvider;


    public static AddResortListFragment newInstance() {
        return new AddResortListFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the next line, which reads mLocationObservables; mCallback
        // was already set in onAttach.
        App.inject(this);
        mLocation = mLocationObservables.getLastKnownLocation();

        // If permission is missing this only sends a request, and the subscription starts in
        // onRequestPermissionsResult.
        if (mCallback.getCurrentSortingOption() == SortingOption.DISTANCE) {
            enableLocationUpdates();
        }

        // Null when the store holds no overview row, which forces a fetch. E.g. a sync 40 minutes
        // ago gives 2,400,000 ms, which is not under 1,800,000, so the data is fetched again.
        Date lastSyncTime = getLastOverviewSyncTime();
        Timber.d("Overview data last retrieved: %s", lastSyncTime);
        // data is recent enough
        if (lastSyncTime != null && (System.currentTimeMillis() - lastSyncTime.getTime() < MAX_DATA_AGE_MS)) {
            mHaveOverviewData = true;
        } else {
            // data is missing or outdated, fetch it again
            Timber.d("Attempting to fetch updated overview data...");
            mBus.register(this); // will be unregistered in onDestroy()
            // The outcome arrives as an OverviewLoadedEvent in onEventMainThread.
            DataService.forceFetchResorts(getContext());
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_resort_list;
    }


    @Override
    protected String getAnalyticsScreenName() {
        return "addResortScreen";
    }


    @Override
    protected void inOnCreateView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.inOnCreateView(view, container, savedInstanceState);
        // The views are bound by now, so the list can be filled, or the spinner shown if data is
        // still missing.
        updateResortData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Both casts share one catch, so a host missing either interface fails at attach with
            // a message naming both.
            mCallback = (AddResortFragment.Callback) context;
            mRealmInstanceProvider = (RealmInstanceProvider) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement AddResortFragment.Callback and RealmInstanceProvider");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disableLocationUpdates();
        // The fragment registers only when it started a fetch, so unregistering is guarded.
        if (mBus.isRegistered(this)) {
            mBus.unregister(this);
        }
    }

    /**
     * EventBus calls this on the main thread while the fragment is registered. A failure offers a
     * retry, whose result comes back here; a success marks the data as present and replaces the
     * spinner with the list.
     */
    public void onEventMainThread(OverviewLoadedEvent event) {
        if (!event.isSuccess()) {
            Timber.w("Failed to get overview data!");
            showRetryDialog();
        } else {
            mHaveOverviewData = true;
            updateResortData();
        }
    }


    @Override
    public int getFloatingActionButtonIcon() {
        return R.drawable.ic_filter;
    }

    @Override
    public void onFloatingActionButtonTapped() {
        // Passes the current filter and sort so the picker opens with them.
        FilterSortingActivity.start(getActivity(), AddResortActivity.REQ_FILTER_SORTING, mCallback.getCurrentActivityType(), mCallback.getCurrentSortingOption());
    }

    @Override
    public void onActivityTypeOrSortingOptionDidUpdate() {
        // Without a view the list and progress bar fields are unbound; inOnCreateView draws with
        // the current options later.
        if (getView() == null) {
            return;
        }
        updateResortData();
        // scroll back to the top of the list
        mResortList.scrollToPosition(0);
        // Switching to distance starts location updates or asks for permission; switching away
        // cancels any subscription.
        if (mCallback.getCurrentSortingOption() == SortingOption.DISTANCE) {
            enableLocationUpdates();
        } else {
            disableLocationUpdates();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the location request code is handled here; any other code goes to the superclass.
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Received permission result for location permission.
        // Check if the only required permission has been granted
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createLocationSubscription();
        } else {
            // Denial falls back to name sorting; the dialog shows an app-settings button only when
            // PermissionHelper says it should.
            mCallback.setCurrentSortingOption(SortingOption.RESORT_NAME);
            PermissionHelper.showLocationPermissionRequiredDialog(getContext(), PermissionHelper.shouldShowGoToAppSettingsButton(this) ? PermissionHelper.SettingsButton.APP : PermissionHelper.SettingsButton.NONE);
        }
    }

    @Override
    protected void updateResortData() {
        ActivityType currentActivityType = mCallback.getCurrentActivityType();
        SortingOption currentSortingOption = mCallback.getCurrentSortingOption();
        Timber.d("Filtering by %s, sorted by %s", currentActivityType, currentSortingOption);

        // The adapter is emptied so old rows are not kept behind the spinner.
        if (shouldShowLoadingIndicator()) {
            mProgressBar.setVisibility(View.VISIBLE);
            mResortList.setVisibility(View.GONE);
            mResortListAdapter.setResortList(Collections.<SkiResortOverview>emptyList(), currentActivityType);
            return;
        }

        Realm realm = mRealmInstanceProvider.getRealmInstance();
        // Keeps only overviews whose boolean field named by the activity type is true.
        RealmResults<SkiResortOverview> results = realm
                .where(SkiResortOverview.class)
                .equalTo(currentActivityType.getFieldName(), true)
                .findAll();

        // Copies the rows into a plain list so Collections.sort reorders the copy, not the query
        // results.
        List<SkiResortOverview> list = new ArrayList<>(results);

        Comparator<SkiResortOverview> comparator;
        if (currentSortingOption == SortingOption.DISTANCE) {
            comparator = SortingOption.getDistanceComparator(mLocation);
            // The adapter gets the location only for distance sorting and null otherwise.
            mResortListAdapter.setLocation(mLocation);
        } else {
            comparator = SortingOption.getComparator(currentSortingOption, currentActivityType);
            mResortListAdapter.setLocation(null);
        }
        Collections.sort(list, comparator);

        mProgressBar.setVisibility(View.GONE);
        mResortList.setVisibility(View.VISIBLE);
        mResortListAdapter.setResortList(list, currentActivityType);
    }

    /**
     * E.g. with data present, DISTANCE sort and mLocation null it returns true; with data present
     * and any other sort it returns false whatever the location.
     */
    private boolean shouldShowLoadingIndicator() {
        if (!mHaveOverviewData) {
            return true;
        }

        return mCallback.getCurrentSortingOption() == SortingOption.DISTANCE && mLocation == null;
    }

    private void enableLocationUpdates() {
        // A live subscription means updates are already running, so repeated calls do nothing.
        if (mLocationSubscription != null) {
            return;
        }

        // True means a permission request went out, and onRequestPermissionsResult carries on from
        // there.
        if (requestPermissionsIfNecessary()) {
            return;
        }

        createLocationSubscription();
    }

    private void disableLocationUpdates() {
        if (mLocationSubscription == null) {
            return;
        }

        mLocationSubscription.unsubscribe();
        // Clearing the field lets a later enableLocationUpdates start a new subscription.
        mLocationSubscription = null;
    }

    private void showRetryDialog() {
        Date lastDate = getLastOverviewSyncTime();
        // The message names a last-update time only when stored data exists.
        String lastUpdated = lastDate != null ? TimeUtil.formatDateTime(lastDate) : null;
        DownloadDialogErrorFragment fragment = DownloadDialogErrorFragment
                .newInstance(lastUpdated == null ?
                        getString(R.string.alert_message_error_loading) :
                        getString(R.string.alert_message_error_loading_last_updated_format, lastUpdated));

        // The fragment may be detached by the time the button is tapped, so a null context skips
        // the fetch.
        fragment.setPositiveCallback(() -> {
            Context ctx = getContext();
            if (ctx == null) {
                return;
            }
            DataService.forceFetchResorts(ctx);
        });
        fragment.show(getFragmentManager(), null);
    }

    private Date getLastOverviewSyncTime() {
        // Takes the sync time from the first stored overview, or null when the store holds none.
        SkiResortOverview overview = mRealmInstanceProvider.getRealmInstance().where(SkiResortOverview.class).findFirst();
        if (overview == null) {
            return null;
        }

        return overview.getLastServerSync();
    }

    private boolean requestPermissionsIfNecessary() {
        Context ctx = getContext();
        // A null context returns false, and createLocationSubscription then returns early on the
        // same null context.
        if (ctx == null || PermissionHelper.locationPermissionGranted(ctx)) {
            return false;
        }

        // Location permission has not been granted yet. Request it directly.
        requestPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                LOCATION_PERMISSION_REQUEST_CODE
        );

        return true;
    }

    private void createLocationSubscription() {
        if (mLocationSubscription != null) {
            return;
        }

        Context ctx = getContext();
        if (ctx == null) {
            return;
        }

        // if GPS is disabled, fall back to sorting by name and point the user to the location settings
        if (!PermissionHelper.isGPSEnabled(ctx)) {
            mCallback.setCurrentSortingOption(SortingOption.RESORT_NAME);
            PermissionHelper.showLocationPermissionRequiredDialog(ctx, PermissionHelper.SettingsButton.LOCATION);
            return;
        }

        // first() keeps one location and then ends the stream. An error falls back to name
        // sorting, and so does completion while mLocation is still null.
        mLocationSubscription = mLocationObservables
                .getLocationUpdates(LOCATION_QUERY_DURATION_MS)
                .first()
                .subscribe(
                        location -> {
                            // Storing the location before the redraw makes the distance sort and
                            // the adapter use it.
                            mLocation = location;
                            updateResortData();
                        },
                        (e) -> mCallback.setCurrentSortingOption(SortingOption.RESORT_NAME),
                        () -> {
                            if (mLocation != null) {
                                return;
                            }
                            mCallback.setCurrentSortingOption(SortingOption.RESORT_NAME);
                        }
                );
    }
}
