/*
 * Pushes app data to a paired wearable as Data API items. The static senders wrap an action, plus
 * a resort id for resort info, in an intent and enqueue it. onHandleWork runs each item on a
 * background thread: it replaces the shared GoogleApiClient with a fresh blocking connection and
 * then dispatches on the action. Each send method reads its data from Realm or the default shared
 * preferences and converts it to a plain object. It serialises that object with the injected Gson
 * and puts it under a fixed or per-resort path. onDestroy disconnects whatever client remains.
 */
package de.lanrivel.st.snowreport.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;

import de.lanrivel.st.snowreport.App;
import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.data.Pref;
import de.lanrivel.st.snowreport.data.SkiResortDetail;
import de.lanrivel.st.snowreport.data.wear.WearFavourite;
import de.lanrivel.st.snowreport.data.wear.WearMessage;
import de.lanrivel.st.snowreport.data.wear.WearResortSummary;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * An {@link JobIntentService} subclass that sends favourites, resort info and units to the
 * wearable.
 */
public class WearService extends JobIntentService {
    /**
     * Intent actions that onHandleWork switches on; the senders below and that switch must use the
     * same constants.
     */
    private static final String ACTION_SEND_FAVOURITES = "de.lanrivel.st.snowreport.service.action.SEND_FAVOURITES";
    private static final String ACTION_SEND_RESORT_INFO = "de.lanrivel.st.snowreport.service.action.SEND_RESORT_INFO";
    private static final String ACTION_SEND_UNITS = "de.lanrivel.st.snowreport.service.action.SEND_UNITS";
    private static final String ACTION_OPEN_APP = "de.lanrivel.st.snowreport.service.action.OPEN_APP";

    @Inject
    Gson mJsonParser;

    /**
     * Shared by successive work items and onDestroy; it is replaced for each item and becomes null
     * when a connection fails.
     */
    private GoogleApiClient mWearApiClient;

    /**
     * Starts this service to perform the action of the given intent. If
     * the service is already performing a task this action will be queued.
     *
     * @see JobIntentService
     */
    private static void enqueueWork(Context context, @NonNull final Intent intent) {
        // JobIntentService requires every enqueue for the same class to use the same job id.
        enqueueWork(context, WearService.class, ServiceConstants.WEAR_SERVICE_ID, intent);
    }

    public static void sendFavourites(@NonNull final Context context) {
        enqueueWork(context, getIntent(context, ACTION_SEND_FAVOURITES));
    }

    public static void sendResortInfo(@NonNull final Context context, @NonNull final String resortId) {
        final Intent intent = getIntent(context, ACTION_SEND_RESORT_INFO);
        // The extra name is repeated as a literal in onHandleWork; both must match, or the resort
        // id arrives as null.
        intent.putExtra("resort_id", resortId);
        enqueueWork(context, intent);
    }

    public static void sendUnits(@NonNull final Context context) {
        enqueueWork(context, getIntent(context, ACTION_SEND_UNITS));
    }

    @NonNull
    private static Intent getIntent(@NonNull final Context context, @NonNull final String action) {
        final Intent intent = new Intent(context, WearService.class);
        intent.setAction(action);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection sets mJsonParser, which every send method uses.
        App.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disconnects the client opened by the most recent work item; earlier ones are already
        // disconnected.
        if (mWearApiClient != null && mWearApiClient.isConnected())
            mWearApiClient.disconnect();
    }

    @Override
    protected void onHandleWork(final Intent intent) {
        if (intent == null) {
            Timber.w("Null intent.");
            return;
        }

        final String action = intent.getAction();
        Timber.d("Starting for action: %s", action);

        // The connection blocks for up to 30 s, which onHandleWork allows because it runs on a
        // background thread. The previous work item's client is disconnected first.
        if (mWearApiClient != null && mWearApiClient.isConnected())
            mWearApiClient.disconnect();
        mWearApiClient = getWearApiClient();
        // Without a connection nothing can be sent, so the item is dropped and not retried.
        if (mWearApiClient == null) {
            Timber.d("Ignoring request, as the wearable API is unavailable on this device.");
            return;
        }

        // Read for every action but used only for resort info; for the other actions it is null.
        final String resortId= intent.getStringExtra("resort_id");
        switch (action) {
            case ACTION_SEND_FAVOURITES:
                sendFavourites();
                break;
            case ACTION_SEND_RESORT_INFO:
                sendResortInfo(resortId);
                break;
            case ACTION_SEND_UNITS:
                sendUnits();
                break;
            default:
                Timber.wtf("Unhandled action: %s", action);
        }
    }

    /**
     * Sends all favourites, sorted by their order field in ascending order. On a Realm error the
     * list holds whatever was copied before the error and is still sent, possibly as an empty JSON
     * array.
     */
    private void sendFavourites() {
        final Realm realm = openRealm();
        if(realm == null) {
            Timber.e("Realm not loaded");
            return;
        }
        final List<WearFavourite> favourites = new ArrayList<>();

        try {
            final RealmResults<Favourite> favouritesResult = realm.where(Favourite.class).findAllSorted("order", Sort.ASCENDING);
            for(final Favourite favourite : favouritesResult)
                favourites.add(new WearFavourite(favourite.getId(), favourite.getOrder(), favourite.getName()));
        } catch (RealmException ex) {
            Timber.e(ex, "could not send favourites to Wear");
        } finally {
            closeRealm(realm);
        }

        PutDataMapRequest putDataMapRequest = PutDataMapRequest.create(WearMessage.URI_PATH_FAVOURITES);
        // Every path carries its payload as one JSON string under WearMessage.DATA_KEY_JSON.
        putDataMapRequest.getDataMap().putString(WearMessage.DATA_KEY_JSON, mJsonParser.toJson(favourites));
        sendDataRequest(putDataMapRequest);
    }

    private void sendResortInfo(final String resortId) {
        final Realm realm = openRealm();
        if (realm == null) {
            Timber.e("Realm not loaded");
            return;
        }

        WearResortSummary wearResortSummary = null;
        try {
            final SkiResortDetail resort = realm.where(SkiResortDetail.class).equalTo("id", resortId).findFirst();
            // An unknown id returns early; finally still closes the Realm, and nothing is sent.
            if (resort == null)
                return;

            // Built before the Realm closes, while the managed resort can still be read.
            wearResortSummary = new WearResortSummary(resort);

        } catch (RealmException ex) {
            Timber.e(ex, "could not send resortInfo to Wear");
        } finally {
            closeRealm(realm);
        }

        if (wearResortSummary == null)
            return;

        // Each resort gets its own path by putting its id into the template, so the items for
        // different resorts do not replace one another.
        PutDataMapRequest putDataMapRequest = PutDataMapRequest.create(String.format(WearMessage.URI_PATH_RESORT_TEMPLATE, wearResortSummary.getId()));
        putDataMapRequest.getDataMap().putString(WearMessage.DATA_KEY_JSON, mJsonParser.toJson(wearResortSummary));
        sendDataRequest(putDataMapRequest);
    }

    /**
     * Sends a map from each unit preference key to its stored value; any unit that is not set
     * falls back to the same default string resource. Example: with nothing stored, all four
     * entries hold that default.
     */
    private void sendUnits() {
        final String defaultString = getString(R.string.pref_unit_type_default);
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        final Map<String, String> units = new HashMap<>();
        units.put(getString(Pref.TEMPERATURE.getPreferenceKey()), sharedPrefs.getString(getString(Pref.TEMPERATURE.getPreferenceKey()), defaultString));
        units.put(getString(Pref.SNOWDEPTH.getPreferenceKey()), sharedPrefs.getString(getString(Pref.SNOWDEPTH.getPreferenceKey()), defaultString));
        units.put(getString(Pref.ALTITUDE.getPreferenceKey()), sharedPrefs.getString(getString(Pref.ALTITUDE.getPreferenceKey()), defaultString));
        units.put(getString(Pref.DISTANCE.getPreferenceKey()), sharedPrefs.getString(getString(Pref.DISTANCE.getPreferenceKey()), defaultString));

        PutDataMapRequest putDataMapRequest = PutDataMapRequest.create(WearMessage.URI_PATH_UNITS);

        putDataMapRequest.getDataMap().putString(WearMessage.DATA_KEY_JSON, mJsonParser.toJson(units));
        sendDataRequest(putDataMapRequest);
    }

    private void sendDataRequest(PutDataMapRequest putDataMapRequest) {
        PutDataRequest requestData = putDataMapRequest.asPutDataRequest();
        // putDataItem queues the item on the connected client; the work item does not wait for its
        // result.
        Wearable.DataApi.putDataItem(mWearApiClient, requestData);
    }

    private static Realm openRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Accepts null and an already closed instance, so callers can use it in finally without
     * checks.
     */
    private static void closeRealm(final Realm realm) {
        if (realm == null)
            return;

        if (realm.isClosed())
            return;

        realm.close();
    }

    private GoogleApiClient getWearApiClient() {
        // addApiIfAvailable lets the client build even where the Wearable API is missing.
        final GoogleApiClient client = new GoogleApiClient.Builder(this).addApiIfAvailable(Wearable.API).build();

        // A failed or timed-out connection returns null, which onHandleWork treats as no wearable
        // support.
        ConnectionResult result = client.blockingConnect(30, TimeUnit.SECONDS);
        if (!result.isSuccess()) {
            Timber.e("Failed to connect to Google API: %s", result);
            return null;
        }

        return client;
    }
}
