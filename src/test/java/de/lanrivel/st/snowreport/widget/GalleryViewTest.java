/*
 * Robolectric test that GalleryView, with texts shown, hides the description of a page whose new
 * item has neither title nor description, instead of keeping the text of the item shown before.
 */
package de.lanrivel.st.snowreport.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.GalleryItem;

@RunWith(RobolectricTestRunner.class)
public class GalleryViewTest {

	/** New items reuse the pages of the old ones. */
	@Test
	public void aPageWithoutTitleOrDescriptionShowsNoEarlierText() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GalleryView gallery = new GalleryView(activity, null);
		activity.setContentView(gallery);
		gallery.setShowTexts(true);

		gallery.setItems(Collections.singletonList(new GalleryItem("http://localhost/webcam.jpg", "Summit", "Live view")));
		// Idling the main looper runs any work queued by setItems before the description's
		// visibility is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, gallery.findViewById(R.id.description).getVisibility());

		// Same image URL but null texts, so the page taken over from the first item must clear
		// what it showed.
		gallery.setItems(Collections.singletonList(new GalleryItem("http://localhost/webcam.jpg", null, null)));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, gallery.findViewById(R.id.description).getVisibility());
	}
}
