/*
 * Tests how WeatherDataHelpers picks today's and later forecasts and names snow conditions.
 * Forecasts are parsed from JSON and dated by offset from the current Swiss date, so the tests
 * hold on any day. Each forecast carries a code that identifies its offset.
 */
package de.lanrivel.st.snowreport.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.lanrivel.st.snowreport.TimeUtil;
import de.lanrivel.st.snowreport.data.json.GsonHelper;
import io.realm.RealmList;

@RunWith(RobolectricTestRunner.class)
public class WeatherDataHelpersTest {

	private final Context mContext = RuntimeEnvironment.getApplication();

	@Test
	public void todaysForecastIsTheOneDatedTodayInSwitzerland() {
		List<Forecast> forecasts = forecasts(-1, 0, 1, 2);

		// Offsets -1, 0, 1 and 2 give codes 9, 10, 11 and 12, so today's code is 10. Without
		// offset 0 the result is null.
		assertEquals(10, WeatherDataHelpers.getForecastForToday(forecasts).getConditionCode());
		assertNull(WeatherDataHelpers.getForecastForToday(forecasts(-1, 1)));
	}

	@Test
	public void futureDaysFollowTodayInOrderUpToTheLimit() {
		List<Forecast> forecasts = forecasts(-1, 0, 1, 2, 3);

		// For offsets -1 to 3 the default call yields 11, 12 and 13, skipping past days and today.
		// A limit of 2 keeps 11 and 12.
		assertEquals(Arrays.asList(11, 12, 13), codes(WeatherDataHelpers.getForecastsForFutureDays(forecasts)));
		assertEquals(Arrays.asList(11, 12), codes(WeatherDataHelpers.getForecastsForFutureDays(forecasts, 2)));
	}

	@Test
	public void snowConditionNamesItsCodeAndMarksUnknownOnes() {
		assertEquals(mContext.getString(de.lanrivel.st.snowreport.R.string.snow_condition_3),
				WeatherDataHelpers.getSnowConditionDescription(mContext, 3));
		// Codes 0 and 900 both lie outside the known codes and read as n/a.
		assertEquals("n/a", WeatherDataHelpers.getSnowConditionDescription(mContext, 0));
		assertEquals("n/a", WeatherDataHelpers.getSnowConditionDescription(mContext, 900));
	}

	/** Forecasts as the server sends them, dated the given days from today; code 10 + day. */
	private static List<Forecast> forecasts(int... days) {
		StringBuilder json = new StringBuilder("[");
		// The date is read once, so all forecasts of one call share the same base day.
		LocalDate today = TimeUtil.getCurrentSwissLocalDate();
		for (int day : days) {
			// The builder holds only "[" before the first element, so a comma goes before every
			// later one.
			json.append(json.length() > 1 ? "," : "").append(String.format(
					"{\"date\": \"%s\", \"temperatureCelsius\": -2.0, \"conditionCode\": %d}", today.plusDays(day), 10 + day));
		}
		return GsonHelper.getDefaultGsonBuilder().create().fromJson(json.append("]").toString(),
				new TypeToken<RealmList<Forecast>>() {}.getType());
	}

	private static List<Integer> codes(List<Forecast> forecasts) {
		List<Integer> codes = new ArrayList<>();
		for (Forecast forecast : forecasts) {
			codes.add(forecast.getConditionCode());
		}
		return codes;
	}
}
