/*
 * Registers AppModule's bindings with Dagger 1 by hand. The constructor passes in the module's
 * injects list, its static injections and its flags, and getBindings adds one ProvidesBinding per
 * @Provides method, keyed by the name of the provided type. Each adapter keeps the module instance
 * that App creates and calls that module's method in get. Adapters whose method takes a parameter
 * first request that binding in attach, report it in getDependencies and read it in get. These
 * arrays and adapters must be kept in step with AppModule's annotations and methods.
 */
package de.lanrivel.st.snowreport;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import de.greenrobot.event.EventBus;
import de.lanrivel.st.snowreport.data.Tracking;
import de.lanrivel.st.snowreport.rest.DataApi;

import java.util.Set;

import javax.inject.Provider;

/**
 * Meta-data about AppModule and the bindings of its @Provides methods, kept by hand in the style
 * of Dagger 1's generated code, as no annotation processor runs.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
  private static final String[] INJECTS = {
      "members/de.lanrivel.st.snowreport.ui.SplashActivity",
      "members/de.lanrivel.st.snowreport.ui.DetailActivity",
      "members/de.lanrivel.st.snowreport.ui.AddResortActivity",
      "members/de.lanrivel.st.snowreport.ui.MapActivity",
      "members/de.lanrivel.st.snowreport.ui.AddResortListFragment",
      "members/de.lanrivel.st.snowreport.ui.AddResortMapFragment",
      "members/de.lanrivel.st.snowreport.ui.DetailFragment",
      "members/de.lanrivel.st.snowreport.service.DataService",
      "members/de.lanrivel.st.snowreport.service.TaskSchedulerService",
      "members/de.lanrivel.st.snowreport.service.WearService",
      "members/de.lanrivel.st.snowreport.service.AnalyticsService",
      "members/de.greenrobot.event.EventBus",
      "android.content.SharedPreferences",
  };
  /**
   * Tracking's static fields are filled when App calls injectStatics on the graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { Tracking.class };
  private static final Class<?>[] INCLUDES = { };

  public AppModule$$ModuleAdapter() {
    // complete is true, so this module alone must satisfy every dependency of its bindings, and
    // INCLUDES is empty.
    super(AppModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  /**
   * Used only when no instance is handed to ObjectGraph.create; App always hands one in.
   */
  @Override public AppModule newModule() {
    throw new UnsupportedOperationException("AppModule needs a Context");
  }

  @Override public void getBindings(BindingsGroup bindings, AppModule module) {
    bindings.contributeProvidesBinding("de.greenrobot.event.EventBus", new ProvideEventBusProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    bindings.contributeProvidesBinding("de.lanrivel.st.snowreport.rest.DataApi", new ProvideDataApiProvidesAdapter(module));
    // The key is the bare Boolean type, so any unqualified Boolean injected from this graph gets
    // the RenderScript check result.
    bindings.contributeProvidesBinding("java.lang.Boolean", new ProvideRenderscriptPossibleProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.loopj.android.http.AsyncHttpClient", new ProvideAsyncHttpClientProvidesAdapter(module));
    bindings.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    bindings.contributeProvidesBinding("de.lanrivel.st.snowreport.RatingRequestManager", new ProvideRatingRequestManagerProvidesAdapter(module));
    bindings.contributeProvidesBinding("de.lanrivel.st.snowreport.LocationObservables", new ProvideLocationObservablesProvidesAdapter(module));
  }

  public static final class ProvideEventBusProvidesAdapter extends ProvidesBinding<EventBus> implements Provider<EventBus> {
    private final AppModule module;

    public ProvideEventBusProvidesAdapter(AppModule module) {
      // The second argument marks the binding as a singleton, matching @Singleton on
      // provideEventBus. It is false only for the Boolean and SharedPreferences adapters, whose
      // methods lack @Singleton.
      super("de.greenrobot.event.EventBus", true, "de.lanrivel.st.snowreport.AppModule", "provideEventBus");
      this.module = module;
      setLibrary(false);
    }

    @Override public EventBus get() {
      return module.provideEventBus();
    }
  }

  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> implements Provider<Gson> {
    private final AppModule module;

    public ProvideGsonProvidesAdapter(AppModule module) {
      super("com.google.gson.Gson", true, "de.lanrivel.st.snowreport.AppModule", "provideGson");
      this.module = module;
      setLibrary(false);
    }

    @Override public Gson get() {
      return module.provideGson();
    }
  }

  public static final class ProvideDataApiProvidesAdapter extends ProvidesBinding<DataApi> implements Provider<DataApi> {
    private final AppModule module;
    /**
     * Stays null until attach runs, so get works only after the linker has attached this binding.
     */
    private Binding<Gson> gson;

    public ProvideDataApiProvidesAdapter(AppModule module) {
      super("de.lanrivel.st.snowreport.rest.DataApi", true, "de.lanrivel.st.snowreport.AppModule", "provideDataApi");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // The key must equal the one contributed for Gson in getBindings, or the linker cannot
      // resolve it.
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", AppModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting gson here lets the graph link it before this binding is used.
      getBindings.add(gson);
    }

    @Override public DataApi get() {
      // The Gson passed in comes from the Gson binding, so DataApi parses with the same singleton
      // Gson that the rest of the graph receives.
      return module.provideDataApi(gson.get());
    }
  }

  public static final class ProvideRenderscriptPossibleProvidesAdapter extends ProvidesBinding<Boolean> implements Provider<Boolean> {
    private final AppModule module;

    public ProvideRenderscriptPossibleProvidesAdapter(AppModule module) {
      // false means no caching, so each lookup calls provideRenderscriptPossible again.
      super("java.lang.Boolean", false, "de.lanrivel.st.snowreport.AppModule", "provideRenderscriptPossible");
      this.module = module;
      setLibrary(false);
    }

    @Override public Boolean get() {
      return module.provideRenderscriptPossible();
    }
  }

  public static final class ProvideAsyncHttpClientProvidesAdapter extends ProvidesBinding<AsyncHttpClient> implements Provider<AsyncHttpClient> {
    private final AppModule module;

    public ProvideAsyncHttpClientProvidesAdapter(AppModule module) {
      super("com.loopj.android.http.AsyncHttpClient", true, "de.lanrivel.st.snowreport.AppModule", "provideAsyncHttpClient");
      this.module = module;
      setLibrary(false);
    }

    @Override public AsyncHttpClient get() {
      return module.provideAsyncHttpClient();
    }
  }

  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final AppModule module;

    public ProvideSharedPreferencesProvidesAdapter(AppModule module) {
      // Not a singleton, so each request asks the module for the default preferences again.
      super("android.content.SharedPreferences", false, "de.lanrivel.st.snowreport.AppModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(false);
    }

    @Override public SharedPreferences get() {
      return module.provideSharedPreferences();
    }
  }

  public static final class ProvideRatingRequestManagerProvidesAdapter extends ProvidesBinding<RatingRequestManager> implements Provider<RatingRequestManager> {
    private final AppModule module;
    /**
     * Follows the same pattern as the DataApi adapter: the SharedPreferences binding is requested
     * in attach and read in get.
     */
    private Binding<SharedPreferences> preferences;

    public ProvideRatingRequestManagerProvidesAdapter(AppModule module) {
      super("de.lanrivel.st.snowreport.RatingRequestManager", true, "de.lanrivel.st.snowreport.AppModule", "provideRatingRequestManager");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", AppModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override public RatingRequestManager get() {
      return module.provideRatingRequestManager(preferences.get());
    }
  }

  public static final class ProvideLocationObservablesProvidesAdapter extends ProvidesBinding<LocationObservables> implements Provider<LocationObservables> {
    private final AppModule module;

    public ProvideLocationObservablesProvidesAdapter(AppModule module) {
      super("de.lanrivel.st.snowreport.LocationObservables", true, "de.lanrivel.st.snowreport.AppModule", "provideLocationObservables");
      this.module = module;
      setLibrary(false);
    }

    @Override public LocationObservables get() {
      return module.provideLocationObservables();
    }
  }
}
