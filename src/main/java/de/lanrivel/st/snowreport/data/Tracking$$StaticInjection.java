/*
 * Supplies Tracking's static AsyncHttpClient through Dagger: attach looks up the binding by class
 * name, and inject, which must run after attach, copies the resolved client into the shared
 * Tracking.httpClient field.
 */
package de.lanrivel.st.snowreport.data;

import com.loopj.android.http.AsyncHttpClient;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

/**
 * A {@link dagger.internal.StaticInjection} that injects the static members of {@link Tracking}.
 */
public final class Tracking$$StaticInjection extends StaticInjection {

	private Binding<AsyncHttpClient> httpClient;

	@Override
	public void attach(Linker linker) {
		this.httpClient = (Binding<AsyncHttpClient>) linker.requestBinding("com.loopj.android.http.AsyncHttpClient", Tracking.class, getClass().getClassLoader());
	}

	@Override
	public void inject() {
		Tracking.httpClient = httpClient.get();
	}
}
