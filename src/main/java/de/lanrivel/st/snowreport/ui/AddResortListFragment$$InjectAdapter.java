/*
 * Wires dependency injection for AddResortListFragment. attach resolves bindings for the event
 * bus, the location source and the superclass's members through the Linker, and getDependencies
 * reports all three as member-injection dependencies. get and injectMembers then fill the two
 * fields and hand the object to the superclass binding. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package de.lanrivel.st.snowreport.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;
import de.lanrivel.st.snowreport.LocationObservables;

import java.util.Set;

import javax.inject.Provider;

public final class AddResortListFragment$$InjectAdapter extends Binding<AddResortListFragment> implements Provider<AddResortListFragment>, MembersInjector<AddResortListFragment> {
	private Binding<EventBus> mBus;
	private Binding<LocationObservables> mLocationObservables;
	private Binding<ResortListFragment> supertype;

	public AddResortListFragment$$InjectAdapter() {
		// The first key is used for providing instances and the second for member injection; false
		// means each get() builds a new fragment rather than a shared one.
		super("de.lanrivel.st.snowreport.ui.AddResortListFragment", "members/de.lanrivel.st.snowreport.ui.AddResortListFragment", false, AddResortListFragment.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		mBus = (Binding<EventBus>)linker.requestBinding("de.greenrobot.event.EventBus", AddResortListFragment.class, getClass().getClassLoader());
		mLocationObservables = (Binding<LocationObservables>)linker.requestBinding("de.lanrivel.st.snowreport.LocationObservables", AddResortListFragment.class, getClass().getClassLoader());
		// The members/ key asks only for field injection of ResortListFragment, so the
		// superclass's own injected fields are filled on this same object.
		supertype = (Binding<ResortListFragment>)linker.requestBinding("members/de.lanrivel.st.snowreport.ui.ResortListFragment", AddResortListFragment.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(mBus);
		injectMembersBindings.add(mLocationObservables);
		injectMembersBindings.add(supertype);
	}

	@Override
	public AddResortListFragment get() {
		AddResortListFragment result = new AddResortListFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(AddResortListFragment object) {
		object.mBus = mBus.get();
		object.mLocationObservables = mLocationObservables.get();
		// The superclass fields are filled after this class's two fields.
		supertype.injectMembers(object);
	}

}
