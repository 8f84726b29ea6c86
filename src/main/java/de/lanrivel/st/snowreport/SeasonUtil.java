package de.lanrivel.st.snowreport;

import org.threeten.bp.LocalDate;

/**
 * Works out where a resort stands in its season, from the resort's dates and its out-of-date flag.
 */
public class SeasonUtil {

	public enum State {
		Started, NotYetStarted, NoSeason, InfoOutOfDate
	}

	/**
	 * Both season dates may be null. The out-of-date flag wins over the dates. A known start that
	 * has not been reached gives NotYetStarted; a started season without an end date counts as
	 * running. No start date, or an end date already passed, gives NoSeason.
	 */
	public static State getSeasonState(boolean infoOutOfDate, LocalDate today, LocalDate seasonStart, LocalDate seasonEnd) {
		if (infoOutOfDate) {
			return State.InfoOutOfDate;
		}
		if (seasonStart == null) {
			return State.NoSeason;
		}
		if (today.isBefore(seasonStart)) {
			return State.NotYetStarted;
		}
		if (seasonEnd == null || !today.isAfter(seasonEnd)) {
			return State.Started;
		}
		return State.NoSeason;
	}
}
