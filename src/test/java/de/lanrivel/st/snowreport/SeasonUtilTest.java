/*
 * Tests how getSeasonState chooses among four states from an out-of-date flag, the current day and
 * optional season start and end dates.
 */
package de.lanrivel.st.snowreport;

import static de.lanrivel.st.snowreport.SeasonUtil.State.InfoOutOfDate;
import static de.lanrivel.st.snowreport.SeasonUtil.State.NoSeason;
import static de.lanrivel.st.snowreport.SeasonUtil.State.NotYetStarted;
import static de.lanrivel.st.snowreport.SeasonUtil.State.Started;
import static de.lanrivel.st.snowreport.SeasonUtil.getSeasonState;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.threeten.bp.LocalDate;

public class SeasonUtilTest {

	private static final LocalDate START = LocalDate.of(2026, 11, 14);
	private static final LocalDate END = LocalDate.of(2027, 5, 16);

	@Test
	public void seasonRunsFromItsStartToItsEndInclusive() {
		// Both bounds count as in season: the start day and the end day are both Started.
		assertEquals(Started, getSeasonState(false, START, START, END));
		assertEquals(Started, getSeasonState(false, END, START, END));
		// A null end leaves the season open, so a day a year past the end still counts as started.
		assertEquals(Started, getSeasonState(false, END.plusYears(1), START, null));
	}

	@Test
	public void beforeTheStartTheSeasonHasNotYetStarted() {
		assertEquals(NotYetStarted, getSeasonState(false, START.minusDays(1), START, END));
		assertEquals(NotYetStarted, getSeasonState(false, START.minusDays(1), START, null));
	}

	@Test
	public void afterTheEndOrWithoutStartThereIsNoSeason() {
		assertEquals(NoSeason, getSeasonState(false, END.plusDays(1), START, END));
		// With a null start there is no season, even on a day that would lie in range.
		assertEquals(NoSeason, getSeasonState(false, START, null, END));
		assertEquals(NoSeason, getSeasonState(false, START, null, null));
	}

	@Test
	public void outOfDateInfoWinsOverTheDates() {
		assertEquals(InfoOutOfDate, getSeasonState(true, START, START, END));
		// The flag decides alone, even with no dates at all.
		assertEquals(InfoOutOfDate, getSeasonState(true, START.minusDays(1), null, null));
	}
}
