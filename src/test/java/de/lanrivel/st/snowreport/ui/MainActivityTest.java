/*
 * Robolectric tests of the watch's MainActivity, fed by the phone-side services running in the
 * same process. DataService fetches the resorts and stores favourites, WearService syncs them, and
 * ServiceHost.runUntilIdle lets that work finish before the watch starts. The pager has a single
 * row: each favourite gets a column and an open-on-phone page follows, while no favourites leave
 * only an EmptyFragment. Each test prepares the synced data first and then calls startWatch, whose
 * setup and idle let the screen load what was synced. showPage and resortPage then move the pager
 * and read the visible page.
 */
package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static java.util.Arrays.asList;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.wearable.activity.ConfirmationActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.TimeUtil;
import de.lanrivel.st.snowreport.data.Forecast;
import de.lanrivel.st.snowreport.data.SkiResortDetail;
import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.service.WearService;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.ServiceHost;

import io.realm.Realm;

import org.junit.Rule;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.FormatStyle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import stub.server.SnowDataServer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Rule
	public DataServerRule server = new DataServerRule();

	private final Application mApp = RuntimeEnvironment.getApplication();

	@Test
	public void showsAPagePerSyncedFavouriteThenTheOpenOnPhonePage() {
		// Only the snow depth unit turns imperial, so depths read in inches while the temperatures
		// stay as before (-6°). sendUnits pushes the preference to the watch side.
		PreferenceManager.getDefaultSharedPreferences(mApp).edit().putString("pref_unit_snowdepth", "imperial").apply();
		WearService.sendUnits(mApp);
		phoneStoresFavourites("1001", "1002");

		final MainActivity watch = startWatch();
		// Two favourites plus the open-on-phone page give 3 columns in row 0.
		assertEquals(3, watch.mPager.getAdapter().getColumnCount(0));
		assertEquals(asList("Zermatt", "37", "in", "-6°"), resortPage(watch));
		showPage(watch, 1);
		assertEquals(asList("Saas-Fee", "71", "in", "-4°"), resortPage(watch));
		showPage(watch, 2);
		assertEquals("Open on phone", ((TextView) watch.findViewById(R.id.open_on_phone)).getText().toString());
	}

	@Test
	public void showsTheEmptyPageWithoutFavourites() {
		final MainActivity watch = startWatch();

		assertEquals(1, watch.mPager.getAdapter().getColumnCount(0));
		assertTrue(watch.getFragmentManager().findFragmentById(watch.mPager.getId()) instanceof EmptyFragment);
	}

	@Test
	public void temperatureAndIconFollowTodaysForecastWhenTheListStartsEarlier() {
		phoneStoresFavourites("1001");
		final Realm realm = Realm.getDefaultInstance();
		realm.executeTransaction(r -> {
			final Forecast yesterday = new Forecast();
			// Exactly one day earlier: 24 * 3600 * 1000 = 86,400,000 ms, subtracted from now.
			yesterday.setDate(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
			yesterday.setTemperatureCelsius(3);
			yesterday.setConditionCode(9);
			// Inserted at index 0, so the forecast list begins with yesterday and the screen has
			// to pass over it to today's entry.
			r.where(SkiResortDetail.class).equalTo("id", "1001").findFirst().getWeather().getForecasts().add(0, yesterday);
		});
		realm.close();
		// The changed detail is sent again, because the watch only sees what WearService syncs;
		// runUntilIdle delivers it.
		WearService.sendResortInfo(mApp, "1001");
		ServiceHost.runUntilIdle();

		final MainActivity watch = startWatch();

		// Today's -6° is shown rather than yesterday's 3, and the icon level comes from today's
		// forecast rather than from yesterday's condition code.
		assertEquals("-6°", ((TextView) watch.findViewById(R.id.temperature)).getText().toString());
		assertEquals(2, ((ImageView) watch.findViewById(R.id.weather_condition_icon)).getDrawable().getLevel());
	}

	@Test
	public void aResortBeforeItsSeasonShowsTheEstimatedStartInsteadOfTheSnowReport() {
		phoneStoresFavourites("1004");

		final MainActivity watch = startWatch();

		// Resort 1004 has not started its season, so the snow report block is hidden and the info
		// text names the start instead.
		assertEquals(View.GONE, watch.findViewById(R.id.snow_report).getVisibility());
		// The expected date is built with the same TimeUtil MEDIUM formatting, applied to the date
		// SnowDataServer.moveDates gives, so no locale-formatted string is hard-coded.
		final String start = TimeUtil.formatLocalDate(LocalDate.parse(SnowDataServer.moveDates("2027-01-10")), FormatStyle.MEDIUM);
		assertEquals(asList("Expected season start", start),
				asList(text(watch, R.id.info_text), text(watch, R.id.season_start)));
		// No facility rows are added for a resort out of season.
		assertEquals(0, ((ViewGroup) watch.findViewById(R.id.facility_container)).getChildCount());
	}

	@Test
	public void openOnPhoneConfirmsAndOpensTheDetailPageOnThePhone() {
		phoneStoresFavourites("1001");
		final MainActivity watch = startWatch();
		// With one favourite, column 1 is the open-on-phone page.
		showPage(watch, 1);

		watch.findViewById(R.id.open_on_phone).performClick();
		// Runs the work the click posted to the main looper before the started activities are
		// read.
		shadowOf(Looper.getMainLooper()).idle();

		final Map<String, Intent> started = new HashMap<>();
		// Drains every started activity, keyed by class name, so the assertions do not depend on
		// the order in which the confirmation and the detail page were started.
		for (Intent intent; (intent = shadowOf(mApp).getNextStartedActivity()) != null; ) {
			started.put(intent.getComponent().getClassName(), intent);
		}
		assertEquals(ConfirmationActivity.OPEN_ON_PHONE_ANIMATION, started.get(ConfirmationActivity.class.getName())
				.getIntExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, 0));
		assertTrue(watch.isFinishing());
		// The detail page must carry FLAG_ACTIVITY_NEW_TASK; if no DetailActivity was started, get
		// returns null and the test fails there.
		assertTrue((started.get(DetailActivity.class.getName()).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	/** The phone side: the resort list, the favourites and their details; WearService syncs each. */
	private void phoneStoresFavourites(String... ids) {
		// The resort list is fetched and settled before any favourite is added. The last
		// runUntilIdle finishes the detail fetches and the syncs they cause.
		DataService.forceFetchResorts(mApp);
		ServiceHost.runUntilIdle();
		for (String id : ids) {
			DataService.addFavourite(mApp, id);
			DataService.fetchResort(mApp, id);
		}
		ServiceHost.runUntilIdle();
	}

	private static MainActivity startWatch() {
		// setup runs the activity through create, start, resume and visible; idling the main
		// looper then runs whatever loading it posted.
		final MainActivity watch = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return watch;
	}

	private static void showPage(MainActivity watch, int column) {
		// setCurrentItem takes the row and then the column; the pager only has row 0.
		watch.mPager.setCurrentItem(0, column);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns the visible resort page as name, snow depth, depth unit and temperature, the order
	 * the tests compare against.
	 */
	private static List<String> resortPage(MainActivity watch) {
		return asList(text(watch, R.id.resort_name), text(watch, R.id.snow_depth),
				text(watch, R.id.snow_depth_unit), text(watch, R.id.temperature));
	}

	private static String text(MainActivity watch, int id) {
		return ((TextView) watch.findViewById(id)).getText().toString();
	}
}
