/*
 * Exercises a single detail page, DetailFragment inside DetailActivity, against the stub data
 * server, whose failing flag the tests switch on to force fetch errors. Each test stores its
 * favourites, starts the activity with start(), which runs the service until idle, and reads the
 * visible page through page(). updateRealm edits Realm directly to age stored data or to enable
 * and order sections. Results are read back as texts, card titles, dialogs and started intents.
 * Images arrive from other threads, so only waitFor polls in real time; everything else is driven
 * by idling the main looper.
 */
package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.TimeUtil;
import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.data.ResortSection;
import de.lanrivel.st.snowreport.data.ResortSectionType;
import de.lanrivel.st.snowreport.data.SkiResortDetail;
import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.Favourites;
import de.lanrivel.st.snowreport.testing.ServiceHost;
import de.lanrivel.st.snowreport.widget.ResortCardView;

import stub.server.SnowDataServer;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.FormatStyle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailFragmentTest {

	@Rule public DataServerRule server = new DataServerRule();

	@Test
	public void pageShowsTheDetailItFetchesForItsResort() {
		Favourites.store("1001");
		DetailActivity activity = start().get();
		View page = page(activity);

		// These texts come from the detail that the page fetched for resort 1001 during start().
		assertEquals("Zermatt.", text(page, R.id.resort_name));
		assertEquals("Valais", text(page, R.id.region_name));
		assertEquals("95", text(page, R.id.snow_depth));
		assertEquals("cm", text(page, R.id.snow_depth_unit));
		assertEquals("-6°", text(page, R.id.temperature));
		assertEquals("Partly cloudy", text(page, R.id.weather_condition_text));
		// Five forecast days, between the hidden "no forecast" text and the weather link.
		ViewGroup forecast = (ViewGroup) ((ViewGroup) page.findViewById(R.id.forecast_list_view)).getChildAt(0);
		assertEquals(7, forecast.getChildCount());
		assertEquals(View.VISIBLE, page.findViewById(R.id.button_weather_info).getVisibility());
		assertEquals(Arrays.asList("Snow report", "Skiing", "Piste map", "Cross-country skiing", "Snow park",
				"Tobogganing", "Winter hiking", "Webcams", "Resort info", "Services"), cardTitles(page));
		// findButton returns null when no button carries the label, so this only checks that a
		// Settings button exists.
		assertTrue(findButton(page, "Settings") != null);

		// The background and the sponsor logo come from the data server.
		waitFor(() -> ((ImageView) page.findViewById(R.id.background)).getDrawable() != null);
		waitFor(() -> ((ImageView) page.findViewById(R.id.logo_sponsor)).getDrawable() != null);
	}

	@Test
	public void storedDetailIsFetchedAgainOnlyAfterThirtyMinutes() {
		Favourites.store("1001");
		// Fetching before the activity starts stores the detail with a fresh sync time. The server
		// then fails, so anything shown afterwards must come from storage.
		DataService.fetchResort(app(), "1001");
		ServiceHost.runUntilIdle();
		server.server().setFailing(true);

		ActivityController<DetailActivity> fresh = start();
		// A detail synced less than thirty minutes ago is not fetched again, so no retry dialog
		// appears.
		assertNull(retryDialog(fresh.get()));
		assertEquals("95", text(page(fresh.get()), R.id.snow_depth));
		fresh.pause().stop().destroy();

		// Backdating the sync to 31 minutes, one past the limit, makes the next start fetch and
		// fail. The dialog then shows the last update time, while the stored values stay on the
		// page.
		updateRealm(r -> r.where(SkiResortDetail.class).equalTo("id", "1001").findFirst()
				.setLastServerSync(new Date(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31))));
		DetailActivity stale = start().get();
		AlertDialog dialog = retryDialog(stale);
		assertNotNull(dialog);
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("The data could not be loaded. Last update:"));
		assertEquals("95", text(page(stale), R.id.snow_depth));
	}

	@Test
	public void failedFetchShowsTheRetryDialogAndRetryLoads() {
		Favourites.store("1001");
		server.server().setFailing(true);
		DetailActivity activity = start().get();

		AlertDialog dialog = retryDialog(activity);
		// With nothing stored, the message has no last-update part and the weather overview stays
		// invisible.
		assertEquals("The data could not be loaded.", shadowOf(dialog).getMessage().toString());
		assertEquals(View.INVISIBLE, page(activity).findViewById(R.id.weather_overview).getVisibility());

		server.server().setFailing(false);
		// Retrying after the server recovers loads the detail, and the dialog fragment is gone.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ServiceHost.runUntilIdle();
		assertEquals("95", text(page(activity), R.id.snow_depth));
		assertNull(retryDialog(activity));
	}

	@Test
	public void onlyEnabledSectionsGiveCardsInTheirOrder() {
		Favourites.store("1001");
		// Only webcams, skiing and hiking are enabled, in that order. The Resort info and Services
		// cards are still expected after them.
		showSections(ResortSectionType.WEBCAMS, ResortSectionType.SKI, ResortSectionType.HIKING);

		View page = page(start().get());
		assertEquals(Arrays.asList("Webcams", "Skiing", "Winter hiking", "Resort info", "Services"), cardTitles(page));
	}

	@Test
	public void beforeTheSeasonThePageShowsItsStartAndNoReportCards() {
		Favourites.store("1004");

		View page = page(start().get());
		// For resort 1004 the snow report is hidden, and the expected season start is shown as a
		// date in the long local format.
		assertEquals(View.GONE, page.findViewById(R.id.snow_report).getVisibility());
		assertEquals("Expected season start", text(page, R.id.info_text));
		assertEquals(TimeUtil.formatLocalDate(LocalDate.parse(SnowDataServer.moveDates("2027-01-10")), FormatStyle.LONG),
				text(page, R.id.season_start));
		assertEquals(Arrays.asList("Piste map", "Webcams", "Resort info", "Services"), cardTitles(page));
	}

	@Test
	public void deletingAsksThenRemovesTheFavouriteAndItsPage() {
		Favourites.store("1001", "1002", "1003");
		DetailActivity activity = start().get();
		ViewPager pager = activity.findViewById(R.id.pager);
		// The second page, resort 1002, is selected before removing.
		pager.setCurrentItem(1);

		// From the second page: the pager goes back to the first one.
		findButton(page(activity), "Remove").performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Remove favourite", shadowOf(dialog).getTitle().toString());
		// Showing the dialog deletes nothing; only the positive button removes the favourite.
		assertEquals(3, favouriteCount());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ServiceHost.runUntilIdle();
		assertEquals(2, favouriteCount());
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals("Zermatt.", text(page(activity), R.id.resort_name));

		// From the first page: the next favourite takes its place.
		findButton(page(activity), "Remove").performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ServiceHost.runUntilIdle();
		assertEquals(1, pager.getAdapter().getCount());
		assertEquals("Engelberg-Titlis.", text(page(activity), R.id.resort_name));
		// The last favourite cannot be removed.
		assertNull(findButton(page(activity), "Remove"));
	}

	/** On a wide screen the forecast row does not scroll; its weather link must still take taps. */
	@Test
	@Config(qualifiers = "w1024dp-h768dp")
	public void linksOpenTheBrowserOrAChooser() {
		Favourites.store("1001");
		DetailActivity activity = start().get();
		View page = page(activity);

		View scrollView = page.findViewById(R.id.scroll_view);
		// Scrolling so the forecast row sits 200 px below the top of the scroll view brings the
		// weather link on screen, so the tap lands on it.
		scrollView.scrollTo(0, page.findViewById(R.id.forecast_list_view).getTop() - 200);
		shadowOf(Looper.getMainLooper()).idle();
		// tap() goes through the activity's touch dispatch, unlike performClick, so any parent
		// that intercepts touches is exercised.
		tap(activity, page.findViewById(R.id.button_weather_info));
		assertEquals("https://meteo.example.ch/berg/zermatt", nextOpenedUrl(activity));

		findButton(page, "Ski school").performClick();
		assertEquals("https://school.zermatt.example.ch/en", nextOpenedUrl(activity));

		findButton(page, "Ticket shop").performClick();
		// Ticket shop starts nothing at once and instead shows a chooser with two entries. Picking
		// the second, index 1, opens its URL.
		assertNull(shadowOf(activity).getNextStartedActivity());
		ListView choices = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		assertEquals(2, choices.getCount());
		choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
		assertEquals("https://tickets.zermatt.example.ch/season/en", nextOpenedUrl(activity));
	}

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts the pager and lets its pages fetch what they need. */
	private static ActivityController<DetailActivity> start() {
		ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class,
				new Intent(app(), DetailActivity.class)).setup();
		ServiceHost.runUntilIdle();
		return controller;
	}

	private static void updateRealm(Realm.Transaction transaction) {
		Realm realm = Realm.getDefaultInstance();
		realm.executeTransaction(transaction);
		realm.close();
	}

	/**
	 * Enables the given types and orders them by their position in the arguments. Every other
	 * section is disabled and given order 100 plus its id, which puts it behind any shown one. The
	 * section id is used as an index into ResortSectionType.values(). For example, WEBCAMS, SKI,
	 * HIKING get orders 0, 1 and 2.
	 */
	private static void showSections(ResortSectionType... shown) {
		List<ResortSectionType> order = Arrays.asList(shown);
		updateRealm(r -> {
			for (ResortSection section : r.where(ResortSection.class).findAll()) {
				int index = order.indexOf(ResortSectionType.values()[section.getId()]);
				section.setEnabled(index >= 0);
				section.setOrder(index >= 0 ? index : 100 + section.getId());
			}
		});
	}

	private static long favouriteCount() {
		Realm realm = Realm.getDefaultInstance();
		long count = realm.where(Favourite.class).count();
		realm.close();
		return count;
	}

	/**
	 * Idles first, then returns the view of the first DetailFragment whose user-visible hint is
	 * set. Throws when none is found.
	 */
	private static View page(DetailActivity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment instanceof DetailFragment && fragment.getUserVisibleHint()) {
				return fragment.getView();
			}
		}
		throw new AssertionError("no page shown");
	}

	/**
	 * Idling first lets a dialog fragment that was just committed appear. Returns null when no
	 * fragment is attached under DownloadDialogErrorFragment.TAG.
	 */
	private static AlertDialog retryDialog(DetailActivity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager()
				.findFragmentByTag(DownloadDialogErrorFragment.TAG);
		return fragment == null ? null : (AlertDialog) fragment.getDialog();
	}

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/**
	 * Keeps only ResortCardView children, in layout order, so other views in the container
	 * contribute no titles.
	 */
	private static List<String> cardTitles(View page) {
		ViewGroup cards = page.findViewById(R.id.info_container);
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < cards.getChildCount(); i++) {
			if (cards.getChildAt(i) instanceof ResortCardView) {
				titles.add(text(cards.getChildAt(i), R.id.title));
			}
		}
		return titles;
	}

	/**
	 * Searches depth first in child order and returns the first Button whose whole text equals the
	 * label, or null.
	 */
	private static Button findButton(View view, String label) {
		if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				Button button = findButton(group.getChildAt(i), label);
				if (button != null) {
					return button;
				}
			}
		}
		return null;
	}

	private static String nextOpenedUrl(DetailActivity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	/** A finger's tap on the middle of the view, through the window's touch dispatch. */
	private static void tap(DetailActivity activity, View view) {
		int[] location = new int[2];
		view.getLocationInWindow(location);
		// dispatchTouchEvent takes window coordinates, so the point is the view's position in the
		// window plus half its width and height.
		float x = location[0] + view.getWidth() / 2f;
		float y = location[1] + view.getHeight() / 2f;
		long time = SystemClock.uptimeMillis();
		// DOWN and UP share the same point and are 50 ms apart. Idling afterwards runs whatever
		// the UP posted.
		activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Images load on other threads and reach the views through the main looper. */
	private static void waitFor(BooleanSupplier condition) {
		// The twenty-second limit is real time. Each round advances the looper clock 50 ms to
		// deliver posted results, then sleeps 50 ms so the loading threads can run.
		long end = System.currentTimeMillis() + 20_000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
