/*
 * Builds AddResortMapFragment instances for Dagger and fills in their injected fields. attach
 * looks up the LocationObservables binding and the BaseFragment members binding by key string, and
 * getDependencies reports both as members-injection dependencies. get constructs a fragment and
 * passes it to injectMembers, which sets mLocationObservables and then lets the BaseFragment
 * binding inject the inherited members. attach must run before get or injectMembers, because both
 * binding fields stay null until then.
 */
package de.lanrivel.st.snowreport.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.lanrivel.st.snowreport.LocationObservables;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<AddResortMapFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the AddResortMapFragment members marked with {@code @Inject} annotation
 * <li>Injecting the superclass's members marked with {@code @Inject} annotation
 * </ul>
 */
public final class AddResortMapFragment$$InjectAdapter extends Binding<AddResortMapFragment> implements Provider<AddResortMapFragment>, MembersInjector<AddResortMapFragment> {
  /**
   * Supplies the value written into the fragment's mLocationObservables field.
   */
  private Binding<LocationObservables> mLocationObservables;
  private Binding<BaseFragment> supertype;

  public AddResortMapFragment$$InjectAdapter() {
    super("de.lanrivel.st.snowreport.ui.AddResortMapFragment", "members/de.lanrivel.st.snowreport.ui.AddResortMapFragment", false, AddResortMapFragment.class);
  }

  @Override public void attach(Linker linker) {
    mLocationObservables = (Binding<LocationObservables>) linker.requestBinding("de.lanrivel.st.snowreport.LocationObservables", AddResortMapFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/de.lanrivel.st.snowreport.ui.BaseFragment", AddResortMapFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mLocationObservables);
    injectMembersBindings.add(supertype);
  }

  @Override public AddResortMapFragment get() {
    AddResortMapFragment result = new AddResortMapFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AddResortMapFragment object) {
    object.mLocationObservables = mLocationObservables.get();
    // The subclass field is set first, then the superclass members are handed to the BaseFragment
    // binding.
    supertype.injectMembers(object);
  }

}
