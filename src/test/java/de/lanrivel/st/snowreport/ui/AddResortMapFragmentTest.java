/*
 * Drives the add-resort screen in Robolectric against the stub data server that the rule sets up.
 * Each test opens the activity, switches it to the map and then acts on the GoogleMap it gets from
 * the map fragment. Marker and map clicks are simulated, and their effects are read back from the
 * bottom sheet, the toolbar menu, the activity result and Realm. Work is posted to the main
 * looper, so most actions are followed by idle() before anything is asserted. mController holds
 * the latest activity so that a test can stop it and start a fresh one.
 */
package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.DeviceLocation;
import de.lanrivel.st.snowreport.testing.ServiceHost;
import io.realm.Realm;

import java.time.Duration;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class AddResortMapFragmentTest {

	@Rule
	public DataServerRule server = new DataServerRule();

	/**
	 * Set by openMap and by some tests, so that they can pause, stop and destroy the activity they
	 * started, or recreate it.
	 */
	private ActivityController<AddResortActivity> mController;

	@Test
	public void markerClickOpensSheetAndGalleryTapAddsTheResort() {
		AddResortActivity activity = openMap();
		GoogleMap map = map(activity);

		// The click must report true, and idle() then lets the sheet expand before its state is
		// read.
		assertTrue(map.simulateMarkerClick(marker(map, "Engelberg-Titlis")));
		idle();

		View sheet = activity.findViewById(R.id.bottom_sheet);
		assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
		assertEquals("Engelberg-Titlis.", ((TextView) sheet.findViewById(R.id.resort_name)).getText().toString());

		// Tapping the first gallery page adds the resort. The activity finishes with RESULT_OK and
		// with the clicked marker's id, 1003, as resort_id, and Realm then holds a Favourite row
		// with that id.
		firstPage(sheet).performClick();

		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("1003", shadowOf(activity).getResultIntent().getStringExtra("resort_id"));
		assertTrue(activity.isFinishing());
		Realm realm = Realm.getDefaultInstance();
		assertNotNull(realm.where(Favourite.class).equalTo("id", "1003").findFirst());
		realm.close();
	}

	@Test
	public void mapClickClosesTheSheet() {
		AddResortActivity activity = openMap();
		GoogleMap map = map(activity);
		map.simulateMarkerClick(marker(map, "Engelberg-Titlis"));

		idle();
		// Any map point away from the marker works here, because the assertion only needs the
		// sheet that the marker click opened to end up hidden.
		map.simulateMapClick(new LatLng(46.5, 8.0));
		idle();

		View sheet = activity.findViewById(R.id.bottom_sheet);
		assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet).getState());
	}

	@Test
	public void clusterClickZoomsInUntilItsResortsHaveTheirOwnMarkers() {
		AddResortActivity activity = openMap();
		GoogleMap map = map(activity);
		// A null title selects the untitled marker, which is taken as the cluster, because
		// marker() compares titles with Objects.equals.
		Marker cluster = marker(map, null);

		// The cluster click must report false. After idling, both resorts must have markers of
		// their own, and since marker() throws when one is missing, those two calls are the
		// assertion.
		assertFalse(map.simulateMarkerClick(cluster));
		idle();

		marker(map, "Zermatt");
		marker(map, "Saas-Fee");
		View sheet = activity.findViewById(R.id.bottom_sheet);
		// Zooming into a cluster must leave the sheet closed.
		assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet).getState());
	}

	@Test
	public void menuSwitchesBetweenListAndMapAndTheNextStartOpensTheLastOne() {
		AddResortActivity activity = openMap();
		// On the map, only the list action is visible. Destroying this activity before building
		// the next one checks that the choice outlives it.
		assertVisibleMenuItems(activity, R.id.action_list, R.id.action_map);
		mController.pause().stop().destroy();

		activity = Robolectric.buildActivity(AddResortActivity.class).setup().get();
		idle();
		assertTrue(fragment(activity) instanceof AddResortMapFragment);

		// Switching to the list swaps the container's fragment and flips which menu item is
		// visible. The next fresh activity must then open on the list.
		shadowOf(activity).clickMenuItem(R.id.action_list);
		idle();
		assertTrue(fragment(activity) instanceof AddResortListFragment);
		assertVisibleMenuItems(activity, R.id.action_map, R.id.action_list);

		activity = Robolectric.buildActivity(AddResortActivity.class).setup().get();
		idle();
		assertTrue(fragment(activity) instanceof AddResortListFragment);
	}

	@Test
	public void mapReopensWhereItWasLeft() {
		AddResortActivity activity = openMap();
		GoogleMap map = map(activity);
		// The next start must restore this position at zoom 11. The 1e-4 tolerance allows for
		// float rounding in the stored position.
		map.simulateCameraMove(CameraUpdateFactory.newLatLngZoom(new LatLng(46.5, 7.5), 11));
		mController.pause().stop().destroy();

		mController = Robolectric.buildActivity(AddResortActivity.class).setup();
		idle();
		map = map(mController.get());

		CameraPosition camera = map.getCameraPosition();
		assertEquals(46.5, camera.target.latitude, 1e-4);
		assertEquals(7.5, camera.target.longitude, 1e-4);
		assertEquals(11f, camera.zoom, 1e-4f);
	}

	/** A query that gets no fix in time ends, so the next tap starts a new one. */
	@Test
	public void locateMeButtonMovesTheMapToTheDevice() {
		DeviceLocation.allow();
		AddResortActivity activity = openMap();
		GoogleMap map = map(activity);

		// The first tap gets a minute of looper time with no fix, and then a second tap receives
		// the fix at these coordinates. The camera must sit exactly on that fix at
		// ZOOM_LEVEL_LOCATION.
		activity.findViewById(R.id.floating_action_button).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		activity.findViewById(R.id.floating_action_button).performClick();
		DeviceLocation.fix(47.3769, 8.5417);
		idle();

		assertTrue(map.isMyLocationEnabled());
		CameraPosition camera = map.getCameraPosition();
		assertEquals(47.3769, camera.target.latitude, 1e-6);
		assertEquals(8.5417, camera.target.longitude, 1e-6);
		assertEquals(AddResortMapFragment.ZOOM_LEVEL_LOCATION, camera.zoom, 0f);
	}

	@Test
	public void beforeTheMapArrivesLocateMeWaitsAndTheScreenCanBeLeft() {
		DeviceLocation.allow();
		mController = Robolectric.buildActivity(AddResortActivity.class).setup();
		ServiceHost.runUntilIdle();
		AddResortActivity activity = mController.get();
		// Only the pending transaction is executed, and the main looper is not idled before the
		// tap, so work posted to it has not run yet. The test has no assertions and passes if the
		// tap and the teardown throw nothing.
		shadowOf(activity).clickMenuItem(R.id.action_map);
		activity.getSupportFragmentManager().executePendingTransactions();

		activity.findViewById(R.id.floating_action_button).performClick();
		mController.pause().stop().destroy();
	}

	@Test
	public void recreationKeepsOneMap() {
		openMap();
		mController.recreate();
		idle();

		// Counting every fragment placed in the container catches a second map fragment added on
		// recreation. findFragmentById alone would not reveal that.
		int inContainer = 0;
		for (Fragment fragment : mController.get().getSupportFragmentManager().getFragments()) {
			if (fragment.getId() == R.id.fragment_container) {
				inContainer++;
			}
		}
		assertEquals(1, inContainer);
		assertTrue(fragment(mController.get()) instanceof AddResortMapFragment);
	}

	/** Starts on the list, which fetches the resorts, and switches to the map. */
	private AddResortActivity openMap() {
		mController = Robolectric.buildActivity(AddResortActivity.class).setup();
		ServiceHost.runUntilIdle();
		AddResortActivity activity = mController.get();
		// The menu click only queues the fragment switch. idle() runs it so that the map fragment
		// is in place when openMap returns.
		shadowOf(activity).clickMenuItem(R.id.action_map);
		idle();
		return activity;
	}

	private static Fragment fragment(AddResortActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	private static void assertVisibleMenuItems(AddResortActivity activity, int visible, int hidden) {
		Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
		assertTrue(menu.findItem(visible).isVisible());
		assertFalse(menu.findItem(hidden).isVisible());
	}

	/**
	 * Asks the map fragment nested in the container's fragment for its GoogleMap. getMapAsync
	 * delivers through the main looper, so idle() must run before the one-element array holds the
	 * map; the array stays null if nothing arrived.
	 */
	private static GoogleMap map(AddResortActivity activity) {
		Fragment fragment = fragment(activity);
		SupportMapFragment mapFragment = (SupportMapFragment) fragment.getChildFragmentManager()
				.findFragmentById(R.id.map);
		GoogleMap[] map = new GoogleMap[1];
		mapFragment.getMapAsync(m -> map[0] = m);
		idle();
		return map[0];
	}

	/**
	 * Returns the first marker whose title equals the given one, with null matching an untitled
	 * marker. A failed search throws and reports how many markers the map has.
	 */
	private static Marker marker(GoogleMap map, String title) {
		for (Marker marker : map.getMarkers()) {
			if (Objects.equals(title, marker.getTitle())) {
				return marker;
			}
		}
		throw new AssertionError("no marker " + title + " among " + map.getMarkers().size());
	}

	/**
	 * Returns the first child view the pager holds, and fails when the gallery has no pages yet.
	 */
	private static View firstPage(View sheet) {
		ViewPager pager = sheet.findViewById(R.id.pager);
		assertTrue("gallery has no page", pager.getChildCount() > 0);
		return pager.getChildAt(0);
	}

	/** Runs posted work and lets the sheet's animations settle. */
	private static void idle() {
		// Advancing one second of looper time also runs delayed tasks, which a plain idle would
		// leave queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
