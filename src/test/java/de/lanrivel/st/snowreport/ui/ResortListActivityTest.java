/*
 * A Robolectric test of ResortListActivity. After the resorts are fetched, two favourites are
 * added, 1003 first. The list must show them in that order rather than by id, with each row tagged
 * with its resort id. Tapping a row must end the screen with RESULT_OK and that row's id under
 * resort_id.
 */
package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.ServiceHost;
import de.lanrivel.st.snowreport.testing.Touch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screen is tall enough to lay out every favourite. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ResortListActivityTest {

	@Rule public DataServerRule server = new DataServerRule();

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void listsTheFavouritesInTheirOrderAndReturnsTheTappedOne() {
		// The resort list is fetched and settled before the favourites are added.
		DataService.forceFetchResorts(app);
		ServiceHost.runUntilIdle();
		DataService.addFavourite(app, "1003");
		DataService.addFavourite(app, "1001");

		ResortListActivity activity = Robolectric.buildActivity(ResortListActivity.class,
				new Intent(app, ResortListActivity.class)).setup().get();
		RecyclerView list = activity.findViewById(R.id.list);
		assertEquals(2, list.getChildCount());
		assertEquals("1003", list.getChildAt(0).getTag());
		assertEquals("1001", list.getChildAt(1).getTag());
		// Tapping the second row, tagged 1001, must return that id and finish the screen.
		Touch.tap(list.getChildAt(1));

		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("1001", shadowOf(activity).getResultIntent().getStringExtra("resort_id"));
		assertTrue(activity.isFinishing());
	}
}
