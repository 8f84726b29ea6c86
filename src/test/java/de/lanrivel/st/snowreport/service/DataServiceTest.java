/*
 * Tests DataService against a local data server that serves a fresh temporary copy of its JSON
 * files for each test instance, so a test can rewrite the overview between two fetches. setUp
 * registers a Receiver on the App's EventBus and opens a Realm, and tearDown undoes both. The
 * Receiver collects every OverviewLoadedEvent and SkiResortDetailLoadedEvent into mEvents in
 * delivery order. Each test calls DataService and then drives the queued work with
 * ServiceHost.runUntilIdle. It then checks the Realm rows, the collected events, and the favourite
 * tags last sent through Pushwoosh.
 */
package de.lanrivel.st.snowreport.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pushwoosh.Pushwoosh;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import de.greenrobot.event.EventBus;
import de.lanrivel.st.snowreport.App;
import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.data.SkiResortDetail;
import de.lanrivel.st.snowreport.data.SkiResortOverview;
import de.lanrivel.st.snowreport.data.SponsorLogo;
import de.lanrivel.st.snowreport.event.OverviewLoadedEvent;
import de.lanrivel.st.snowreport.event.SkiResortDetailLoadedEvent;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.ServiceHost;
import io.realm.Realm;
import stub.server.SnowDataServer;

@RunWith(RobolectricTestRunner.class)
public class DataServiceTest {

	/** A copy of the server's documents, so that a test can change the overview it serves. */
	private final File mData = copyServerData();

	/**
	 * Java runs field initialisers in declaration order, so mData must stay declared above this
	 * rule; placed below it, the rule would receive null as its data folder.
	 */
	@Rule
	public DataServerRule server = new DataServerRule(mData);

	/**
	 * The Robolectric application, passed to every DataService call and used to look up the App's
	 * EventBus.
	 */
	private final Context mContext = RuntimeEnvironment.getApplication();

	/**
	 * Holds events in the order the bus delivered them, and tests cast by index, so order matters.
	 * The list is new for each test instance, so it starts empty.
	 */
	private final List<Object> mEvents = new ArrayList<>();

	/**
	 * Opened in setUp and closed in tearDown; every assertion reads rows through it.
	 */
	private Realm mRealm;

	/** Receives the events DataService posts on the App's bus. */
	public class Receiver {
		/**
		 * greenrobot's EventBus finds these handlers by the method name onEvent and the parameter
		 * type, so they must stay public with exactly these names.
		 */
		public void onEvent(OverviewLoadedEvent event) {
			mEvents.add(event);
		}

		public void onEvent(SkiResortDetailLoadedEvent event) {
			mEvents.add(event);
		}
	}

	/**
	 * The same instance must be passed to both register and unregister, or the registration would
	 * outlive the test.
	 */
	private final Receiver mReceiver = new Receiver();

	@Before
	public void setUp() {
		// Registered before any fetch starts, so no event posted by the service is missed.
		App.get(mContext, EventBus.class).register(mReceiver);
		mRealm = Realm.getDefaultInstance();
	}

	@After
	public void tearDown() {
		App.get(mContext, EventBus.class).unregister(mReceiver);
		mRealm.close();
	}

	@Test
	public void fetchResortsStoresOverviewAndPostsSuccess() {
		fetchOverview();

		// Sorted by id, so the comparison doesn't depend on the order in which the server lists
		// the resorts.
		assertEquals(Arrays.asList("1001", "1002", "1003", "1004"), ids(mRealm.where(SkiResortOverview.class).findAllSorted("id"), SkiResortOverview::getId));
		assertEquals("Zermatt", mRealm.where(SkiResortOverview.class).equalTo("id", "1001").findFirst().getName());
		assertEquals(1, mEvents.size());
		assertTrue(((OverviewLoadedEvent) mEvents.get(0)).isSuccess());
	}

	@Test
	public void fetchResortsPostsFailureWhenServerFails() {
		// With the server failing, the fetch must store nothing and post exactly one event whose
		// isSuccess is false.
		server.server().setFailing(true);

		fetchOverview();

		assertEquals(0, mRealm.where(SkiResortOverview.class).count());
		assertEquals(1, mEvents.size());
		assertFalse(((OverviewLoadedEvent) mEvents.get(0)).isSuccess());
	}

	@Test
	public void fetchResortStoresDetailAndPostsEventForItsId() {
		DataService.fetchResort(mContext, "1002");
		// Both fetches are queued before anything runs. Id 9999 isn't in the served data, so it
		// must yield a failed event carrying its own id and no stored row.
		DataService.fetchResort(mContext, "9999");
		ServiceHost.runUntilIdle();

		assertEquals("Saas-Fee", mRealm.where(SkiResortDetail.class).equalTo("id", "1002").findFirst().getName());
		// Only the known resort's detail is stored, so the count is 1, not 2.
		assertEquals(1, mRealm.where(SkiResortDetail.class).count());
		assertEquals(2, mEvents.size());
		// Events arrive in call order: index 0 belongs to 1002 and index 1 to 9999.
		SkiResortDetailLoadedEvent stored = (SkiResortDetailLoadedEvent) mEvents.get(0);
		SkiResortDetailLoadedEvent unknown = (SkiResortDetailLoadedEvent) mEvents.get(1);
		assertEquals("1002", stored.getResortId());
		assertTrue(stored.isSuccess());
		assertEquals("9999", unknown.getResortId());
		assertFalse(unknown.isSuccess());
	}

	@Test
	public void addFavouriteGivesNextOrderAndRefusesResortWithoutOverview() {
		fetchOverview();

		// addFavourite returns its answer at once. Order numbers start at 1 and grow by one per
		// add, so 1003 gets order 1 and 1001 gets order 2. Id 9999 has no overview row and returns
		// false.
		assertTrue(DataService.addFavourite(mContext, "1003"));
		assertTrue(DataService.addFavourite(mContext, "1001"));
		assertFalse(DataService.addFavourite(mContext, "9999"));
		// Runs the queued work, so the favourite tags are sent before the tag assertion below.
		ServiceHost.runUntilIdle();

		List<Favourite> favourites = mRealm.where(Favourite.class).findAllSorted("order");
		assertEquals(Arrays.asList("1003", "1001"), ids(favourites, Favourite::getId));
		assertEquals(1, favourites.get(0).getOrder());
		assertEquals(2, favourites.get(1).getOrder());
		// The favourite's name is copied from the overview row of resort 1003.
		assertEquals("Engelberg-Titlis", favourites.get(0).getName());
		// The pushed tag list follows favourite order, not id order.
		assertEquals(Arrays.asList("1003", "1001"), pushedFavourites());
	}

	@Test
	public void removeFavouriteRemovesOnlyThatFavourite() {
		fetchOverview();
		DataService.addFavourite(mContext, "1001");
		DataService.addFavourite(mContext, "1002");

		assertTrue(DataService.removeFavourite(mContext, "1001"));
		ServiceHost.runUntilIdle();

		assertEquals(Arrays.asList("1002"), ids(mRealm.where(Favourite.class).findAll(), Favourite::getId));
		// The tag list sent after the removal must also shrink to the remaining favourite.
		assertEquals(Arrays.asList("1002"), pushedFavourites());
	}

	/**
	 * A later overview without a resort removes the resort, its detail and its favourite, and a
	 * changed sponsor image replaces the old one where DetailFragment reads it.
	 */
	@Test
	public void laterOverviewRemovesDroppedResortAndReplacesSponsorLogo() throws IOException {
		// Builds the state the second fetch must clean up: favourites 1003 and 1001, plus the
		// stored detail of 1003.
		fetchOverview();
		DataService.addFavourite(mContext, "1003");
		DataService.addFavourite(mContext, "1001");
		DataService.fetchResort(mContext, "1003");
		ServiceHost.runUntilIdle();

		// Edits the copy in mData that the server serves, so the next fetch sees the change
		// without restarting the server.
		File overviewFile = new File(mData, "stationoverview.json");
		JsonObject overview = new JsonParser().parse(new String(Files.readAllBytes(overviewFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
		JsonArray resorts = overview.getAsJsonArray("skiResorts");
		for (JsonElement resort : resorts) {
			if (resort.getAsJsonObject().get("skiResortId").getAsString().equals("1003")) {
				// The break is needed: JsonArray iterates over a backing list, and continuing the
				// loop after a removal would throw ConcurrentModificationException.
				resorts.remove(resort);
				break;
			}
		}
		overview.addProperty("sponsorImage", "http://localhost:8377/images/sponsor_2.png");
		Files.write(overviewFile.toPath(), overview.toString().getBytes(StandardCharsets.UTF_8));
		fetchOverview();

		assertNull(mRealm.where(SkiResortOverview.class).equalTo("id", "1003").findFirst());
		// Four resorts before, minus 1003, leaves 3.
		assertEquals(3, mRealm.where(SkiResortOverview.class).count());
		// The only detail stored was that of 1003, so dropping that resort must leave no detail
		// rows.
		assertEquals(0, mRealm.where(SkiResortDetail.class).count());
		assertEquals(Arrays.asList("1001"), ids(mRealm.where(Favourite.class).findAll(), Favourite::getId));
		assertEquals(Arrays.asList("1001"), pushedFavourites());
		// Only the first SponsorLogo row is read, and it must hold the new URL instead of the old
		// one.
		assertEquals("http://localhost:8377/images/sponsor_2.png", mRealm.where(SponsorLogo.class).findFirst().getSponsorLogo());
	}

	/** As the resort list does. */
	private void fetchOverview() {
		// Forces a fetch rather than relying on stored data, then runs the queued work, so the
		// overview is stored and its event posted before this method returns.
		DataService.forceFetchResorts(mContext);
		ServiceHost.runUntilIdle();
	}

	private static List<String> pushedFavourites() {
		// Reads the list under the favoriteSkiResort key from the tags most recently sent through
		// Pushwoosh.
		return Pushwoosh.getInstance().getLastSentTags().getList("favoriteSkiResort");
	}

	/**
	 * Maps rows to ids in iteration order, so callers can compare results with list equality;
	 * empty rows give an empty list.
	 */
	private static <T> List<String> ids(List<T> rows, Function<T, String> id) {
		List<String> ids = new ArrayList<>();
		for (T row : rows) {
			ids.add(id.apply(row));
		}
		return ids;
	}

	/**
	 * Copies only the .json files from the server's default folder into a new temporary folder.
	 * DEFAULT_DATA_DIR must exist, because listFiles returns null for a missing folder.
	 */
	private static File copyServerData() {
		try {
			Path dir = Files.createTempDirectory("snowdata");
			// deleteOnExit deletes entries in the reverse order of registration. The folder is
			// registered before its files, so the files go first and the folder is empty when its
			// turn comes.
			dir.toFile().deleteOnExit();
			for (File file : new File(SnowDataServer.DEFAULT_DATA_DIR).listFiles((d, name) -> name.endsWith(".json"))) {
				Files.copy(file.toPath(), dir.resolve(file.getName()));
				dir.resolve(file.getName()).toFile().deleteOnExit();
			}
			return dir.toFile();
		} catch (IOException e) {
			// This method runs from a field initialiser of a class with only the implicit
			// constructor, which cannot declare IOException, so the exception is wrapped.
			throw new UncheckedIOException(e);
		}
	}
}
