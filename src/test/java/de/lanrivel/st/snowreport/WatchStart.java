/*
 * Fills the app's storage through DataService and builds the watch MainActivity on that data. It
 * then walks every column of the pager's first row, rendering the whole window to a PNG and
 * collecting the pager's visible texts for each page. Before each next step relies on a result,
 * the queued work is drained: service work through ServiceHost, main looper tasks through idle.
 */
package de.lanrivel.st.snowreport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.lanrivel.st.snowreport.service.DataService;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.ServiceHost;
import de.lanrivel.st.snowreport.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Starts the watch part (not a test): the data server stand-in runs, the phone side stores two
 * favourites and fetches their details, which WearService syncs to the watch through the data
 * layer; then the watch's launcher, ui/MainActivity, starts on a round watch screen. Each page is
 * written to target/screens/watch_page_N.png and its texts are printed.
 *
 * <pre>mvn -B test -Dtest=WatchStart -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class WatchStart {

	@Rule
	public DataServerRule server = new DataServerRule();

	@Test
	public void start() throws IOException {
		final Application app = RuntimeEnvironment.getApplication();
		DataService.forceFetchResorts(app);
		// The resort list is fetched and stored before any favourite is added.
		ServiceHost.runUntilIdle();
		DataService.addFavourite(app, "1001");
		DataService.addFavourite(app, "1002");
		DataService.fetchResort(app, "1001");
		DataService.fetchResort(app, "1002");
		// Both detail fetches, and the work they queue, finish before the activity is built.
		ServiceHost.runUntilIdle();

		final MainActivity watch = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		final GridViewPager pager = watch.findViewById(R.id.pager);
		final File dir = new File("target/screens");
		dir.mkdirs();
		// Only row 0 is counted and visited; pages in other rows are never written.
		final int pages = pager.getAdapter().getColumnCount(0);
		for (int column = 0; column < pages; column++) {
			// The row stays 0 while the column steps; for example, the third page is (0, 2).
			pager.setCurrentItem(0, column);
			shadowOf(Looper.getMainLooper()).idle();
			final View screen = watch.getWindow().getDecorView();
			// File numbers start at 1, so column 0 writes watch_page_1.png.
			final File png = new File(dir, "watch_page_" + (column + 1) + ".png");
			write(screen, png);
			final StringBuilder texts = new StringBuilder();
			// The texts come from the pager alone, while the picture covers the whole decor view.
			collectTexts(pager, texts);
			System.out.println("Watch page " + (column + 1) + "/" + pages + " (" + png + "):" + texts);
		}
	}

	private static void write(View screen, File png) throws IOException {
		// The bitmap is sized to the laid-out view; a zero width or height makes createBitmap
		// throw.
		final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void collectTexts(View view, StringBuilder texts) {
		// Only the visibility flag is checked, not the position on screen, so VISIBLE views
		// outside the shown page are still collected. A hidden parent skips its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).length() > 0) {
			texts.append("\n  ").append(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
