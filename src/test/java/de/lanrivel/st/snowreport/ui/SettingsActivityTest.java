/*
 * Robolectric tests of the settings reached from the resort detail page: the section order screen,
 * the unit screen, and the credits with their licences. Zermatt's detail page is opened before
 * each test. openSettings, openSettingsRow and backToDetail must then be called in that order,
 * because they share the controllers and the two for-result intents held in the fields.
 * backToDetail hands the results back screen by screen, as the framework would, and the detail
 * page is then checked for the change: reordered or hidden cards, or a temperature in Fahrenheit.
 * UnitsProbe listens on the data layer, so the units sent to the watch can be read.
 */
package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static java.util.Arrays.asList;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.PatternMatcher;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.WearableListenerService;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.ResortSection;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.Favourites;
import de.lanrivel.st.snowreport.testing.ServiceHost;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	@Rule
	public DataServerRule server = new DataServerRule();

	private final Application mApp = RuntimeEnvironment.getApplication();
	/**
	 * The detail page, opened before each test and kept across the settings round trip.
	 */
	private ActivityController<DetailActivity> mDetail;
	/**
	 * Set by openSettings and used by openSettingsRow and backToDetail.
	 */
	private ActivityController<SettingsActivity> mSettings;
	/**
	 * The for-result intents of the settings screen and of its row screen; backToDetail uses them
	 * to deliver each result to the right caller.
	 */
	private Intent mSettingsIntent;
	private Intent mRowIntent;

	@Before
	public void showZermattOnTheDetailPage() {
		mDetail = Favourites.openDetail("1001");
	}

	@Test
	public void movingAndHidingSectionsPersistsThemAndTheDetailPageFollows() {
		// The detail page starts with all ten cards in their default order.
		assertEquals(asList("Snow report", "Skiing", "Piste map", "Cross-country skiing", "Snow park",
				"Tobogganing", "Winter hiking", "Webcams", "Resort info", "Services"), cardTitles());

		openSettings();
		final ActivityController<SectionOrderActivity> order = openSettingsRow(0, SectionOrderActivity.class);
		final RecyclerView rows = order.get().findViewById(R.id.list);
		// Dropping row 2 on row 4 moves the Piste map card from third to fifth place, and toggling
		// row 7 hides the Webcams card, as the card titles checked below show.
		drag(rows, 2, 4);
		rows.getChildAt(7).findViewById(R.id.toggle).performClick();
		backToDetail(order);

		final Realm realm = Realm.getDefaultInstance();
		final List<String> stored = new ArrayList<>();
		// Sections are read back in their stored order, each id marked " off" when disabled.
		for (ResortSection section : realm.where(ResortSection.class).findAllSorted("order")) {
			stored.add(section.getId() + (section.isEnabled() ? "" : " off"));
		}
		realm.close();
		assertEquals(asList("0", "1", "2", "3", "6", "4", "5", "7 off"), stored);
		assertEquals(asList("Snow report", "Skiing", "Cross-country skiing", "Snow park", "Piste map",
				"Tobogganing", "Winter hiking", "Resort info", "Services"), cardTitles());
	}

	@Test
	public void fahrenheitShowsOnTheDetailPageAndIsSentToTheWatch() {
		// The probe is registered before anything is sent, so the units sync after the change is
		// captured.
		final List<String> sentUnits = listenOnTheWatchForUnits();
		assertEquals("-6°", temperature());

		openSettings();
		// A first visit stores the default units; on the next one only the user's choice counts.
		openSettingsRow(1, UnitActivity.class).pause().stop().destroy();
		ServiceHost.runUntilIdle();
		final ActivityController<UnitActivity> units = openSettingsRow(1, UnitActivity.class);
		// The user leaves the screen for a moment before choosing.
		units.pause().stop().restart().resume();
		// The unit preferences are a PreferenceFragmentCompat in fragment_container, read through
		// its RecyclerView.
		final RecyclerView preferences = ((PreferenceFragmentCompat) units.get().getSupportFragmentManager()
				.findFragmentById(R.id.fragment_container)).getListView();
		preferences.getChildAt(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The list preference opens its dialog as a DialogFragment under the support library's
		// fixed tag.
		final DialogFragment dialogFragment = (DialogFragment) units.get().getSupportFragmentManager()
				.findFragmentByTag("android.support.v14.preference.PreferenceFragment.DIALOG");
		final ListView choices = ((AlertDialog) dialogFragment.getDialog()).getListView();
		assertEquals("Imperial (°F)", choices.getAdapter().getItem(1));
		// Clicking position 1 selects Imperial (°F).
		choices.performItemClick(choices.getChildAt(1), 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		// The unit screen must report RESULT_OK to settings.
		assertEquals(Activity.RESULT_OK, shadowOf(units.get()).getResultCode());
		backToDetail(units);

		// -6 °C is 21.2 °F, shown as 21°. The JSON sent to the watch must carry the imperial
		// temperature unit.
		assertEquals("21°", temperature());
		assertTrue(sentUnits.toString().contains("\"pref_unit_temperature\":\"imperial\""));
	}

	@Test
	public void creditsAndLicencesOpenOnTheirTexts() throws Exception {
		openSettings();
		final CreditsActivity credits = openSettingsRow(2, CreditsActivity.class).get();
		final WebView creditsText = credits.findViewById(R.id.webview);
		// The credits page loads its HTML as data, and that text is checked.
		assertTrue(shadowOf(creditsText).getLastLoadData().data.contains("Version 5.9"));

		shadowOf(credits).clickMenuItem(R.id.action_licenses);
		final Intent licenceIntent = shadowOf(credits).getNextStartedActivity();
		final LicenseActivity licences = Robolectric.buildActivity(LicenseActivity.class, licenceIntent).setup().get();
		final WebView licenceText = licences.findViewById(R.id.webview);
		assertEquals("file:///android_asset/licences.html", shadowOf(licenceText).getLastLoadedUrl());
		try (InputStream in = licences.getAssets().open("licences.html")) {
			// The \A delimiter makes next() return the whole asset as one string.
			assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("Retrofit &ndash; Apache License 2.0"));
		}
	}

	/** The page's toolbar settings icon; the detail screen stops while the settings are shown. */
	private void openSettings() {
		// The click starts settings for result; its intent is kept for backToDetail.
		mDetail.get().findViewById(R.id.settings).performClick();
		mSettingsIntent = shadowOf(mDetail.get()).getNextStartedActivityForResult().intent;
		// The detail page is paused and stopped by hand, as the framework would do while settings
		// cover it.
		mDetail.pause().stop();
		mSettings = Robolectric.buildActivity(SettingsActivity.class, mSettingsIntent).setup();
	}

	private <T extends Activity> ActivityController<T> openSettingsRow(int row, Class<T> type) {
		// Rows are picked by position in the settings list: the tests use 0 for section order, 1
		// for units and 2 for credits.
		final ListView rows = mSettings.get().findViewById(R.id.list);
		rows.getChildAt(row).performClick();
		// The row's for-result intent is kept, so backToDetail can deliver the row screen's result
		// to settings.
		mRowIntent = shadowOf(mSettings.get()).getNextStartedActivityForResult().intent;
		assertEquals(type.getName(), mRowIntent.getComponent().getClassName());
		return Robolectric.buildActivity(type, mRowIntent).setup();
	}

	/** Leaves the screen and the settings by their up arrows, handing each result back. */
	private void backToDetail(ActivityController<? extends Activity> screen) {
		shadowOf(screen.get()).clickMenuItem(android.R.id.home);
		// Settings receives the row screen's result code and data before the row screen is torn
		// down.
		shadowOf(mSettings.get()).receiveResult(mRowIntent, shadowOf(screen.get()).getResultCode(),
				shadowOf(screen.get()).getResultIntent());
		screen.pause().stop().destroy();
		shadowOf(mSettings.get()).clickMenuItem(android.R.id.home);
		// The detail page restarts and receives the settings result before it resumes, the order
		// in which the framework delivers a result.
		mDetail.restart();
		shadowOf(mDetail.get()).receiveResult(mSettingsIntent, shadowOf(mSettings.get()).getResultCode(),
				shadowOf(mSettings.get()).getResultIntent());
		mDetail.resume();
		mSettings.pause().stop().destroy();
		// Runs any service work the changes started.
		ServiceHost.runUntilIdle();
	}

	/** A long press, then the framework's drag events over the target row. */
	private static void drag(RecyclerView rows, int from, int to) {
		// The long press must be handled, because it starts the drag.
		assertTrue(rows.getChildAt(from).performLongClick());
		// One pixel below the target row's top, so every event lands inside that row.
		final float y = rows.getChildAt(to).getTop() + 1;
		for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_LOCATION,
				DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
			// Each event carries the list's adapter as its local state, and the looper is idled
			// after each event so the list handles them in turn.
			rows.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(1).setY(y)
					.setLocalState(rows.getAdapter()).build());
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private List<String> cardTitles() {
		final ViewGroup cards = mDetail.get().findViewById(R.id.info_container);
		final List<String> titles = new ArrayList<>();
		for (int i = 0; i < cards.getChildCount(); i++) {
			final View title = cards.getChildAt(i).findViewById(R.id.title);
			// Children without a TextView title are skipped.
			if (title instanceof TextView) {
				titles.add(((TextView) title).getText().toString());
			}
		}
		return titles;
	}

	private String temperature() {
		return ((TextView) mDetail.get().findViewById(R.id.temperature)).getText().toString();
	}

	/**
	 * Registers UnitsProbe beside the watch's own data listener, so the /units data items the
	 * data layer delivers can be read.
	 */
	private List<String> listenOnTheWatchForUnits() {
		final ComponentName probe = new ComponentName(mApp, UnitsProbe.class);
		final IntentFilter filter = new IntentFilter("com.google.android.gms.wearable.DATA_CHANGED");
		filter.addDataScheme("wear");
		// Any host with the literal path /units, so only units items reach the probe.
		filter.addDataAuthority("*", null);
		filter.addDataPath("/units", PatternMatcher.PATTERN_LITERAL);
		shadowOf(mApp.getPackageManager()).addServiceIfNotPresent(probe);
		shadowOf(mApp.getPackageManager()).addIntentFilterForService(probe, filter);
		// The list is static and lives as long as the class, so items from an earlier test are
		// cleared.
		UnitsProbe.sReceived.clear();
		return UnitsProbe.sReceived;
	}

	public static class UnitsProbe extends WearableListenerService {
		/**
		 * Static because the framework creates the service instance, so the test can only read
		 * what it received through the class.
		 */
		static final List<String> sReceived = new ArrayList<>();

		@Override
		public void onDataChanged(DataEventBuffer dataEvents) {
			for (DataEvent event : dataEvents) {
				// Each changed item's data map holds the units as a JSON string under the key
				// json.
				sReceived.add(DataMapItem.fromDataItem(event.getDataItem()).getDataMap().getString("json"));
			}
		}
	}
}
