package de.lanrivel.st.snowreport.service;

import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.data.json.GsonHelper;
import de.lanrivel.st.snowreport.data.wear.WearFavourite;
import de.lanrivel.st.snowreport.data.wear.WearMessage;
import de.lanrivel.st.snowreport.data.wear.WearResortSummary;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Watch side of the data layer: stores what WearService on the phone sends. "/favourites"
 * replaces the favourites, "/resort/<id>" stores a resort summary and "/units" the unit
 * preferences. Every item carries its JSON under WearMessage.DATA_KEY_JSON, written with the same
 * Gson setup as here.
 */
public class WearDataListenerService extends WearableListenerService {

    private final Gson mJsonParser = GsonHelper.getDefaultGsonBuilder().create();

    @Override
    public void onDataChanged(final DataEventBuffer dataEvents) {
        super.onDataChanged(dataEvents);

        for (final DataEvent event : dataEvents) {
            if (event.getType() != DataEvent.TYPE_CHANGED) {
                continue;
            }
            final Uri uri = event.getDataItem().getUri();
            final String json = DataMapItem.fromDataItem(event.getDataItem()).getDataMap()
                    .getString(WearMessage.DATA_KEY_JSON);
            final List<String> segments = uri.getPathSegments();
            if (json == null || segments.isEmpty()) {
                Timber.w("Ignoring data item %s", uri);
                continue;
            }
            try {
                switch (segments.get(0)) {
                    case WearMessage.PATH_FAVOURITES:
                        storeFavourites(mJsonParser.fromJson(json,
                                new TypeToken<List<WearFavourite>>() {}.getType()));
                        break;
                    case WearMessage.PATH_RESORT:
                        storeResortSummary(mJsonParser.fromJson(json, WearResortSummary.class));
                        break;
                    case WearMessage.PATH_UNITS:
                        storeUnits(mJsonParser.fromJson(json,
                                new TypeToken<Map<String, String>>() {}.getType()));
                        break;
                    default:
                        Timber.w("Unhandled data item %s", uri);
                }
            } catch (JsonParseException e) {
                Timber.e(e, "Could not read data item %s", uri);
            }
        }
    }

    /**
     * Makes the stored favourites match the list: new ones are added, existing ones take the new
     * order and name and keep their region names (the only field the list lacks), and the others
     * are removed.
     */
    private void storeFavourites(final List<WearFavourite> wearFavourites) {
        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction -> {
                final Set<String> ids = new HashSet<>();
                for (final WearFavourite wearFavourite : wearFavourites) {
                    final Favourite favourite = wearFavourite.toFavourite();
                    ids.add(favourite.getId());
                    final Favourite stored = transaction.where(Favourite.class)
                            .equalTo("id", favourite.getId()).findFirst();
                    if (stored != null) {
                        favourite.setRegionNames(stored.getRegionNames());
                    }
                    transaction.copyToRealmOrUpdate(favourite);
                }
                // Collected first, so nothing is deleted from the results being iterated.
                final List<Favourite> removed = new ArrayList<>();
                for (final Favourite stored : transaction.where(Favourite.class).findAll()) {
                    if (!ids.contains(stored.getId())) {
                        removed.add(stored);
                    }
                }
                for (final Favourite favourite : removed) {
                    favourite.deleteFromRealm();
                }
            });
        } finally {
            realm.close();
        }
    }

    private void storeResortSummary(final WearResortSummary resortSummary) {
        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction -> transaction.copyToRealmOrUpdate(resortSummary));
        } finally {
            realm.close();
        }
    }

    /**
     * The keys are the unit preference keys, so Pref reads the values as on the phone.
     */
    private void storeUnits(final Map<String, String> units) {
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        for (final Map.Entry<String, String> unit : units.entrySet()) {
            editor.putString(unit.getKey(), unit.getValue());
        }
        editor.apply();
    }
}
