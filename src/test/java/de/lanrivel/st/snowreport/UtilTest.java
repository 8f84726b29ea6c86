/*
 * Tests how Util.getLocalizedName picks a region name by language code from the key-value pairs
 * parsed from JSON.
 */
package de.lanrivel.st.snowreport;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.lanrivel.st.snowreport.data.SkiResortOverview;
import de.lanrivel.st.snowreport.data.json.GsonHelper;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	@Test
	public void regionNameFollowsTheLanguageAndFallsBackToEnglish() {
		SkiResortOverview withEnglish = resort("{\"de\": \"Wallis\", \"en\": \"Valais\", \"it\": \"Vallese\"}");
		SkiResortOverview withoutEnglish = resort("{\"de\": \"Wallis\"}");

		assertEquals("Vallese", Util.getLocalizedName("it", withEnglish.getRegionNames()));
		assertEquals("Valais", Util.getLocalizedName("fr", withEnglish.getRegionNames()));
		// With neither French nor English present, the result is an empty string, not null.
		assertEquals("", Util.getLocalizedName("fr", withoutEnglish.getRegionNames()));
	}

	/**
	 * Wraps the region names in a minimal resort document and parses it with the app's default
	 * Gson builder.
	 */
	private static SkiResortOverview resort(String regionNames) {
		return GsonHelper.getDefaultGsonBuilder().create()
				.fromJson("{\"skiResortId\": \"1\", \"skiRegionName\": " + regionNames + "}", SkiResortOverview.class);
	}
}
