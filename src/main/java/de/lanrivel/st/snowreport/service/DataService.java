/*
 * Fetches snow-report data over the REST API and stores it in Realm. Static entry points build
 * action intents and enqueue them on one JobIntentService job; onHandleWork dispatches each action
 * to an instance method and posts the result on the EventBus. addFavourite, removeFavourite and
 * sendFavourites instead run synchronously on the caller's thread. After a change, they push the
 * favourite list to the wear service and to Pushwoosh tags. Every operation opens its own default
 * Realm and closes it in a finally block.
 */
package de.lanrivel.st.snowreport.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;

import com.pushwoosh.Pushwoosh;
import com.pushwoosh.tags.TagsBundle;

import de.greenrobot.event.EventBus;
import de.lanrivel.st.snowreport.App;
import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.data.Overview;
import de.lanrivel.st.snowreport.data.ResortSection;
import de.lanrivel.st.snowreport.data.ResortSectionType;
import de.lanrivel.st.snowreport.data.SkiResortDetail;
import de.lanrivel.st.snowreport.data.SkiResortOverview;
import de.lanrivel.st.snowreport.data.SponsorLogo;
import de.lanrivel.st.snowreport.event.OverviewLoadedEvent;
import de.lanrivel.st.snowreport.event.SkiResortDetailLoadedEvent;
import de.lanrivel.st.snowreport.rest.DataApi;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import retrofit.RetrofitError;

import timber.log.Timber;

/**
 * Background service handling tasks to fetch data and store it into Realm.
 */
public class DataService extends JobIntentService {

	/**
	 * Set only by the FETCH_RESORTS handler. Once true, non-forced requests skip the download and
	 * just repost success. A failed fetch leaves it false, so the next request retries.
	 */
	private static boolean sHaveFetchedResorts = false;

	/**
	 * Filled by App.inject in onCreate; null before that.
	 */
	@Inject
	EventBus mBus;

	@Inject
	DataApi mDataApi;

	private static final String ACTION_PREFIX = "de.lanrivel.st.snowreport.service.action.";

	private static final String ACTION_FETCH_RESORTS = ACTION_PREFIX + "FETCH_RESORTS";

	private static final String ACTION_FETCH_FAVOURITES = ACTION_PREFIX + "FETCH_FAVOURITES";

	private static final String ACTION_FETCH_RESORT_DETAIL = ACTION_PREFIX + "FETCH_RESORT_DETAIL";

	private static final String ACTION_SET_UP_SECTION_ORDER = ACTION_PREFIX + "SET_UP_SECTION_ORDER";

	/**
	 * Read only by the FETCH_RESORTS handler. FETCH_FAVOURITES sets it, but its handler never
	 * reads it.
	 */
	private static final String EXTRA_FORCE = "force";

	private static void enqueueWork(Context context, Intent intent) {
		// Every action shares DATA_SERVICE_ID, so work items run one at a time in enqueue order on
		// the service's background thread.
		enqueueWork(context, DataService.class, ServiceConstants.DATA_SERVICE_ID, intent);
	}

	/**
	 * Fetches resorts for the fragment and activity to display.
	 *
	 * @param context Context
	 */
	public static void fetchResorts(Context context) {
		enqueueWork(context, getIntent(context, ACTION_FETCH_RESORTS));
	}

	/**
	 * Forces a refresh of the resort overview.
	 *
	 * @param context Context
	 */
	public static void forceFetchResorts(Context context) {
		Intent intent = getIntent(context, ACTION_FETCH_RESORTS);
		intent.putExtra(EXTRA_FORCE, true);
		enqueueWork(context, intent);
	}

	/**
	 * Refresh all favourite list entries. This involves fetching the resort details for each favourite.
	 *
	 * @param context Context
	 */
	public static void forceFetchFavourites(Context context) {
		Intent intent = getIntent(context, ACTION_FETCH_FAVOURITES);
		intent.putExtra(EXTRA_FORCE, true);
		enqueueWork(context, intent);
	}

	/**
	 * Fetches the resort with the given ID.
	 *
	 * @param context Context
	 * @param resortId ID of the respective ski resort
	 */
	public static void fetchResort(Context context, String resortId) {
		Intent intent = getIntent(context, ACTION_FETCH_RESORT_DETAIL);
		// This key is read back in onHandleWork for every action, but only the detail action uses
		// it.
		intent.putExtra("resort_id", resortId);
		enqueueWork(context, intent);
	}

	public static void setUpSectionOrder(Context context) {
		enqueueWork(context, getIntent(context, ACTION_SET_UP_SECTION_ORDER));
	}

	/**
	 * Adds the resort with the given ID to the favourites list.
	 *
	 * @param context Context
	 * @param resortId ID of the resort to add
	 * @return whether the addition was successful
	 */
	public static boolean addFavourite(Context context, String resortId) {
		// Runs synchronously on the calling thread against the default Realm.
		Timber.d("Adding favourite for resort ID %s", resortId);
		Realm realm = openRealm();
		if (realm == null) {
			Timber.e("Realm not loaded");
			return false;
		}

		boolean success = false;
		try {
			// An existing favourite returns true at once without resyncing; the finally block
			// still closes the Realm.
			if (realm.where(Favourite.class).equalTo("id", resortId).count() == 0) {
				SkiResortOverview resort = realm.where(SkiResortOverview.class).equalTo("id", resortId).findFirst();
				// Name and regions are copied from the stored overview, so a resort missing from
				// it is not added and false is returned.
				if (resort != null) {
					Number currentMax = realm.where(Favourite.class).max("order");
					// The new favourite is appended at the end: with no favourites max is null and
					// the order is 1; with a current max of 4 it is 5.
					int nextIndex = currentMax == null ? 1 : (currentMax.intValue() + 1);
					Favourite favourite = new Favourite();
					favourite.setId(resortId);
					favourite.setOrder(nextIndex);
					favourite.setName(resort.getName());
					favourite.setRegionNames(resort.getRegionNames());
					realm.executeTransaction(transaction -> transaction.copyToRealmOrUpdate(favourite));
					success = true;
				}
			} else {
				// already a favourite
				return true;
			}
		} catch (RealmException e) {
			Timber.e(e, "could not add favourite with id %s", resortId);
		} finally {
			closeRealm(realm);
		}

		// Syncing happens after the Realm is closed, because sendFavourites opens its own
		// instance.
		if (success) {
			WearService.sendFavourites(context);
			sendFavourites(context);
		}
		return success;
	}

	/**
	 * Removes the resort with the given ID from the favourites list.
	 *
	 * @param context Context
	 * @param resortId ID of the resort to remove
	 * @return whether the removal was successful
	 */
	public static boolean removeFavourite(Context context, String resortId) {
		Timber.d("Removing favourite for resort ID %s", resortId);
		Realm realm = openRealm();
		if (realm == null) {
			Timber.e("Realm not loaded");
			return false;
		}

		// Reports success even when no favourite with that ID existed, since the removal result is
		// ignored.
		boolean success = true;
		try {
			// Passes true because no transaction is open here, so the delete needs its own.
			removeRealmObjectById(realm, Favourite.class, resortId, true);
		} catch (RealmException e) {
			Timber.e(e, "could not remove favourite with id %s", resortId);
			success = false;
		} finally {
			closeRealm(realm);
		}

		if (success) {
			WearService.sendFavourites(context);
			sendFavourites(context);
		}

		return success;
	}

	public static void sendFavourites(Context context) {
		// Sends every stored favourite ID as the list tag favoriteSkiResort. If the query fails,
		// the IDs collected so far, possibly none, are still sent.
		Timber.d("Synching favourite list");
		Realm realm = openRealm();
		if (realm == null) {
			Timber.e("Realm not loaded");
			return;
		}

		// IDs are copied into a plain list because Realm objects cannot be read after the Realm is
		// closed below.
		final List<String> favourites = new ArrayList<>();
		try {
			for (Favourite f : realm.where(Favourite.class).findAll()) {
				favourites.add(f.getId());
			}
		} catch (RealmException e) {
			Timber.e(e, "could not sync favourite list");
		} finally {
			closeRealm(realm);
		}

		TagsBundle bundle = new TagsBundle.Builder()
				.putList("favoriteSkiResort", favourites)
				.build();
		Pushwoosh.getInstance().sendTags(bundle);
	}

	private static Intent getIntent(Context context, String action) {
		Intent intent = new Intent(context, DataService.class);
		intent.setAction(action);

		return intent;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		App.inject(this);
	}

	@Override
	protected void onHandleWork(Intent intent) {
		if (intent != null) {
			final String action = intent.getAction();
			Timber.d("Starting for action: %s", action);

			// Read for every action; it is null unless fetchResort put it on the intent.
			String id = intent.getStringExtra("resort_id");

			switch (action) {
				case ACTION_SET_UP_SECTION_ORDER: {
					setUpSectionOrder();
					break;
				}
				case ACTION_FETCH_FAVOURITES: {
					forceFetchFavourites();
					break;
				}
				case ACTION_FETCH_RESORTS: {
					boolean force = intent.getBooleanExtra(EXTRA_FORCE, false);
					// Example: on the first request the flag is false and the download runs. A
					// later plain request skips it, while forceFetchResorts always downloads
					// again.
					if (!sHaveFetchedResorts || force) {
						sHaveFetchedResorts = fetchResorts();
					}
					// Posted even when the download was skipped, carrying the cached flag.
					mBus.post(new OverviewLoadedEvent(sHaveFetchedResorts));
					break;
				}
				case ACTION_FETCH_RESORT_DETAIL: {
					// fetchResort completes before the event is built, so listeners get the final
					// outcome for that ID.
					mBus.post(new SkiResortDetailLoadedEvent(id, fetchResort(id)));
					break;
				}
				default: {
					Timber.wtf("Unhandled action: %s", action);
				}
			}
		}
	}

	private static Realm openRealm() {
		// Every call must be matched by closeRealm on the same thread.
		return Realm.getDefaultInstance();
	}

	private static void closeRealm(Realm realm) {
		// Tolerates null, because fetchResort can reach its finally block before opening a Realm.
		if (realm == null) {
			return;
		}

		if (!realm.isClosed()) {
			realm.close();
		}
	}

	/**
	 * Returns true only when both the download and the insertion finish. Other exception types
	 * propagate out of onHandleWork.
	 */
	boolean fetchResorts() {
		Timber.d("Fetching resorts overview...");

		try {
			insertResortOverviews(mDataApi.list());
			return true;
		} catch (RetrofitError e) {
			Timber.e(e, "fetching overview json failed");
		} catch (RealmException e) {
			Timber.e(e, "overview insertion failed");
		}

		return false;
	}

	/**
	 * Fetches the resort details for all favourites.
	 */
	private void forceFetchFavourites() {
		// The IDs are copied and the Realm is closed before enqueuing. Each favourite then becomes
		// its own detail job, which later posts its own SkiResortDetailLoadedEvent.
		Realm realm = openRealm();
		if (realm == null) {
			Timber.e("Realm not loaded");
			return;
		}

		List<String> favouriteIds = Collections.emptyList();

		try {
			RealmResults<Favourite> favourites = realm.where(Favourite.class).findAll();
			favouriteIds = new ArrayList<>(favourites.size());
			for (Favourite f : favourites) {
				favouriteIds.add(f.getId());
			}
		} catch (RealmException e) {
			Timber.e(e, "realm failed");
		} finally {
			closeRealm(realm);
		}

		for (String id : favouriteIds) {
			DataService.fetchResort(this, id);
		}
	}

	/**
	 * Inserts the given overview into the database.
	 *  @param overview object containing the overview fetched from the server
	 *
	 */
	private void insertResortOverviews(Overview overview) {

		// A null list leaves the database untouched, including the sponsor logo.
		List<SkiResortOverview> resortOverviews = overview.getSkiResortOverviews();
		if (resortOverviews == null) {
			return;
		}

		Timber.d("Got overview of %d resorts.", resortOverviews.size());

		SponsorLogo sponsorLogo = new SponsorLogo();
		sponsorLogo.setSponsorLogo(overview.getSponsorImage());

		// One timestamp is shared by every resort in this batch.
		Date syncTime = new Date();
		List<String> resortIds = new ArrayList<>(resortOverviews.size());
		for (SkiResortOverview resort : resortOverviews) {
			resortIds.add(resort.getId());
			resort.setLastServerSync(syncTime);
		}

		// clean up any outdated items
		Realm realm = openRealm();
		if (realm == null) {
			Timber.e("Realm not loaded");
			return;
		}

		AtomicInteger favouritesRemoved = new AtomicInteger();
		try {

			List<String> toDelete = new ArrayList<>();

			// Collects stored IDs absent from the download. For example, stored {A,B,C} and
			// downloaded {A,C} give toDelete {B}.
			RealmResults<SkiResortOverview> existingOverviews = realm.where(SkiResortOverview.class).findAll();
			if (existingOverviews != null) {
				SkiResortOverview existingOverview = null;
				for (int i = 0; i < existingOverviews.size(); ++i) {
					existingOverview = existingOverviews.get(i);
					String id = existingOverview.getId();
					if (id  != null && !resortIds.contains(id)) {
						toDelete.add(id);
					}
				}
			}

			// delete outdated items
			realm.beginTransaction();
			for (String id : toDelete) {
				removeRealmObjectById(realm, SkiResortOverview.class, id, false);
			}
			realm.commitTransaction();

			realm.beginTransaction();
			for (String id : toDelete) {
				removeRealmObjectById(realm, SkiResortDetail.class, id, false);
			}
			realm.commitTransaction();

			realm.beginTransaction();
			for (String id : toDelete) {
				// Counts only favourites that actually existed, so the resync below runs only when
				// one was removed.
				if (removeRealmObjectById(realm, Favourite.class, id, false)) {
					favouritesRemoved.incrementAndGet();
				}
			}
			realm.commitTransaction();

			realm.beginTransaction();
			// Deleting before inserting keeps at most one SponsorLogo row.
			realm.delete(SponsorLogo.class);
			realm.insertOrUpdate(sponsorLogo);
			realm.commitTransaction();

			// then write the new items
			realm.executeTransaction(transaction -> transaction.copyToRealmOrUpdate(resortOverviews));

		} catch (RealmException e) {
			Timber.e(e, "error during insert of resortOverviews");
			// fetchResorts then reports the overview as not loaded.
			throw e;

		} finally {
			closeRealm(realm);
		}

		// If we removed some favourites, re-sync the lists on the wearable and on the server since they might've
		// become outdated.
		if (favouritesRemoved.get() > 0) {
			// The wear and push syncs run after the Realm is closed, and only when at least one
			// favourite was deleted.
			Timber.d("%d favourites were removed; notifying wearables...", favouritesRemoved.get());

			WearService.sendFavourites(this);
			sendFavourites(this);
		}
	}

	/**
	 * Fetches the resort with the specified ID.
	 *
	 * @param resortId ID of the respective resort
	 * @return whether the operation was successful
	 */
	private boolean fetchResort(String resortId) {
		boolean success = true;

		Timber.d("fetching detail for id: %s", resortId);

		Realm realm = null;
		try {
			// The download happens before any Realm is opened. On a network error, realm is still
			// null, and closeRealm skips it.
			SkiResortDetail skiResortDetail = mDataApi.detail(resortId);
			skiResortDetail.setLastServerSync(new Date());

			realm = openRealm();
			if (realm == null) {
				Timber.e("realm not loaded");
				return false;
			}

			realm.beginTransaction();
			realm.copyToRealmOrUpdate(skiResortDetail);
			realm.commitTransaction();
		} catch (RealmException e) {
			Timber.e(e, "detail insertion failed for id: %s", resortId);
			success = false;
		} catch (RetrofitError e) {
			Timber.e(e, "fetching detail failed for id %s", resortId);
			success = false;
		} finally {
			closeRealm(realm);
		}

		if (success) {
			// The wearable gets the resort only after the detail has been stored.
			WearService.sendResortInfo(this, resortId);
		}

		return success;
	}

	/**
	 * Quick and dirty initialisation for the sorting of the resort sections.
	 */
	private void setUpSectionOrder() {

		Realm realm = openRealm();
		if (realm == null) {
			Timber.e("realm not loaded");
			return;
		}

		try {
			// Seeds the sections only when none exist, so later calls leave stored orders
			// untouched. Each ResortSectionType gets one row keyed by its ordinal, with its
			// default order and true as the third argument.
			if (realm.where(ResortSection.class).findAllSorted("order").isEmpty()) {
				Timber.d("Setting up section order for display");
				realm.executeTransaction(transaction -> {
					for (ResortSectionType type : ResortSectionType.values()) {
						transaction.copyToRealmOrUpdate(new ResortSection(type.ordinal(), type.getDefaultOrder(), true));
					}
				});
			}
		} catch (RealmException e) {
			Timber.e(e,"coud not setup section order");
		} finally {
			closeRealm(realm);
		}
	}

	private static <T extends RealmObject> boolean removeRealmObjectById(Realm realm, Class<T> clazz, String id, boolean wrapInTransaction) {
		// Deletes the first row whose id matches and reports whether one was found. With
		// wrapInTransaction false, the caller must already be inside a transaction.
		final RealmObject realmObject = realm.where(clazz).equalTo("id", id).findFirst();
		if (realmObject != null) {
			if (wrapInTransaction) {
				realm.executeTransaction(transaction -> realmObject.deleteFromRealm());
			} else {
				realmObject.deleteFromRealm();
			}
			return true;
		}
		return false;
	}
}
