/*
 * Converts java.util.Date values into dates, times and display strings using the ThreeTen
 * backport, mostly in the Europe/Zurich zone. Most public methods go through getSwissDateTime,
 * which turns a null or epoch-zero Date into null. Each formatter then returns null for that value
 * instead of throwing. Time strings go through fixSuffix, which rewrites day-half markers. One
 * month-and-day formatter is built once when the class loads.
 */
package de.lanrivel.st.snowreport;

import android.os.Build;
import android.text.format.DateFormat;

import java.util.Date;
import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

/**
 * A utility class to handle times.
 */
public class TimeUtil {
	public static final ZoneId TIME_ZONE_SWITZERLAND = ZoneId.of("Europe/Zurich");
	/**
	 * Set once in the static block from the default locale at class load, so a later locale change
	 * does not update it.
	 */
	public static DateTimeFormatter DATE_FORMATTER_WITHOUT_YEAR;
	static {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			// From API 18 up, the platform supplies the locale's best month-and-day pattern; older
			// versions use a fixed day.month. pattern.
			String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "Md");
			DATE_FORMATTER_WITHOUT_YEAR = DateTimeFormatter.ofPattern(pattern);
		} else {
			DATE_FORMATTER_WITHOUT_YEAR = DateTimeFormatter.ofPattern("dd.MM.");
		}
	}

	//region CHECKS
	public static boolean isValidDateTime(Date dateTime) {
		// A Date at epoch millisecond 0 is treated the same as null.
		return dateTime != null && dateTime.getTime() != 0;
	}
	//endregion

	//region LOCALDATE
	public static LocalDate getCurrentSwissLocalDate() {
		return LocalDate.now(TIME_ZONE_SWITZERLAND);
	}

	public static LocalDate getSwissLocalDate(Date date) {
		ZonedDateTime dateTime = getSwissDateTime(date);
		return dateTime == null ? null : dateTime.toLocalDate();
	}

	public static LocalTime getSwissLocalTime(Date date) {
		ZonedDateTime dateTime = getSwissDateTime(date);
		return dateTime == null ? null : dateTime.toLocalTime();
	}

	public static String formatSwissLocalDate(Date date) {
		return formatSwissLocalDate(date, FormatStyle.MEDIUM);
	}

	public static String formatSwissLocalDate(Date date, FormatStyle style) {
		return formatLocalDate(getSwissLocalDate(date), style);
	}

	public static String formatSwissLocalDate(Date date, DateTimeFormatter format) {
		return formatLocalDate(getSwissLocalDate(date), format);
	}

	public static String formatLocalDate(LocalDate date, FormatStyle style) {
		return formatLocalDate(date, DateTimeFormatter.ofLocalizedDate(style));
	}

	private static String formatLocalDate(LocalDate date, DateTimeFormatter format) {
		if (date == null) {
			return null;
		}
		return format.format(date);
	}

	public static String formatSwissLocalTime(Date date) {
		LocalTime time = getSwissLocalTime(date);
		if (time == null) {
			return null;
		}
		String timeString = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(time);
		return fixSuffix(timeString);
	}

	public static String formatDateTime(Date dateTime) {
		if (isValidDateTime(dateTime)) {
			LocalDateTime localDateTime = LocalDateTime.ofInstant(
					Instant.ofEpochMilli(dateTime.getTime()), ZoneId.systemDefault());
			String formatted = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).format(localDateTime);
			return fixSuffix(formatted);
		}
		return null;
	}
	//endregion

	//region HELPER_METHODS
	private static ZonedDateTime getSwissDateTime(Date date) {
		if (isValidDateTime(date)) {
			Instant instant = Instant.ofEpochMilli(date.getTime());
			// Converting through the Swiss zone can shift the calendar day: 23:30 UTC in winter is
			// 00:30 the next day in Zurich, so getSwissLocalDate returns the later date.
			return instant.atZone(TIME_ZONE_SWITZERLAND);
		} else {
			return null;
		}
	}

	// replaces German AM/PM markers with "AM" and "PM"
	private static String fixSuffix(String localeText) {
		return localeText.replaceAll("vorm(ittag)?\\.?", "AM").replaceAll("nachm(ittag)?\\.?", "PM");
	}
	//endregion
}
