package de.lanrivel.st.snowreport;

import android.app.Application;
import android.content.Context;

import dagger.ObjectGraph;

import de.lanrivel.st.snowreport.data.Favourite;
import de.lanrivel.st.snowreport.data.Migration;
import de.lanrivel.st.snowreport.handler.ApplicationLifecycleHandler;
import de.lanrivel.st.snowreport.service.AnalyticsService;
import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.service.TaskSchedulerService;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import timber.log.Timber;

/**
 * The application: owns the Dagger object graph, sets up Realm and starts the background work
 * that nothing else starts.
 */
public class App extends Application {

	/**
	 * Static, as the callers inject and look up without a reference to the application.
	 */
	private static ObjectGraph sObjectGraph;

	@Override
	public void onCreate() {
		super.onCreate();
		if (Timber.treeCount() == 0) {
			Timber.plant(new Timber.DebugTree());
		}

		sObjectGraph = ObjectGraph.create(new AppModule(this));
		sObjectGraph.injectStatics();
		initRealm(this);
		registerActivityLifecycleCallbacks(new ApplicationLifecycleHandler());

		DataService.setUpSectionOrder(this);
		TaskSchedulerService.setUpFetchTasks(this);
	}

	public static void inject(Object object) {
		sObjectGraph.inject(object);
	}

	public static <T> T get(Context context, Class<T> type) {
		return sObjectGraph.get(type);
	}

	/**
	 * Sets the default configuration; calling it again with the same values is harmless, as
	 * Migration compares equal.
	 */
	public static void initRealm(Context context) {
		Realm.init(context);
		Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
				.name(Migration.REALM_FILENAME)
				.schemaVersion(Migration.CURRENT_SCHEMA_VERSION)
				.migration(new Migration())
				.build());
	}

	/**
	 * Setup is complete once a favourite is stored, the same test SplashActivity makes to decide
	 * where to go.
	 */
	public static boolean isSetupComplete(Context context) {
		Realm realm = Realm.getDefaultInstance();
		try {
			return realm.where(Favourite.class).count() > 0;
		} finally {
			realm.close();
		}
	}

	public static void sendAnalyticsEvent(Context context, String action, String... keysAndValues) {
		AnalyticsService.sendFirebaseAnalyticsEvent(context, action, keysAndValues);
	}

	public static void sendAnalyticsEventForScreen(Context context, String action, String screenName, String... keysAndValues) {
		String[] args = new String[keysAndValues.length + 2];
		args[0] = "screenName";
		args[1] = screenName;
		System.arraycopy(keysAndValues, 0, args, 2, keysAndValues.length);
		sendAnalyticsEvent(context, action, args);
	}

	public static void sendAnalyticsOpenScreenEventForResort(Context context, String screenName, String resortId) {
		sendAnalyticsEvent(context, "openScreen", "screenName", screenName, "skiResort", resortId);
	}
}
