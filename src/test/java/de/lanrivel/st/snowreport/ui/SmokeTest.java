package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import de.lanrivel.st.snowreport.testing.ServiceHost;
import stub.server.SnowDataServer;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
	@Test
	public void splashToAdd() {
		SnowDataServer server = SnowDataServer.startDefault();
		try {
			SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(AddResortActivity.class.getName(), next.getComponent().getClassName());
			AddResortActivity add = Robolectric.buildActivity(AddResortActivity.class, next).setup().get();
			ServiceHost.runUntilIdle();
			System.out.println("OK " + add);
		} finally {
			server.stop();
		}
	}
}
