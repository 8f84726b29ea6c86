/*
 * Runs AddResortActivity with Robolectric against the local data server on a tall screen, so every
 * row is laid out. choose seeds the sport and sort that the screen reads from its preferences.
 * open builds the activity, and openWithOverview also runs ServiceHost so the overview fetch
 * completes. shownIds idles one second and then reads the resort id from each laid-out row's tag
 * in screen order. The tests check the listing, tapping a row, the filter screen's result,
 * distance sorting with and without location permission, retry after a failure, and gallery and
 * missing-data display.
 */
package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.ActivityType;
import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.data.SortingOption;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.DeviceLocation;
import de.lanrivel.st.snowreport.testing.ServiceHost;
import de.lanrivel.st.snowreport.testing.Touch;

import io.realm.Realm;

import com.google.gson.JsonElement;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The screen is tall enough to lay out every resort row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class AddResortActivityTest {

	@Rule public DataServerRule server = new DataServerRule();
	/**
	 * Provides the folder that serveOverviewWithout writes the changed overview into.
	 */
	@Rule public TemporaryFolder folder = new TemporaryFolder();

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void fetchesTheOverviewAndListsResortsOfTheChosenSportInTheChosenOrder() {
		choose(ActivityType.HIKING, SortingOption.RESORT_NAME);
		AddResortActivity activity = open();
		// Before ServiceHost runs, the overview hasn't arrived yet and the list stays hidden.
		assertEquals(View.GONE, list(activity).getVisibility());

		ServiceHost.runUntilIdle();

		// Only three resorts offer hiking. By name, 1003 Engelberg-Titlis comes before 1001
		// Zermatt, and 1004 sorts ahead of both.
		assertEquals(Arrays.asList("1004", "1003", "1001"), shownIds(activity));
	}

	@Test
	public void tappingAResortStoresTheFavouriteAndReturnsItsId() {
		AddResortActivity activity = openWithOverview();
		// The row's tag holds its resort id, so the assertions don't depend on which resort sorts
		// second.
		View row = list(activity).getChildAt(1);
		String id = (String) row.getTag();

		// Tap dispatches to the row's parent, as a finger would.
		Touch.tap(row);
		ServiceHost.runUntilIdle();

		Realm realm = Realm.getDefaultInstance();
		assertEquals(1, realm.where(Favourite.class).equalTo("id", id).count());
		realm.close();
		// The id is returned as the result under the "resort_id" extra, and the screen finishes.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(id, shadowOf(activity).getResultIntent().getStringExtra("resort_id"));
		assertTrue(activity.isFinishing());
		// first launch: the add screen is the task's root, so the detail screen follows it
		assertEquals(DetailActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void filterScreenReturnsSportAndSortAndTheListFollows() {
		AddResortActivity activity = openWithOverview();
		activity.findViewById(R.id.floating_action_button).performClick();
		// The floating button starts the filter screen for a result. That screen is built from the
		// same intent, so it receives the current choices.
		Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
		FilterSortingActivity filter = Robolectric.buildActivity(FilterSortingActivity.class, started).setup().get();
		// With no stored choice, the filter screen shows ski as the sport and sorting by open ski.
		assertEquals(activity.getString(R.string.activity_ski), checkedText(filter, R.id.sport_group));
		assertEquals(activity.getString(R.string.sort_open_ski), checkedText(filter, R.id.sorting_group));

		click(filter, R.id.sport_group, R.string.activity_cross_country);
		click(filter, R.id.sorting_group, R.string.sort_resort_name);
		filter.findViewById(R.id.button_apply).performClick();

		Intent result = shadowOf(filter).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
		assertEquals(ActivityType.CROSS_COUNTRY, result.getSerializableExtra("activityType"));
		assertEquals(SortingOption.RESORT_NAME, result.getSerializableExtra("sortingOption"));
		// Passes the filter's result back to the add screen, which must re-filter and re-sort the
		// rows at once.
		shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
		// Cross-country resorts sorted by name: 1004, 1002, 1001.
		assertEquals(Arrays.asList("1004", "1002", "1001"), shownIds(activity));
	}

	@Test
	public void distanceSortingOrdersByTheDevicesLocation() {
		// Permission and a fix must exist before the activity opens, because it sorts by distance
		// as soon as the overview is listed.
		DeviceLocation.allow();
		DeviceLocation.fix(46.948, 7.447); // Bern
		choose(ActivityType.SKI, SortingOption.DISTANCE);

		AddResortActivity activity = openWithOverview();

		// Nearest first from the given coordinates, so all four ski resorts appear and 1004 leads.
		assertEquals(Arrays.asList("1004", "1003", "1002", "1001"), shownIds(activity));
		// With distance sorting, the rows show their distance field.
		TextView distance = list(activity).getChildAt(0).findViewById(R.id.distance);
		assertEquals(View.VISIBLE, distance.getVisibility());
	}

	@Test
	public void deniedLocationFallsBackToSortingByName() {
		// Without DeviceLocation.allow, the screen has to ask for location permission.
		choose(ActivityType.SKI, SortingOption.DISTANCE);
		AddResortActivity activity = openWithOverview();

		int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
		// -1 is PackageManager.PERMISSION_DENIED.
		activity.onRequestPermissionsResult(requestCode,
				new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {-1});

		// After the refusal, the sort falls back to resort name, and a dialog titled with the
		// permission-required text explains why.
		assertEquals(SortingOption.RESORT_NAME, activity.getCurrentSortingOption());
		assertEquals(Arrays.asList("1004", "1003", "1002", "1001"), shownIds(activity));
		TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle);
		assertEquals(activity.getString(R.string.location_permission_required_title), title.getText().toString());
	}

	@Test
	public void failedFetchOffersARetryThatLoadsTheList() {
		// Failing before the activity opens makes the first fetch fail and show the loading-error
		// alert.
		server.server().setFailing(true);
		AddResortActivity activity = openWithOverview();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.alert_message_error_loading),
				shadowOf(dialog).getMessage().toString());

		server.server().setFailing(false);
		// The positive button retries the fetch; the server now answers, so ServiceHost can load
		// all four rows.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ServiceHost.runUntilIdle();

		assertEquals(4, shownIds(activity).size());
	}

	@Test
	public void recentOverviewIsListedWithoutFetchingAgain() {
		// The first screen fetches and stores the overview. Failing afterwards proves that the
		// second screen doesn't depend on a new fetch.
		openWithOverview().finish();
		server.server().setFailing(true);

		AddResortActivity activity = openWithOverview();

		// A failed fetch would have shown the error alert, so no alert dialog may exist.
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(4, shownIds(activity).size());
	}

	@Test
	public void aRowsGalleryKeepsItsPageWhenTheRowIsBoundAgain() {
		AddResortActivity activity = openWithOverview();
		shownIds(activity);
		// Turns the first row's gallery to page 1. Rebinding all rows must then keep that page
		// instead of going back to 0.
		galleryPager(activity).setCurrentItem(1);

		list(activity).getAdapter().notifyDataSetChanged();
		shownIds(activity);

		assertEquals(1, galleryPager(activity).getCurrentItem());
	}

	@Test
	public void aResortWithoutImagesShowsTheFallbackLandscape() throws Exception {
		serveOverviewWithout("images");

		AddResortActivity activity = openWithOverview();
		shownIds(activity);

		// With no images at all, the gallery still has exactly one page, the fallback landscape.
		assertEquals(1, galleryPager(activity).getAdapter().getCount());
	}

	@Test
	public void aResortInSeasonWithoutWeatherShowsNoValues() throws Exception {
		serveOverviewWithout("weather");

		AddResortActivity activity = openWithOverview();
		shownIds(activity);

		View row = list(activity).getChildAt(0);
		// Without weather data, snow depth and temperature both show the dash placeholder instead
		// of a value.
		assertEquals("\u2014", ((TextView) row.findViewById(R.id.snow_depth)).getText().toString());
		assertEquals("\u2014", ((TextView) row.findViewById(R.id.temperature)).getText().toString());
	}

	/** Serves the overview with the given field taken out of every resort. */
	private void serveOverviewWithout(String field) throws Exception {
		// serveOverview writes the changed overview into a new "data" folder and restarts the
		// server on it, before any activity is opened.
		server.serveOverview(folder.newFolder("data"), overview -> {
			for (JsonElement resort : overview.getAsJsonArray("skiResorts")) {
				// Gson's remove does nothing when the key is absent, so resorts that lack the
				// field are left as they are.
				resort.getAsJsonObject().remove(field);
			}
		});
	}

	private static ViewPager galleryPager(Activity activity) {
		// The first row's gallery pager; rows must already be laid out, which shownIds ensures.
		return list(activity).getChildAt(0).findViewById(R.id.gallery).findViewById(R.id.pager);
	}

	/** Stores the sport and sort as the screen keeps the user's last choice. */
	private void choose(ActivityType sport, SortingOption sort) {
		// Enum ordinals are stored, so reordering ActivityType or SortingOption constants changes
		// what the screen reads. commit writes synchronously, so the values are in place before
		// open.
		app.getSharedPreferences("ui.AddResortActivity", Context.MODE_PRIVATE).edit()
				.putInt("activity_type", sport.ordinal()).putInt("sort_key", sort.ordinal()).commit();
	}

	private AddResortActivity open() {
		// An explicit intent with no extras, like a plain launch of the screen.
		return Robolectric.buildActivity(AddResortActivity.class,
				new Intent(app, AddResortActivity.class)).setup().get();
	}

	private AddResortActivity openWithOverview() {
		AddResortActivity activity = open();
		ServiceHost.runUntilIdle();
		return activity;
	}

	private static RecyclerView list(Activity activity) {
		return activity.findViewById(R.id.list);
	}

	private static List<String> shownIds(Activity activity) {
		// One second of looper time lets layout and item animations finish before the children are
		// read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // layout, item animations
		RecyclerView list = list(activity);
		List<String> ids = new ArrayList<>();
		// Only laid-out children are counted, which is why the class asks for a tall screen.
		for (int i = 0; i < list.getChildCount(); i++) {
			ids.add((String) list.getChildAt(i).getTag());
		}
		return ids;
	}

	private static String checkedText(Activity activity, int groupId) {
		RadioGroup group = activity.findViewById(groupId);
		// Reads the label of the group's checked button, so assertions compare against string
		// resources rather than view ids.
		return ((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText().toString();
	}

	/**
	 * Clicks the first radio button whose label equals the given string resource, and fails with
	 * an AssertionError if none matches.
	 */
	private static void click(Activity activity, int groupId, int textId) {
		RadioGroup group = activity.findViewById(groupId);
		for (int i = 0; i < group.getChildCount(); i++) {
			RadioButton button = (RadioButton) group.getChildAt(i);
			if (button.getText().toString().equals(activity.getString(textId))) {
				button.performClick();
				return;
			}
		}
		throw new AssertionError("no choice " + activity.getString(textId));
	}
}
