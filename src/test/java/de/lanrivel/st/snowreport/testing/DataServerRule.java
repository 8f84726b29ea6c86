package de.lanrivel.st.snowreport.testing;

import org.junit.rules.ExternalResource;

import stub.server.SnowDataServer;

/**
 * Runs the data server stand-in on the port the app's data_server_url names, for one test.
 */
public class DataServerRule extends ExternalResource {

	private SnowDataServer mServer;

	/**
	 * Waits while another run holds the port, so that parallel builds on one machine take turns.
	 */
	@Override
	protected void before() throws InterruptedException {
		for (int attempt = 0; ; attempt++) {
			try {
				mServer = SnowDataServer.startDefault();
				return;
			} catch (RuntimeException e) {
				if (attempt > 1500) {
					throw e;
				}
				Thread.sleep(200);
			}
		}
	}

	@Override
	protected void after() {
		mServer.stop();
	}

	public SnowDataServer server() {
		return mServer;
	}
}
