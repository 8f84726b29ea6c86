/*
 * Runs the screen for adding a resort, hosting either a list or a map fragment in
 * fragment_container and swapping between them from the options menu. The activity owns the chosen
 * activity type and sorting option, stores them in private preferences and exposes them to the
 * hosted fragment through AddResortFragment.Callback, telling the fragment after changes. The
 * floating action button icon follows whichever fragment is shown. Picking a resort, here or
 * through SearchActivity, sets mResortClicked, which makes finish() open DetailActivity when this
 * activity is the task root.
 */
package de.lanrivel.st.snowreport.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import de.lanrivel.st.snowreport.App;
import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.data.ActivityType;
import de.lanrivel.st.snowreport.data.SortingOption;
import de.lanrivel.st.snowreport.data.Tracking;

public class AddResortActivity extends ResortListActivity
		implements AddResortFragment.Callback {

	/**
	 * Request codes told apart in onActivityResult; REQ_FILTER_SORTING is package-visible, so
	 * other classes in this package can refer to it.
	 */
	private final static int REQ_SEARCH_RESORTS = 0;

	final static int REQ_FILTER_SORTING = 1;

	/**
	 * Whether the map fragment was shown last; written by the list and map menu actions, read by
	 * loadInitialFragment.
	 */
	private static final String KEY_LAST_FRAGMENT_MAP = "KEY_LAST_FRAGMENT_MAP";

	private static final String KEY_ACTIVITY_TYPE = "activity_type";

	private static final String KEY_SORT_KEY = "sort_key";

	FloatingActionButton mFloatingActionButton;

	private SharedPreferences mPreferences;

	/**
	 * These initial values only hold until onCreate overwrites them from preferences.
	 */
	private ActivityType mCurrentActivityType = ActivityType.SKI;

	private SortingOption mCurrentSortingOption = SortingOption.RESORT_NAME;

	/**
	 * Set when a resort is picked; finish() checks it.
	 */
	private boolean mResortClicked;

	@Override
	protected int getLayoutResId(){
		return R.layout.activity_add_resort;
	}

	@Override
	protected String getAnalyticsScreenName(){
		return "addResortScreen";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		App.inject(this);
		// The up arrow is shown only when another activity sits below this one in the task.
		getSupportActionBar().setDisplayHomeAsUpEnabled(!isTaskRoot());

		SortingOption defaultSortingOption = SortingOption.OPEN_FACILITIES;
		mPreferences = getPreferences(MODE_PRIVATE);
		// Both settings are stored as enum ordinals and mapped back by declaration order. With
		// nothing stored, the sport falls back to SKI and sorting to OPEN_FACILITIES, not the
		// field's initial RESORT_NAME.
		final int sportOrdinal = mPreferences.getInt(KEY_ACTIVITY_TYPE, ActivityType.SKI.ordinal());
		mCurrentActivityType = ActivityType.values()[sportOrdinal];
		int sortingOrdinal = mPreferences.getInt(KEY_SORT_KEY, defaultSortingOption.ordinal());
		mCurrentSortingOption = SortingOption.values()[sortingOrdinal];

		// Must run after mPreferences is set and needs mFloatingActionButton already bound. On
		// recreation the fragment manager has restored the fragment, so only its icon is set.
		if (savedInstanceState == null) {
			loadInitialFragment();
		} else {
			mFloatingActionButton.setImageResource(getFragment().getFloatingActionButtonIcon());
		}
	}

	@Override
	protected void onResume(){
		super.onResume();
	}

	@Override
	public void finish(){
		// As task root there is no screen below to return to, so a picked resort opens
		// DetailActivity with the extras this activity was started with.
		if (isTaskRoot() && mResortClicked){
			Intent intent = new Intent(AddResortActivity.this, DetailActivity.class);
			Intent startIntent = getIntent();
			if (startIntent != null){
				intent.putExtras(startIntent);
			}
			startActivity(intent);
		}
		super.finish();
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu){
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.add_resort, menu);

		Util.tintMenuItemIcons(this, menu);

		AddResortFragment fragment = getFragment();
		// Before a fragment is attached, both items stay as the menu resource declares them.
		if (fragment == null) return true;

		// Only the action for the other view is shown: list while the map is up, map while the
		// list is up.
		menu.findItem(R.id.action_list).setVisible(fragment instanceof AddResortMapFragment);
		menu.findItem(R.id.action_map).setVisible(fragment instanceof AddResortListFragment);

		return true;
	}

	/**
	 * Handle tap on {@link MenuItem}s
	 *
	 * @param item {@link MenuItem} that was tapped
	 * @return true if the action was handled
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item){
		// Handle item selection
		if (super.onOptionsItemSelected(item)){
			return true;
		} else {
			switch (item.getItemId()){
				case R.id.action_list: {
					AddResortListFragment fragment = AddResortListFragment.newInstance();

					getSupportFragmentManager().beginTransaction()
							.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
							.replace(R.id.fragment_container, fragment)
							.commit();

					mFloatingActionButton.setImageResource(fragment.getFloatingActionButtonIcon());
					// Rebuilds the menu so onCreateOptionsMenu swaps which of list and map is
					// visible.
					supportInvalidateOptionsMenu();

					// Persisted so the next fresh start of the screen opens the list again.
					mPreferences.edit().putBoolean(KEY_LAST_FRAGMENT_MAP, false).apply();
					return true;
				}
				case R.id.action_map: {
					AddResortMapFragment fragment = AddResortMapFragment.newInstance();

					getSupportFragmentManager().beginTransaction()
							.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
							.replace(R.id.fragment_container, fragment)
							.commit();

					mFloatingActionButton.setImageResource(fragment.getFloatingActionButtonIcon());
					supportInvalidateOptionsMenu();

					mPreferences.edit().putBoolean(KEY_LAST_FRAGMENT_MAP, true).apply();
					return true;
				}
				case R.id.action_search: {
					// Start SearchActivity, expecting the chosen resort as result
					Intent intent = new Intent(AddResortActivity.this, SearchActivity.class);
					startActivityForResult(intent, REQ_SEARCH_RESORTS);

					Tracking.getInstance(getApplicationContext());
					Tracking.sendRequest();
					return true;
				}
				default:
					return false;
			}
		}
	}

	void onFloatingActionButtonTapped(){
		AddResortFragment fragment = getFragment();
		if (fragment == null) return;
		fragment.onFloatingActionButtonTapped();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_CANCELED) return;

		switch (requestCode){
			case REQ_SEARCH_RESORTS:
				// A resort picked in search counts like a tap here: the search result is passed
				// back to this activity's caller, and finish() may then open DetailActivity.
				mResortClicked = true;
				setResult(RESULT_OK, data);
				finish();
				break;
			case REQ_FILTER_SORTING:
				ActivityType activityType = (ActivityType) data.getSerializableExtra("activityType");
				// The sport is applied before the sorting option, and each setter can notify the
				// fragment, so it may be told twice for one result.
				setCurrentActivityType(activityType);
				SortingOption sortingOption = (SortingOption) data.getSerializableExtra("sortingOption");
				setCurrentSortingOption(sortingOption);
				break;
		}
	}

	@Override
	public void tappedResort(String skiResortId){
		// The flag is set before delegating, so a finish() during or after the base handling sees
		// it.
		mResortClicked = true;
		super.tappedResort(skiResortId);
	}

	private AddResortFragment getFragment(){
		// Returns null while no fragment sits in fragment_container.
		return (AddResortFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	/*
	 * AddResortFragment.Callback implementation
	 */

	@Override
	public ActivityType getCurrentActivityType(){
		return mCurrentActivityType;
	}

	public void setCurrentActivityType(ActivityType activityType){
		// Unlike setCurrentSortingOption, this persists, tracks and notifies even when the type is
		// unchanged.
		mPreferences.edit().putInt(KEY_ACTIVITY_TYPE, activityType.ordinal()).apply();
		mCurrentActivityType = activityType;

		// Track sport selection
		sendAnalyticsEventForScreen("selectSport", "selectedSport", mCurrentActivityType.getAnalyticsName());
		Tracking.getInstance(getApplicationContext());
		Tracking.sendRequest();

		AddResortFragment fragment = getFragment();
		if (fragment == null) return;

		fragment.onActivityTypeOrSortingOptionDidUpdate();
	}

	@Override
	public SortingOption getCurrentSortingOption(){
		return mCurrentSortingOption;
	}

	@Override
	public void setCurrentSortingOption(SortingOption sortingOption){
		// The same option again causes no write, no analytics event and no fragment refresh.
		if (mCurrentSortingOption == sortingOption) return;

		mCurrentSortingOption = sortingOption;

		mPreferences.edit().putInt(KEY_SORT_KEY, sortingOption.ordinal()).apply();

		// Send tracking
		sendAnalyticsEventForScreen("sortResort", "selectedSport", mCurrentActivityType.getAnalyticsName(),
				"skiResortSortOrder", mCurrentSortingOption.getAnalyticsName(mCurrentActivityType));

		AddResortFragment fragment = getFragment();
		if (fragment == null) return;

		fragment.onActivityTypeOrSortingOptionDidUpdate();
	}

	private void loadInitialFragment(){
		// Defaults to the list when no choice was stored.
		boolean lastWasMap = mPreferences.getBoolean(KEY_LAST_FRAGMENT_MAP, false);
		AddResortFragment addResortFragment;
		if (lastWasMap){
			addResortFragment = AddResortMapFragment.newInstance();
		} else {
			addResortFragment = AddResortListFragment.newInstance();
		}
		// add rather than replace, since this runs only on a fresh start, when nothing has been
		// restored into the container.
		getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, (Fragment) addResortFragment).commit();
		// The icon comes from the new instance directly, because commit() runs asynchronously and
		// getFragment() could still return null here.
		mFloatingActionButton.setImageResource(addResortFragment.getFloatingActionButtonIcon());
	}
}
