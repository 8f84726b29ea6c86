/*
 * Robolectric tests of PdfActivity, which downloads a resort's ski map PDF from the test data
 * server and hands it to a PDF viewer. Before each test, FileProvider's path cache is cleared and
 * a viewer activity is registered for content URIs of type application/pdf. pdfIntent then reaches
 * PdfActivity the way a user does, through the detail page's ski map row. The download runs off
 * the main thread, so await polls the main looper until the viewer intent or the error view shows
 * up. The tests cover a first download, a failed one with a retry, and a second open served from
 * the cache while the server fails.
 */
package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.Favourites;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {

	@Rule
	public DataServerRule server = new DataServerRule();

	@Before
	public void installPdfViewer() throws Exception {
		// FileProvider keeps the paths of an authority in a static cache, which would hold the
		// cache directory of an earlier test in this sandbox.
		Field cache = FileProvider.class.getDeclaredField("sCache");
		// The field is private, so it is opened for reflection before its map is read and emptied.
		cache.setAccessible(true);
		((Map<?, ?>) cache.get(null)).clear();
		Application app = RuntimeEnvironment.getApplication();
		ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.ViewerActivity");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("content");
		filter.addDataType("application/pdf");
		// Registers the viewer and its filter, so a VIEW intent for a PDF content URI resolves to
		// an activity in the shadow package manager.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
	}

	@Test
	public void downloadsTheSkiMapAndOpensItInAViewer() throws IOException {
		PdfActivity activity = Robolectric.buildActivity(PdfActivity.class, pdfIntent("1001")).setup().get();

		Intent view = awaitViewer(activity);
		assertEquals("application/pdf", view.getType());
		// The URI comes from the app's share FileProvider, with read permission granted to the
		// viewer.
		assertEquals(Util.SHARE_PROVIDER, view.getData().getAuthority());
		assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		// The provider path /skimaps/1001.pdf maps to skimaps/1001.pdf in the activity's cache
		// directory. That file's bytes must equal the stub file the server sent.
		assertEquals("/skimaps/1001.pdf", view.getData().getPath());
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/pdf/skimap_1001.pdf")),
				Files.readAllBytes(new File(activity.getCacheDir(), "skimaps/1001.pdf").toPath()));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void failedDownloadShowsTheErrorAndRetryLoadsAgain() {
		Intent intent = pdfIntent("1001");
		// The server fails before the activity starts, so the very first download fails.
		server.server().setFailing(true);
		PdfActivity activity = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();

		View error = activity.findViewById(R.id.error);
		await(() -> error.getVisibility() == View.VISIBLE);
		assertEquals(activity.getString(R.string.pdf_download_failed),
				((TextView) activity.findViewById(R.id.error_text)).getText().toString());
		// No viewer is started after a failure.
		assertNull(shadowOf(activity).peekNextStartedActivity());

		server.server().setFailing(false);
		activity.findViewById(R.id.button_retry).performClick();

		awaitViewer(activity);
		// A successful retry hides the error view again.
		assertEquals(View.GONE, error.getVisibility());
	}

	@Test
	public void aDownloadedMapOpensAgainFromTheCache() {
		Intent intent = pdfIntent("1001");
		awaitViewer(Robolectric.buildActivity(PdfActivity.class, intent).setup().get());
		// From here on every request fails, so the second activity can only reach the viewer
		// through the file the first one cached.
		server.server().setFailing(true);

		PdfActivity activity = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();

		awaitViewer(activity);
	}

	/**
	 * Opens the resort's detail page as its only favourite and taps the ski map card's PDF row;
	 * returns the intent that starts PdfActivity.
	 */
	private static Intent pdfIntent(String resortId) {
		DetailActivity detail = Favourites.openDetail(resortId).get();
		// The row is found by its label text, searched through the whole card container.
		button(detail.findViewById(R.id.info_container), detail.getString(R.string.pistemap_open_pdf))
				.performClick();
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(PdfActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * Depth-first search in child order. It returns the first Button whose text equals the given
	 * string, or null when none matches.
	 */
	private static Button button(View view, String text) {
		if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				Button button = button(group.getChildAt(i), text);
				if (button != null) {
					return button;
				}
			}
		}
		return null;
	}

	/** Waits for the download on OkHttp's thread and the viewer intent it leads to. */
	private static Intent awaitViewer(PdfActivity activity) {
		await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		return view;
	}

	/** Runs the main looper until the condition holds, for up to ten seconds. */
	private static void await(BooleanSupplier condition) {
		// The condition is checked before each wait, so one that already holds returns at once.
		// Otherwise 500 rounds of 20 ms give about ten seconds before the test fails.
		for (int i = 0; !condition.getAsBoolean(); i++) {
			if (i == 500) {
				throw new AssertionError("timed out");
			}
			try {
				// Sleeping lets the background download progress; idling then runs the callbacks
				// it posted to the main thread.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
