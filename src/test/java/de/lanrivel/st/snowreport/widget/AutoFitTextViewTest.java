/*
 * Checks on Robolectric that AutoFitTextView lowers its text size when longer text replaces
 * shorter text after the view already has a 40 by 20 pixel layout.
 */
package de.lanrivel.st.snowreport.widget;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoFitTextViewTest {

	/** Here every character measures one pixel, whatever the text size. */
	@Test
	public void longerTextSetAfterLayoutShrinksToFit() {
		AutoFitTextView view = new AutoFitTextView(RuntimeEnvironment.getApplication());
		view.setMaxLines(1);
		// The bounds are set before any text, so the second setText must refit without a new
		// layout.
		view.layout(0, 0, 40, 20);
		view.setText("Sunny");
		float fitting = view.getTextSize();

		view.setText("Heavy snowfall above two thousand metres today");

		assertTrue(view.getTextSize() < fitting);
	}
}
