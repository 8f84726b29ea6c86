/*
 * Checks that an open-app message from a watch starts SplashActivity. The test asks for the
 * connected nodes, sends WearMessage.URI_PATH_OPEN_APP to the first node with no payload, and
 * idles the main looper so the message is delivered and handled before it reads the next started
 * activity.
 */
package de.lanrivel.st.snowreport.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

import de.lanrivel.st.snowreport.data.wear.WearMessage;
import de.lanrivel.st.snowreport.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WearListenerServiceTest {

	@Test
	public void openAppFromTheWatchBeforeSetupOpensTheSplash() {
		final Application app = RuntimeEnvironment.getApplication();
		final GoogleApiClient watch = new GoogleApiClient.Builder(app).addApi(Wearable.API).build();
		// The message is sent from the result callback, so it only goes out once the node list is
		// known. get(0) requires at least one connected node.
		Wearable.NodeApi.getConnectedNodes(watch).setResultCallback(nodes -> Wearable.MessageApi
				.sendMessage(watch, nodes.getNodes().get(0).getId(), WearMessage.URI_PATH_OPEN_APP, null));
		shadowOf(Looper.getMainLooper()).idle();

		// The first activity started after the message must be the splash screen.
		assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
