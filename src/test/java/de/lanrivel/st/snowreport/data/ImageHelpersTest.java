package de.lanrivel.st.snowreport.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import de.lanrivel.st.snowreport.data.json.GsonHelper;

@RunWith(RobolectricTestRunner.class)
public class ImageHelpersTest {

	/**
	 * Landscape images with German and English texts, with French and English ones, and one only
	 * in 4x; a webcam without texts.
	 */
	private static final String RESORT = "{\"skiResortId\": \"1\", \"images\": {\"landscape\": ["
			+ "{\"texts\": {\"de\": {\"title\": \"Blick\"}, \"en\": {\"title\": \"View\"}}, \"1x\": \"http://x/a1.png\", \"3x\": \"http://x/a3.png\"},"
			+ "{\"texts\": {\"fr\": {\"title\": \"Vue\"}, \"en\": {\"title\": \"Sight\"}}, \"2x\": \"http://x/b2.png\"},"
			+ "{\"4x\": \"http://x/c4.png\"}],"
			+ "\"webcams\": [{\"2x\": \"http://x/w2.png\"}]}}";

	private final Context mContext = RuntimeEnvironment.getApplication();

	@Test
	@Config(qualifiers = "fr")
	public void textsFollowTheLanguageAndFallBackToEnglish() {
		List<GalleryItem> items = ImageHelpers.getPagingImageCollection(mContext, resort(RESORT));

		assertEquals("View", items.get(0).getTitle());
		assertEquals("Vue", items.get(1).getTitle());
	}

	/**
	 * The device takes 2x images: a missing 2x falls back to 1x, and an image without 2x or less is
	 * left out. Webcams follow the landscape images.
	 */
	@Test
	@Config(qualifiers = "de")
	public void urlsTakeTheBestDensityUpToTheDevicesOne() {
		List<GalleryItem> items = ImageHelpers.getPagingImageCollection(mContext, resort(RESORT));

		assertEquals(3, items.size());
		assertEquals("http://x/a1.png", items.get(0).getUrl());
		assertEquals("Blick", items.get(0).getTitle());
		assertEquals("http://x/b2.png", items.get(1).getUrl());
		assertEquals("http://x/w2.png", items.get(2).getUrl());
		assertNull(items.get(2).getTitle());
	}

	private static SkiResortOverview resort(String json) {
		return GsonHelper.getDefaultGsonBuilder().create().fromJson(json, SkiResortOverview.class);
	}
}
