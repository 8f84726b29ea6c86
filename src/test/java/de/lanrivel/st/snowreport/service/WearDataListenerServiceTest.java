/*
 * Tests the listener that applies data items arriving from a watch. putDataItem puts JSON under
 * the key "json" at a path through Wearable.DataApi, then idles the main looper so the item
 * reaches the listener. The favourites test first stores favourites the app's own way and then
 * lets a watch list replace them. The units test checks that a /units item's values land in the
 * default shared preferences.
 */
package de.lanrivel.st.snowreport.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import static java.util.Arrays.asList;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.data.json.GsonHelper;
import de.lanrivel.st.snowreport.data.wear.WearFavourite;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.ServiceHost;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone and watch share one store here, so these items differ from the phone's own data, as a
 * watch with a store of its own would see them.
 */
@RunWith(RobolectricTestRunner.class)
public class WearDataListenerServiceTest {

	/**
	 * Serves the default data, so the overview and region names exist before the watch list
	 * arrives.
	 */
	@Rule
	public DataServerRule server = new DataServerRule();

	private final Application mApp = RuntimeEnvironment.getApplication();

	@Test
	public void favouritesListAddsReordersRenamesAndRemovesKeepingRegionNames() {
		DataService.forceFetchResorts(mApp);
		ServiceHost.runUntilIdle();
		DataService.addFavourite(mApp, "1001");
		DataService.addFavourite(mApp, "1002");
		ServiceHost.runUntilIdle();

		putDataItem("/favourites", GsonHelper.getDefaultGsonBuilder().create().toJson(asList(
				new WearFavourite("1003", 1, "Engelberg"), new WearFavourite("1002", 2, "Saas Fee"))));

		final Realm realm = Realm.getDefaultInstance();
		final List<String> stored = new ArrayList<>();
		// Sorted by order, so the comparison also checks that 1002 moved from order 2 after 1003
		// and that 1001 is gone.
		for (Favourite favourite : realm.where(Favourite.class).findAllSorted("order")) {
			stored.add(favourite.getId() + " " + favourite.getName());
		}
		assertEquals(asList("1003 Engelberg", "1002 Saas Fee"), stored);
		// 1002 keeps the 4 region names it got as an overview-based favourite. 1003 exists only
		// because the watch sent it, so it has none.
		assertEquals(4, realm.where(Favourite.class).equalTo("id", "1002").findFirst().getRegionNames().size());
		assertNull(realm.where(Favourite.class).equalTo("id", "1003").findFirst().getRegionNames());
		realm.close();
	}

	@Test
	public void unitsGoIntoTheUnitPreferences() {
		putDataItem("/units", "{\"pref_unit_snowdepth\":\"imperial\",\"pref_unit_temperature\":\"metric\"}");

		// Only the snow-depth unit is checked; it must be the "imperial" value sent by the watch.
		assertEquals("imperial", PreferenceManager.getDefaultSharedPreferences(mApp).getString("pref_unit_snowdepth", null));
	}

	/** What WearService on the phone puts into the data layer. */
	private void putDataItem(String path, String json) {
		final PutDataMapRequest request = PutDataMapRequest.create(path);
		request.getDataMap().putString("json", json);
		Wearable.DataApi.putDataItem(new GoogleApiClient.Builder(mApp).addApi(Wearable.API).build(), request.asPutDataRequest());
		// Idling the main looper delivers the data item to the listener service before the caller
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
