/*
 * Declares the app's bindings for Dagger 1: each @Provides method builds one service from the
 * application Context stored at construction, and @Singleton marks those created only once per
 * graph. The graph reads these bindings through AppModule$$ModuleAdapter, so the annotation's
 * lists and the methods must match that adapter.
 */
package de.lanrivel.st.snowreport;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;
import de.lanrivel.st.snowreport.data.Tracking;
import de.lanrivel.st.snowreport.data.json.GsonHelper;
import de.lanrivel.st.snowreport.rest.DataApi;
import de.lanrivel.st.snowreport.service.AnalyticsService;
import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.service.TaskSchedulerService;
import de.lanrivel.st.snowreport.service.WearService;
import de.lanrivel.st.snowreport.ui.AddResortActivity;
import de.lanrivel.st.snowreport.ui.AddResortListFragment;
import de.lanrivel.st.snowreport.ui.AddResortMapFragment;
import de.lanrivel.st.snowreport.ui.DetailActivity;
import de.lanrivel.st.snowreport.ui.DetailFragment;
import de.lanrivel.st.snowreport.ui.MapActivity;
import de.lanrivel.st.snowreport.ui.SplashActivity;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * The application's bindings. Its adapter, AppModule$$ModuleAdapter, is kept by hand.
 */
@Module(
		injects = {
				SplashActivity.class, DetailActivity.class, AddResortActivity.class, MapActivity.class,
				AddResortListFragment.class, AddResortMapFragment.class, DetailFragment.class,
				DataService.class, TaskSchedulerService.class, WearService.class, AnalyticsService.class,
				EventBus.class, SharedPreferences.class
		},
		staticInjections = Tracking.class
)
public class AppModule {

	private final Context mContext;

	public AppModule(Context context) {
		// The application context is kept so that the singletons built here do not hold on to the
		// Activity or Service context that was passed in.
		mContext = context.getApplicationContext();
	}

	@Provides @Singleton EventBus provideEventBus() {
		return new EventBus();
	}

	@Provides @Singleton Gson provideGson() {
		return GsonHelper.getDefaultGsonBuilder().create();
	}

	/**
	 * The server's address is the string resource data_server_url.
	 */
	@Provides @Singleton DataApi provideDataApi(Gson gson) {
		// Retrofit's endpoint, the injected Gson converter and an OkHttp client together produce
		// the DataApi implementation.
		return new RestAdapter.Builder()
				.setEndpoint(mContext.getString(R.string.data_server_url))
				.setConverter(new GsonConverter(gson))
				.setClient(new OkClient(new OkHttpClient()))
				.build()
				.create(DataApi.class);
	}

	/**
	 * Whether the RenderScript blur can run: its intrinsic blur exists from API 17 on.
	 */
	@Provides Boolean provideRenderscriptPossible() {
		// Gives false on API 16 and lower.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
	}

	@Provides @Singleton AsyncHttpClient provideAsyncHttpClient() {
		return new AsyncHttpClient();
	}

	// Unscoped, so each injection calls PreferenceManager again; provideRatingRequestManager
	// receives one such instance.
	@Provides SharedPreferences provideSharedPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	// As a singleton, every injection point shares one manager and so one pending rating dialog.
	@Provides @Singleton RatingRequestManager provideRatingRequestManager(SharedPreferences preferences) {
		return new RatingRequestManager(preferences);
	}

	@Provides @Singleton LocationObservables provideLocationObservables() {
		return new LocationObservables(mContext);
	}
}
