package de.lanrivel.st.snowreport.data;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for instances of {@link Tracking}.
 *
 * The superclass is parameterized with the type whose members are injected.
 */
public final class Tracking$$InjectAdapter extends Binding<Tracking> implements Provider<Tracking> {

	/**
	 * Registers Tracking under its provide key and members key. The false flag means the binding
	 * is not a singleton.
	 */
	public Tracking$$InjectAdapter() {
		super("de.lanrivel.st.snowreport.data.Tracking", "members/de.lanrivel.st.snowreport.data.Tracking", false, Tracking.class);
	}

	@Override
	public Tracking get() {
		// Creates a new Tracking on each call, bypassing getInstance, so init does not run and
		// path is left unchanged.
		Tracking result = new Tracking();
		return result;
	}
}
