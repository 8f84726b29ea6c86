/*
 * A Robolectric test of the path from AddResortActivity through its search menu to SearchActivity
 * and back. query types into the SearchView, lets a second of main-looper time pass for the
 * filtering, and reads the resort names of the rows shown. Tapping a result stores that resort as
 * a Favourite and returns its id. The add screen then passes that id on as its own result.
 */
package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.ServiceHost;
import de.lanrivel.st.snowreport.testing.Touch;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

	@Rule public DataServerRule server = new DataServerRule();

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void searchIgnoresAccentsAndCaseAndReturnsTheTappedResort() {
		AddResortActivity add = Robolectric.buildActivity(AddResortActivity.class,
				new Intent(app, AddResortActivity.class)).setup().get();
		// Runs the services started by the add screen, so the resort list is loaded before
		// searching.
		ServiceHost.runUntilIdle();
		shadowOf(add).clickMenuItem(R.id.action_search);
		// The search is started for result. Its intent is kept to build SearchActivity and later
		// to deliver the result back.
		Intent started = shadowOf(add).getNextStartedActivityForResult().intent;
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();

		// No resort matches, so the list is empty and the empty view shows.
		assertEquals(Arrays.asList(), query(search, "Sion"));
		assertEquals(View.VISIBLE, search.findViewById(R.id.empty_view).getVisibility());
		// Upper-case, unaccented CHATEAU still finds Château-d'Oex., and the empty view hides
		// again.
		assertEquals(Arrays.asList("Château-d'Oex."), query(search, "CHATEAU"));
		assertEquals(View.GONE, search.findViewById(R.id.empty_view).getVisibility());
		assertEquals(Arrays.asList("Engelberg-Titlis.", "Zermatt."), query(search, "er"));
		RecyclerView list = search.findViewById(R.id.list);
		// Row 1 of the "er" results is Zermatt, id 1001.
		Touch.tap(list.getChildAt(1));
		ServiceHost.runUntilIdle();

		Intent result = shadowOf(search).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
		assertEquals("1001", result.getStringExtra("resort_id"));
		Realm realm = Realm.getDefaultInstance();
		// Exactly one Favourite row exists for 1001 after the tap.
		assertEquals(1, realm.where(Favourite.class).equalTo("id", "1001").count());
		realm.close();
		// the add screen hands the search's choice on to its own caller
		shadowOf(add).receiveResult(started, Activity.RESULT_OK, result);
		assertEquals("1001", shadowOf(add).getResultIntent().getStringExtra("resort_id"));
		assertTrue(add.isFinishing());
	}

	private static List<String> query(SearchActivity search, String text) {
		SearchView searchView = search.findViewById(R.id.search_view);
		searchView.setQuery(text, false);
		// Gives the filter a second of looper time, which also covers delayed posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		RecyclerView list = search.findViewById(R.id.list);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.resort_name)).getText().toString());
		}
		return names;
	}
}
