/*
 * Robolectric tests of the splash screen's next step: with no favourite it opens the add-resort
 * screen and finishes, and with a favourite it opens the detail screen and forwards the launching
 * intent's extras.
 */
package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.ServiceHost;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Rule public DataServerRule server = new DataServerRule();

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void newProcess() {
		// A static field lives on between tests in the same JVM, so it is reset before each one so
		// that every test sees the splash as not yet shown.
		SplashActivity.sHasBeenDisplayed = false;
	}

	@Test
	public void withoutFavouriteOpensAddResortAfterTheSplash() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

		// Idling one second and then another checks that nothing starts by 1000 ms but the next
		// screen has started by 2000 ms, so the splash delay lies between the two.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(null, shadowOf(app).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

		assertEquals(AddResortActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void withFavouriteOpensDetailPassingTheIncomingExtras() {
		// The fetch is queued and then run to completion on the service host, so the resort list
		// is loaded before addFavourite is called.
		DataService.forceFetchResorts(app);
		ServiceHost.runUntilIdle();
		DataService.addFavourite(app, "1002");
		Intent push = new Intent(app, SplashActivity.class).putExtra("resort_id", "1003");

		Robolectric.buildActivity(SplashActivity.class, push).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
		// The extra names 1003, not the favourite 1002, so this proves that the incoming intent's
		// extras are passed on rather than the favourite's id.
		assertEquals("1003", next.getStringExtra("resort_id"));
	}
}
