package de.lanrivel.st.snowreport.testing;

import org.junit.rules.ExternalResource;

import java.io.File;

import stub.server.SnowDataServer;

/**
 * Runs the data server stand-in on the port the app's data_server_url names, for one test.
 */
public class DataServerRule extends ExternalResource {

	private File mDataDir;

	private SnowDataServer mServer;

	public DataServerRule() {
		this(new File(SnowDataServer.DEFAULT_DATA_DIR));
	}

	/** Serves the given data folder in place of stubs/data. */
	public DataServerRule(File dataDir) {
		mDataDir = dataDir;
	}

	/**
	 * Waits while another run holds the port, so that parallel builds on one machine take turns.
	 */
	@Override
	protected void before() throws InterruptedException {
		for (int attempt = 0; ; attempt++) {
			try {
				mServer = new SnowDataServer(SnowDataServer.DEFAULT_PORT, mDataDir).start();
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

	/** Serves another data folder from now on. */
	public void serve(File dataDir) throws InterruptedException {
		mServer.stop();
		mDataDir = dataDir;
		before();
	}

	public SnowDataServer server() {
		return mServer;
	}
}
