package de.lanrivel.st.snowreport;

import static org.robolectric.Shadows.shadowOf;

import de.lanrivel.st.snowreport.testing.ServiceHost;

/**
 * Robolectric uses this in place of App: the host has no Google Play services, so binding to the
 * advertising id service (which the Facebook SDK tries) fails as it would on such a device.
 */
public class TestApp extends App {

	@Override
	public void onCreate() {
		ServiceHost.reset();
		shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
		super.onCreate();
	}
}
