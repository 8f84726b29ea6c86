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

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.DeviceLocation;
import de.lanrivel.st.snowreport.testing.Favourites;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

	@Rule
	public DataServerRule server = new DataServerRule();

	@Test
	public void mapPreviewOpensTheResortsMapWhoseShareOffersAGeoUri() {
		MapActivity activity = openFromDetailPage("1001");
		assertEquals("Zermatt", activity.getTitle().toString());

		shadowOf(activity).clickMenuItem(R.id.action_share);

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("geo:46.0207,7.7491?q=46.0207,7.7491(Zermatt)", view.getDataString());
	}

	@Test
	public void closesItselfForAResortAt0_0() {
		MapActivity activity = open(0, 0);

		assertTrue(activity.isFinishing());
	}

	@Test
	public void myLocationButtonMovesTheMapToTheDevice() {
		DeviceLocation.allow();
		MapActivity activity = open(46.8197, 8.4035);
		GoogleMap map = map(activity);

		activity.findViewById(R.id.my_location_button).performClick();
		DeviceLocation.fix(47.3769, 8.5417);
		idle();

		assertTrue(map.isMyLocationEnabled());
		CameraPosition camera = map.getCameraPosition();
		assertEquals(47.3769, camera.target.latitude, 1e-6);
		assertEquals(8.5417, camera.target.longitude, 1e-6);
		assertEquals(12f, camera.zoom, 0f);
	}

	/** Taps the map preview on the resort info card of the resort's detail page. */
	private static MapActivity openFromDetailPage(String resortId) {
		DetailActivity detail = Favourites.openDetail(resortId).get();
		detail.findViewById(R.id.map_container).performClick();
		Intent intent = shadowOf(detail).getNextStartedActivity();
		MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	/** Builds the screen from the intent MapActivity.start gives for these coordinates. */
	private static MapActivity open(double latitude, double longitude) {
		Activity caller = Robolectric.buildActivity(Activity.class).get();
		MapActivity.start(caller, "1003", "Engelberg-Titlis", latitude, longitude);
		Intent intent = shadowOf(caller).getNextStartedActivity();
		MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	private static GoogleMap map(MapActivity activity) {
		MapFragment fragment = (MapFragment) activity.getFragmentManager().findFragmentById(R.id.map);
		GoogleMap[] map = new GoogleMap[1];
		fragment.getMapAsync(m -> map[0] = m);
		idle();
		return map[0];
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
