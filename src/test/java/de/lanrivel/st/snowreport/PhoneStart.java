package de.lanrivel.st.snowreport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.ServiceHost;
import de.lanrivel.st.snowreport.testing.Touch;
import de.lanrivel.st.snowreport.ui.AddResortActivity;
import de.lanrivel.st.snowreport.ui.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the phone app in its host, Robolectric: not a test (its name keeps it out of the normal
 * run). Run with
 * {@code mvn -B test -Dtest=PhoneStart -Dsurefire.failIfNoSpecifiedTests=false}.
 * It serves the data, launches SplashActivity as the launcher would and follows each activity that
 * opens, writing target/screens/NN-Name.png and printing the texts shown on each screen. On the
 * add-resort screen it taps the first resort; it ends on the detail screen, or on the last screen
 * it could open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneStart {

	private static final File SCREENS = new File("target/screens");

	@Rule public DataServerRule server = new DataServerRule();

	@Test
	public void start() throws IOException, InterruptedException {
		SCREENS.mkdirs();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
		Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		for (int screen = 1; activity != null; screen++) {
			if (!(activity instanceof SplashActivity)) {
				settle(activity);
			}
			show(activity, screen);
			if (activity instanceof AddResortActivity) {
				tapFirstResort(activity);
			} else if (activity instanceof SplashActivity) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			} else {
				break; // the detail screen, or any other: the end of the start
			}
			activity = openNext();
		}
	}

	/** Creates the activity that was started last, or returns null if none was or it fails. */
	private static Activity openNext() {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (next == null) {
			System.out.println("(no further screen opened)");
			return null;
		}
		try {
			Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(type, next).setup().get();
		} catch (Throwable e) { // a screen that does not work yet ends the start
			System.out.println("(" + next.getComponent().getShortClassName() + " did not open: " + e + ")");
			return null;
		}
	}

	/** Lets the services, the data server and the image loaders finish their work. */
	private static void settle(Activity activity) throws InterruptedException {
		for (int i = 0; i < 20; i++) {
			try {
				ServiceHost.runUntilIdle();
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			} catch (RuntimeException e) { // shown as far as it got
				System.out.println("(" + activity.getClass().getSimpleName() + " failed while loading: " + e + ")");
				return;
			}
			Thread.sleep(100);
		}
	}

	private static void tapFirstResort(Activity activity) {
		RecyclerView list = activity.findViewById(R.id.list);
		if (list == null || list.getChildCount() == 0) {
			System.out.println("(no resort listed to pick)");
			return;
		}
		System.out.println("-> tapping the first resort");
		Touch.tap(list.getChildAt(0));
		ServiceHost.runUntilIdle();
	}

	private static void show(Activity activity, int screen) throws IOException {
		String name = activity.getClass().getSimpleName();
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File file = new File(SCREENS, String.format("%02d-%s.png", screen, name));
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== " + name + " (" + file + ")");
		printTexts(decor);
	}

	/** Prints the texts of the visible TextViews that lie (partly) on the screen. */
	private static void printTexts(View view) {
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (text != null && text.toString().trim().length() > 0) {
				System.out.println("   " + text.toString().replace('\n', ' '));
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
