/*
 * Injects DetailFragment's two @Inject fields, the EventBus and the Boolean
 * mIsRenderscriptPossible, through Dagger's Binding model. attach resolves both bindings from the
 * Linker by key, getDependencies reports them as members-injection dependencies, and injectMembers
 * copies their current values into a fragment. get builds a fragment with its no-argument
 * constructor and then injects it, so attach must run before either.
 */
package de.lanrivel.st.snowreport.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class representing a deferred injection resolver that is used
 * to inject members into the {@link de.lanrivel.st.snowreport.ui.DetailFragment} class.
 *
 */
public final class DetailFragment$$InjectAdapter extends Binding<DetailFragment> implements Provider<DetailFragment>, MembersInjector<DetailFragment> {
	private Binding<EventBus> mBus;
	private Binding<Boolean> mIsRenderscriptPossible;
	/**
	 * Creates a new injection adapter.
	 */
	public DetailFragment$$InjectAdapter() {
		// The first key is the provision key and the second the members-injection key; false marks
		// the binding as not a singleton, so each get builds a new fragment.
		super("de.lanrivel.st.snowreport.ui.DetailFragment", "members/de.lanrivel.st.snowreport.ui.DetailFragment", false, DetailFragment.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void attach(Linker linker) {
		mBus = (Binding<EventBus>)linker.requestBinding("de.greenrobot.event.EventBus", DetailFragment.class, getClass().getClassLoader());
		// Requested by the plain java.lang.Boolean key, so whichever Boolean binding the graph
		// holds is what lands in this field.
		mIsRenderscriptPossible = (Binding<Boolean>)linker.requestBinding("java.lang.Boolean", DetailFragment.class, getClass().getClassLoader());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(mBus);
		injectMembersBindings.add(mIsRenderscriptPossible);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public DetailFragment get() {
		DetailFragment result = new DetailFragment();
		injectMembers(result);
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void injectMembers(DetailFragment object) {
		object.mBus = mBus.get();
		object.mIsRenderscriptPossible = mIsRenderscriptPossible.get();
	}

}
