package de.lanrivel.st.snowreport.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.ui.DetailActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Favourites stored the app's own way: the overview fetched from the data server, then each
 * resort added as the resort list does.
 */
public final class Favourites {

	private Favourites() {
	}

	public static void store(String... ids) {
		Application app = RuntimeEnvironment.getApplication();
		DataService.forceFetchResorts(app);
		ServiceHost.runUntilIdle();
		for (String id : ids) {
			DataService.addFavourite(app, id);
		}
		ServiceHost.runUntilIdle();
	}

	/** Stores the resort as the only favourite and opens the detail pager, its page fetched. */
	public static ActivityController<DetailActivity> openDetail(String resortId) {
		store(resortId);
		ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class).setup();
		ServiceHost.runUntilIdle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return controller;
	}
}
