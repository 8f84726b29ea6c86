/*
 * Robolectric test that ProgressBar draws its filled part and the remaining background as two
 * lines through the vertical centre of a 200 by 10 pixel bar.
 */
package de.lanrivel.st.snowreport.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas.LinePaintHistoryEvent;
import org.robolectric.shadows.ShadowLegacyCanvas;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarTest {

	/** Each line is as thick as the bar is tall, so it must run through the middle. */
	@Test
	public void fillAndBackgroundCoverTheWholeHeight() {
		ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication(), null);
		bar.layout(0, 0, 200, 10);
		bar.setProgress(30, 100);
		Canvas canvas = new Canvas();

		bar.draw(canvas);

		// The shadow records lines in drawing order, so index 0 is taken as the fill and index 1
		// as the rest.
		ShadowLegacyCanvas drawn = Shadow.extract(canvas);
		LinePaintHistoryEvent fill = drawn.getDrawnLine(0);
		LinePaintHistoryEvent rest = drawn.getDrawnLine(1);
		// Progress 30 of 100 on a 200 pixel wide bar ends the fill at 30 / 100 × 200 = 60.
		assertEquals(60f, fill.stopX, 0f);
		// Half the 10 pixel height is 5, so a stroke 10 pixels thick centred there covers y 0 to
		// 10.
		assertEquals(5f, fill.startY, 0f);
		assertEquals(5f, fill.stopY, 0f);
		assertEquals(5f, rest.startY, 0f);
		assertEquals(5f, rest.stopY, 0f);
	}
}
