/*
 * Robolectric tests of ResortCardDetailFragment, the dialog that a tapped card on the resort
 * detail page expands into. While the dialog shows, the card it came from stays INVISIBLE.
 * Dismissing the dialog brings the card back visible and enabled, and this also holds after the
 * activity is recreated. expandedDialog reaches the dialog through the first DetailFragment's
 * first child fragment, and value reads a table row by its label. idle advances the main looper by
 * a second, so delayed work runs as well as queued work.
 */
package de.lanrivel.st.snowreport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.ResortCardType;
import de.lanrivel.st.snowreport.testing.DataServerRule;
import de.lanrivel.st.snowreport.testing.Favourites;
import de.lanrivel.st.snowreport.testing.ServiceHost;
import de.lanrivel.st.snowreport.widget.ResortCardView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ResortCardDetailFragmentTest {

	@Rule
	public DataServerRule server = new DataServerRule();

	@Test
	public void facilityCardTapShowsItsExtendedRowsAndTheCardReturnsOnDismiss() {
		DetailActivity activity = openDetail("1001").get();
		ResortCardView card = skiCard(activity);

		card.performClick();
		idle();

		Dialog dialog = assertExpandedSkiCard(activity);
		// The card hides while its expanded copy is shown.
		assertEquals(View.INVISIBLE, card.getVisibility());

		dialog.findViewById(R.id.report_label).performClick();
		// The report row starts an activity whose data is a mailto URI.
		Uri mail = shadowOf(activity).getNextStartedActivity().getData();
		assertEquals("mailto", mail.getScheme());
		// The address is the resort's, and the part after it carries the card's title.
		assertTrue(mail.getSchemeSpecificPart().startsWith("info@zermatt.example.ch?"));
		assertTrue(mail.getSchemeSpecificPart().contains(activity.getString(R.string.activity_ski_title)));

		dialog.dismiss();
		idle();

		assertEquals(View.VISIBLE, card.getVisibility());
		// Enabled as well as visible, so the card can be tapped again.
		assertTrue(card.isEnabled());
	}

	@Test
	public void anExpandedCardOutlivesRecreationAndStillReturnsItsCard() {
		ActivityController<DetailActivity> controller = openDetail("1001");
		skiCard(controller.get()).performClick();
		idle();

		// Recreating the activity rebuilds its fragments. The services are run again and the
		// looper is idled, so the new detail page and the restored dialog settle.
		controller.recreate();
		ServiceHost.runUntilIdle();
		idle();

		DetailActivity activity = controller.get();
		// The dialog is found again on the new activity, and the card on the new page stays hidden
		// until the dismiss.
		Dialog dialog = assertExpandedSkiCard(activity);
		ResortCardView card = skiCard(activity);
		assertEquals(View.INVISIBLE, card.getVisibility());
		dialog.dismiss();
		idle();
		assertEquals(View.VISIBLE, card.getVisibility());
	}

	@Test
	public void tobogganCardShowsTheDifficultyOfTheRuns() {
		DetailActivity activity = openDetail("1001").get();
		((ResortCardView) activity.getWindow().getDecorView().findViewWithTag(ResortCardType.TOBOGGAN)).performClick();
		idle();

		TableLayout table = expandedDialog(activity).findViewById(R.id.table);
		assertEquals(activity.getString(R.string.detail_ski_pistes_difficulty_medium),
				value(table, activity.getString(R.string.detail_toboggan_difficulty)));
	}

	private static ResortCardView skiCard(DetailActivity activity) {
		return activity.getWindow().getDecorView().findViewWithTag(ResortCardType.SKI);
	}

	/** The expanded ski card: its title, its extended rows and the report row last. */
	private static Dialog assertExpandedSkiCard(DetailActivity activity) {
		Dialog dialog = expandedDialog(activity);
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.activity_ski_title),
				((TextView) dialog.findViewById(R.id.title)).getText().toString());
		TableLayout table = dialog.findViewById(R.id.table);
		// Extended rows appear only in the expanded card; the lifts row is looked up by its label.
		assertEquals("38 / 52", value(table, activity.getString(R.string.detail_ski_lifts_open)));
		// The report row must be the table's last child.
		TableRow last = (TableRow) table.getChildAt(table.getChildCount() - 1);
		assertEquals(activity.getString(R.string.button_report_data),
				((TextView) last.findViewById(R.id.report_label)).getText().toString());
		return dialog;
	}

	private static Dialog expandedDialog(DetailActivity activity) {
		// Assumes the DetailFragment is the activity's first fragment and the expanded card is
		// that page's first child fragment.
		DetailFragment page = (DetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
		return ((ResortCardDetailFragment) page.getChildFragmentManager().getFragments().get(0)).getDialog();
	}

	/** Stores the resort as the only favourite and opens the detail page, fetching its detail. */
	private static ActivityController<DetailActivity> openDetail(String resortId) {
		return Favourites.openDetail(resortId);
	}

	/**
	 * Rows without a row_label are skipped. A label that matches no row fails the test instead of
	 * returning null.
	 */
	private static String value(TableLayout table, String label) {
		for (int i = 0; i < table.getChildCount(); i++) {
			TextView labelView = table.getChildAt(i).findViewById(R.id.row_label);
			if (labelView != null && label.contentEquals(labelView.getText())) {
				return ((TextView) table.getChildAt(i).findViewById(R.id.row_value)).getText().toString();
			}
		}
		throw new AssertionError("no row " + label);
	}

	private static void idle() {
		// idleFor also runs tasks posted with a delay of up to one second, which a plain idle
		// would leave queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
