/*
 * Checks the detail pager against the stub data server. Favourites are stored first, then
 * DetailActivity is started with an optional resort_id, and its pages are read through the
 * fragment manager and the ViewPager. The tests cover three things: page order following the
 * favourites' order field; selecting the page named by a new intent or by a result from the
 * add-resort or list screen; and switching between the dot indicator and a text counter depending
 * on page count. Helpers idle the main looper before reading a page, so pending page changes and
 * Realm updates have reached the views.
 */
package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.Favourites;
import de.lanrivel.st.snowreport.testing.ServiceHost;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

	@Rule public DataServerRule server = new DataServerRule();
	/**
	 * Provides a directory for the altered overview data that the counter test serves.
	 */
	@Rule public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void pagesFollowTheFavouriteOrderAndOpenAtTheGivenResort() {
		// The stored order 1003, 1001, 1002 decides the page order, so resort 1001 opens on the
		// second page.
		Favourites.store("1003", "1001", "1002");

		ActivityController<DetailActivity> controller = start("1001");
		assertEquals("Zermatt.", currentPageName(controller.get()));
		assertEquals(Arrays.asList("Engelberg-Titlis.", "Zermatt.", "Saas-Fee."), pageNames(controller.get()));

		// Opened again with another resort, as the splash screen or the watch does.
		controller.pause().newIntent(detailIntent("1002")).resume();
		assertEquals("Saas-Fee.", currentPageName(controller.get()));

		// Reordered favourites move their pages.
		Realm realm = Realm.getDefaultInstance();
		// Setting order 0 on 1002 puts it ahead of 1003 and 1001, whose orders are not touched.
		// runUntilIdle lets the change reach the pager.
		realm.executeTransaction(r -> r.where(Favourite.class).equalTo("id", "1002").findFirst().setOrder(0));
		realm.close();
		ServiceHost.runUntilIdle();
		assertEquals(Arrays.asList("Saas-Fee.", "Engelberg-Titlis.", "Zermatt."), pageNames(controller.get()));
	}

	@Test
	public void resultsOfTheOpenedScreensPageToTheReturnedResort() {
		Favourites.store("1001", "1002");
		DetailActivity activity = start(null).get();
		ShadowActivity shadow = shadowOf(activity);

		// The add button starts AddResortActivity for a result. The favourite is stored and the
		// service idled before the result arrives, so the page for 1003 already exists when the
		// pager moves to it.
		activity.findViewById(R.id.button_add).performClick();
		Intent addResort = shadow.getNextStartedActivityForResult().intent;
		assertEquals(AddResortActivity.class.getName(), addResort.getComponent().getClassName());
		DataService.addFavourite(activity, "1003");
		ServiceHost.runUntilIdle();
		shadow.receiveResult(addResort, Activity.RESULT_OK, new Intent().putExtra("resort_id", "1003"));
		assertEquals("Engelberg-Titlis.", currentPageName(activity));

		activity.findViewById(R.id.button_list).performClick();
		Intent list = shadow.getNextStartedActivityForResult().intent;
		assertEquals(ResortListActivity.class.getName(), list.getComponent().getClassName());
		// A cancelled list result with no intent leaves the current page in place. The OK result
		// that follows, carrying 1001, moves the pager to that resort.
		shadow.receiveResult(list, Activity.RESULT_CANCELED, null);
		assertEquals("Engelberg-Titlis.", currentPageName(activity));
		shadow.receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("resort_id", "1001"));
		assertEquals("Zermatt.", currentPageName(activity));

		// Settings return no resort: the pager stays on the page last shown.
		currentPage(activity).getView().findViewById(R.id.settings).performClick();
		Intent settings = shadow.getNextStartedActivityForResult().intent;
		assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
		shadow.receiveResult(settings, Activity.RESULT_OK, new Intent());
		assertEquals("Zermatt.", currentPageName(activity));
	}

	@Test
	public void aboveTenFavouritesACounterReplacesTheDots() throws Exception {
		List<String> ids = new ArrayList<>();
		// Eleven copies get ids 2001 to 2011. That is one more than ten, so the counter replaces
		// the dots and reads 1 / 11 on the first page.
		server.serveOverview(folder.newFolder("data"), overview -> copiesOfTheFirstResort(overview, 11, ids));
		Favourites.store(ids.toArray(new String[0]));

		DetailActivity activity = start(ids.get(0)).get();
		TextView counter = activity.findViewById(R.id.pager_text);
		assertEquals(View.GONE, activity.findViewById(R.id.pager_indicator).getVisibility());
		assertEquals(View.VISIBLE, counter.getVisibility());
		assertEquals("1 / 11", counter.getText().toString());

		// Removing ids.get(10), which is 2011, leaves ten favourites, and the dots replace the
		// counter again.
		DataService.removeFavourite(activity, ids.get(10));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.pager_indicator).getVisibility());
		assertEquals(View.GONE, counter.getVisibility());
	}

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * A null id gives an intent without the resort_id extra.
	 */
	private static Intent detailIntent(String resortId) {
		Intent intent = new Intent(app(), DetailActivity.class);
		return resortId == null ? intent : intent.putExtra("resort_id", resortId);
	}

	/**
	 * Idling after setup lets the pages be created and the start page selected before the test
	 * reads them.
	 */
	private static ActivityController<DetailActivity> start(String resortId) {
		ActivityController<DetailActivity> controller =
				Robolectric.buildActivity(DetailActivity.class, detailIntent(resortId)).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	/**
	 * Picks the first DetailFragment whose user-visible hint is set, which the tests take as the
	 * page on screen. Throws when there is none.
	 */
	private static DetailFragment currentPage(DetailActivity activity) {
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment instanceof DetailFragment && fragment.getUserVisibleHint()) {
				return (DetailFragment) fragment;
			}
		}
		throw new AssertionError("no page shown");
	}

	/**
	 * Idles first so that a page change or data update already requested has reached the views.
	 */
	private static String currentPageName(DetailActivity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		TextView name = currentPage(activity).getView().findViewById(R.id.resort_name);
		return name.getText().toString();
	}

	/** Swipes through all pages and returns their resort names. */
	private static List<String> pageNames(DetailActivity activity) {
		ViewPager pager = activity.findViewById(R.id.pager);
		List<String> names = new ArrayList<>();
		// setCurrentItem without smooth scrolling switches pages at once. The pager is left on the
		// last page afterwards.
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			pager.setCurrentItem(i, false);
			names.add(currentPageName(activity));
		}
		return names;
	}

	/** Makes the overview's resorts the given number of copies of its first one, with new ids. */
	private static void copiesOfTheFirstResort(JsonObject overview, int count, List<String> ids) {
		// deepCopy keeps every copy independent of the first resort and of each other, so changing
		// the id and name touches only that copy. The new ids are also appended to the caller's
		// list in order.
		JsonObject first = overview.getAsJsonArray("skiResorts").get(0).getAsJsonObject();
		JsonArray resorts = new JsonArray();
		for (int i = 0; i < count; i++) {
			JsonObject resort = first.deepCopy();
			String id = String.valueOf(2001 + i);
			resort.addProperty("skiResortId", id);
			resort.addProperty("skiResortName", "Resort " + id);
			resorts.add(resort);
			ids.add(id);
		}
		overview.add("skiResorts", resorts);
	}
}
