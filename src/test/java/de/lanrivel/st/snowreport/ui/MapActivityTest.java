/*
 * Robolectric tests of MapActivity, the map screen for one resort. It is reached either through
 * the detail page's map preview or through the intent that MapActivity.start builds for given
 * coordinates. start resumes the screen without showing it, so the GoogleMap from map() is only
 * obtained after visible. The tests cover the share menu's geo URI, the screen closing itself for
 * coordinates 0,0, and the my-location button centring the map on a device fix.
 */
package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.DeviceLocation;
import de.lanrivel.st.snowreport.testing.Favourites;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

	@Rule
	public DataServerRule server = new DataServerRule();

	@Test
	public void mapPreviewOpensTheResortsMapWhoseShareOffersAGeoUri() {
		MapActivity activity = openFromDetailPage("1001");
		assertEquals("Zermatt", activity.getTitle().toString());

		shadowOf(activity).clickMenuItem(R.id.action_share);

		// Share starts a chooser whose EXTRA_INTENT is the actual VIEW intent.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The geo URI centres on the resort and queries the same point, labelled with its name.
		assertEquals("geo:46.0207,7.7491?q=46.0207,7.7491(Zermatt)", view.getDataString());
	}

	@Test
	public void closesItselfForAResortAt0_0() {
		MapActivity activity = open(0, 0);

		assertTrue(activity.isFinishing());
	}

	/** A tap before the map has arrived does nothing; a query that gets no fix in time ends. */
	@Test
	public void myLocationButtonMovesTheMapToTheDevice() {
		DeviceLocation.allow();
		ActivityController<MapActivity> controller = start(46.8197, 8.4035);
		MapActivity activity = controller.get();
		activity.findViewById(R.id.my_location_button).performClick();
		// Only now, after the first tap, is the screen made visible.
		controller.visible();
		GoogleMap map = map(activity);

		activity.findViewById(R.id.my_location_button).performClick();
		// A minute passes with no fix, so the next tap starts a fresh query, which the fix below
		// answers.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		activity.findViewById(R.id.my_location_button).performClick();
		DeviceLocation.fix(47.3769, 8.5417);
		idle();

		assertTrue(map.isMyLocationEnabled());
		CameraPosition camera = map.getCameraPosition();
		assertEquals(47.3769, camera.target.latitude, 1e-6);
		assertEquals(8.5417, camera.target.longitude, 1e-6);
		// Zoom is compared exactly: the map must land at 12.
		assertEquals(12f, camera.zoom, 0f);
	}

	/** Taps the map preview on the resort info card of the resort's detail page. */
	private static MapActivity openFromDetailPage(String resortId) {
		DetailActivity detail = Favourites.openDetail(resortId).get();
		detail.findViewById(R.id.map_container).performClick();
		// The map screen is built from the very intent the preview started, so its extras are
		// tested as the detail page sends them.
		Intent intent = shadowOf(detail).getNextStartedActivity();
		MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	/** Builds the screen from the intent MapActivity.start gives for these coordinates. */
	private static MapActivity open(double latitude, double longitude) {
		MapActivity activity = start(latitude, longitude).visible().get();
		idle();
		return activity;
	}

	/** Resumes the screen, but does not yet show it, so its map has not arrived. */
	private static ActivityController<MapActivity> start(double latitude, double longitude) {
		// A bare Activity only serves as the caller whose started intent is captured.
		Activity caller = Robolectric.buildActivity(Activity.class).get();
		MapActivity.start(caller, "1003", "Engelberg-Titlis", latitude, longitude);
		Intent intent = shadowOf(caller).getNextStartedActivity();
		// The lifecycle is driven by hand and stops short of visible().
		return Robolectric.buildActivity(MapActivity.class, intent).create().start().postCreate(null).resume();
	}

	private static GoogleMap map(MapActivity activity) {
		MapFragment fragment = (MapFragment) activity.getFragmentManager().findFragmentById(R.id.map);
		// A one-element array lets the callback store the map; it stays null if the callback has
		// not run by the end of the idle.
		GoogleMap[] map = new GoogleMap[1];
		fragment.getMapAsync(m -> map[0] = m);
		idle();
		return map[0];
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
