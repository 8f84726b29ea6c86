/*
 * Dagger 1 binding for MapActivity. attach resolves a binding for LocationObservables and the
 * members binding of BaseToolbarActivity, so it must run before get or injectMembers, which read
 * those fields. get creates the activity with its no-argument constructor and then injects it.
 * injectMembers sets mLocationObservables, then delegates to the base class injection.
 */
package de.lanrivel.st.snowreport.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.lanrivel.st.snowreport.LocationObservables;

import java.util.Set;

import javax.inject.Provider;

public final class MapActivity$$InjectAdapter extends Binding<MapActivity> implements Provider<MapActivity>, MembersInjector<MapActivity> {
  private Binding<LocationObservables> mLocationObservables;
  private Binding<BaseToolbarActivity> supertype;

  public MapActivity$$InjectAdapter() {
    super("de.lanrivel.st.snowreport.ui.MapActivity", "members/de.lanrivel.st.snowreport.ui.MapActivity", false, MapActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mLocationObservables = (Binding<LocationObservables>) linker.requestBinding("de.lanrivel.st.snowreport.LocationObservables", MapActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseToolbarActivity>) linker.requestBinding("members/de.lanrivel.st.snowreport.ui.BaseToolbarActivity", MapActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are reported only as members-injection dependencies, because construction needs
    // nothing.
    injectMembersBindings.add(mLocationObservables);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MapActivity get() {
    MapActivity result = new MapActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MapActivity object) {
    object.mLocationObservables = mLocationObservables.get();
    supertype.injectMembers(object);
  }

}
