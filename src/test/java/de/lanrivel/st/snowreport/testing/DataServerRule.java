package de.lanrivel.st.snowreport.testing;

import org.junit.rules.ExternalResource;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Consumer;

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

	/**
	 * From now on serves the given folder, into which the stand-in's overview is written as the
	 * caller changes it.
	 */
	public void serveOverview(File dataDir, Consumer<JsonObject> change) throws IOException, InterruptedException {
		JsonObject overview = JsonParser.parseString(new String(Files.readAllBytes(
				Paths.get(SnowDataServer.DEFAULT_DATA_DIR, "stationoverview.json")), StandardCharsets.UTF_8))
				.getAsJsonObject();
		change.accept(overview);
		Files.write(new File(dataDir, "stationoverview.json").toPath(), overview.toString().getBytes(StandardCharsets.UTF_8));
		mServer.stop();
		mDataDir = dataDir;
		before();
	}

	public SnowDataServer server() {
		return mServer;
	}
}
