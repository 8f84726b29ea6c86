/*
 * Robolectric tests of app-wide behaviour, with DataServerRule serving the data. They check when
 * setup counts as complete as favourites come and go, which ResortSection rows exist in Realm
 * after start, and which Firebase events the analytics helpers log. ServiceHost.runUntilIdle runs
 * queued service work to the end before each check that depends on it.
 */
package de.lanrivel.st.snowreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import de.lanrivel.st.snowreport.data.ResortSection;
import de.lanrivel.st.snowreport.data.ResortSectionType;
import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.ServiceHost;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Rule
	public DataServerRule server = new DataServerRule();

	private final Context mContext = RuntimeEnvironment.getApplication();

	@Test
	public void setupIsCompleteWhileAFavouriteIsStored() {
		// Fetching the resort list alone leaves setup incomplete.
		DataService.forceFetchResorts(mContext);
		ServiceHost.runUntilIdle();
		assertFalse(App.isSetupComplete(mContext));

		// This is checked with no runUntilIdle in between, so the added favourite counts at once.
		// The removal is checked only after queued work has run.
		DataService.addFavourite(mContext, "1001");
		assertTrue(App.isSetupComplete(mContext));

		DataService.removeFavourite(mContext, "1001");
		ServiceHost.runUntilIdle();
		assertFalse(App.isSetupComplete(mContext));
	}

	/** The detail page shows only the sections stored in Realm. */
	@Test
	public void startSeedsEverySectionInItsDefaultOrder() {
		// The test starts nothing itself: it waits for the work queued during application start,
		// which seeds the sections.
		ServiceHost.runUntilIdle();

		Realm realm = Realm.getDefaultInstance();
		try {
			// There is one row per ResortSectionType, found by its enum ordinal as id; for
			// example, the first constant has id 0.
			assertEquals(ResortSectionType.values().length, realm.where(ResortSection.class).count());
			for (ResortSectionType type : ResortSectionType.values()) {
				ResortSection section = realm.where(ResortSection.class).equalTo("id", type.ordinal()).findFirst();
				assertEquals(type.getDefaultOrder(), section.getOrder());
				assertTrue(section.isEnabled());
			}
		} finally {
			// A Realm from getDefaultInstance must be closed; the finally block closes it even
			// when an assertion fails.
			realm.close();
		}
	}

	@Test
	public void analyticsEventsReachFirebase() {
		// The size is recorded first, so events logged earlier do not count. The same list is read
		// again after the calls.
		List<Pair<String, Bundle>> logged = FirebaseAnalytics.getInstance(mContext).getLoggedEvents();
		int before = logged.size();

		App.sendAnalyticsOpenScreenEventForResort(mContext, "Detail", "1002");
		App.sendAnalyticsEventForScreen(mContext, "share", "Detail", "skiResort", "1001");
		ServiceHost.runUntilIdle();

		assertEquals(before + 2, logged.size());
		assertEquals("openScreen", logged.get(before).first);
		assertEquals("Detail", logged.get(before).second.getString("screenName"));
		assertEquals("1002", logged.get(before).second.getString("skiResort"));
		assertEquals("share", logged.get(before + 1).first);
		assertEquals("Detail", logged.get(before + 1).second.getString("screenName"));
		assertEquals("1001", logged.get(before + 1).second.getString("skiResort"));
	}
}
