/*
 * Dagger binding for DataService. attach resolves the EventBus and DataApi bindings through the
 * linker, and getDependencies reports both to the graph. injectMembers copies their current values
 * into a DataService's mBus and mDataApi fields, and get builds a new DataService and injects it.
 * attach must run before get or injectMembers, because both binding fields stay null until then.
 */
package de.lanrivel.st.snowreport.service;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;
import de.lanrivel.st.snowreport.rest.DataApi;

import java.util.Set;

import javax.inject.Provider;

public final class DataService$$InjectAdapter extends Binding<DataService> implements Provider<DataService>, MembersInjector<DataService> {
  private Binding<EventBus> mBus;
  private Binding<DataApi> mDataApi;

  public DataService$$InjectAdapter() {
    super("de.lanrivel.st.snowreport.service.DataService", "members/de.lanrivel.st.snowreport.service.DataService", false, DataService.class);
  }

  @Override public void attach(Linker linker) {
    mBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", DataService.class, getClass().getClassLoader());
    mDataApi = (Binding<DataApi>) linker.requestBinding("de.lanrivel.st.snowreport.rest.DataApi", DataService.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> injectable, Set<Binding<?>> injectableAndReflective) {
    // Both dependencies are field-injected, so they go into the injectable-and-reflective set; the
    // injectable set is left empty.
    injectableAndReflective.add(mBus);
    injectableAndReflective.add(mDataApi);
  }

  @Override public DataService get() {
    DataService result = new DataService();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DataService object) {
    object.mBus = mBus.get();
    object.mDataApi = mDataApi.get();
  }
}
