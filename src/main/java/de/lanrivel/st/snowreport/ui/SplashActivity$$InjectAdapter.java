package de.lanrivel.st.snowreport.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.lanrivel.st.snowreport.RatingRequestManager;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's dependencies. Used to create, inject and attach instances of
 * {@code de.lanrivel.st.snowreport.ui.SplashActivity} and its injectable dependencies.
 */
public final class SplashActivity$$InjectAdapter extends Binding<SplashActivity>
    implements Provider<SplashActivity>, MembersInjector<SplashActivity> {
  /**
   * Stays null until attach runs, so injectMembers needs the linker to have attached this binding
   * first.
   */
  private Binding<de.lanrivel.st.snowreport.RatingRequestManager> mRatingRequestManager;

  public SplashActivity$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so each get() builds a new activity.
    super("de.lanrivel.st.snowreport.ui.SplashActivity", "members/de.lanrivel.st.snowreport.ui.SplashActivity", false, SplashActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The binding is resolved by key on this class's class loader.
    mRatingRequestManager = (Binding<de.lanrivel.st.snowreport.RatingRequestManager>) linker.requestBinding("de.lanrivel.st.snowreport.RatingRequestManager", SplashActivity.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve constructor and field dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency because the manager is field-injected, not passed to a
    // constructor.
    injectMembersBindings.add(mRatingRequestManager);
  }

  /**
   * Returns a fully-constructed instance of {@code de.lanrivel.st.snowreport.ui.SplashActivity}.
   */
  @Override
  public SplashActivity get() {
    // Uses the public no-arg constructor, then fills the @Inject fields.
    SplashActivity result = new SplashActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(SplashActivity object) {
    object.mRatingRequestManager = mRatingRequestManager.get();
  }
}
