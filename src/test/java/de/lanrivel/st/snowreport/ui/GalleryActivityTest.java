/*
 * Checks that tapping a webcam in a detail page's webcam card opens GalleryActivity on that
 * webcam. The test captures the intent the detail page starts, builds the gallery activity from
 * it, and reads its title, pager and current position. The helpers find the card by its title and
 * a pager page by the tag that holds its position.
 */
package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.Favourites;
import de.lanrivel.st.snowreport.widget.GalleryCardView;
import de.lanrivel.st.snowreport.widget.GalleryView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

	@Rule
	public DataServerRule server = new DataServerRule();

	@Test
	public void webcamTapOpensTheGalleryAtThatWebcam() {
		DetailActivity detail = openDetail("1001");
		View webcams = card(detail, detail.getString(R.string.webcam_section_header));

		// Page 1 is the second webcam. The gallery built from the captured intent must open at
		// position 1 of its two pages, with the resort name as its title.
		page(webcams.findViewById(R.id.pager), 1).performClick();

		Intent intent = shadowOf(detail).getNextStartedActivity();
		GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
		idle();
		assertEquals("Zermatt", activity.getTitle().toString());
		GalleryView gallery = activity.findViewById(R.id.gallery);
		ViewPager pager = gallery.findViewById(R.id.pager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, gallery.getCurrentPosition());
		TextView text = page(pager, 1).findViewById(R.id.description);
		assertTrue(text.getText().toString().startsWith("Webcam Matterhorn 2"));
	}

	/** Stores the resort as the only favourite and opens the detail page, fetching its detail. */
	private static DetailActivity openDetail(String resortId) {
		return Favourites.openDetail(resortId).get();
	}

	/**
	 * Matches only GalleryCardView children whose title text equals the given one. contentEquals
	 * compares the CharSequence directly, without converting it to a String.
	 */
	private static View card(DetailActivity activity, String title) {
		ViewGroup container = activity.findViewById(R.id.info_container);
		for (int i = 0; i < container.getChildCount(); i++) {
			View child = container.getChildAt(i);
			TextView titleView = child.findViewById(R.id.title);
			if (child instanceof GalleryCardView && titleView != null
					&& title.contentEquals(titleView.getText())) {
				return child;
			}
		}
		throw new AssertionError("no card " + title);
	}

	/**
	 * Looks among the pager's child views for one tagged with the Integer position, so a page the
	 * pager does not currently hold as a child is not found.
	 */
	private static View page(ViewPager pager, int position) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (Integer.valueOf(position).equals(pager.getChildAt(i).getTag())) {
				return pager.getChildAt(i);
			}
		}
		throw new AssertionError("no page " + position);
	}

	private static void idle() {
		// One second of looper time lets delayed tasks run too.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
