/*
 * Picks forecasts by calendar day in Swiss local time and turns a snow condition code into display
 * text. Both forecast filters convert each forecast's date with TimeUtil and compare it with
 * today's Swiss date, skipping forecasts whose converted date is null.
 */
package de.lanrivel.st.snowreport.data;

import android.content.Context;

import de.lanrivel.st.snowreport.ResourcesUtil;
import de.lanrivel.st.snowreport.TimeUtil;
import de.lanrivel.st.snowreport.shared.R;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class WeatherDataHelpers {

	/**
	 * Searches for <code>Forecast</code> data for todays date in the forecasts list.
	 * @return <code>null</code> if no forecast data for today available.
	 */
	public static Forecast getForecastForToday(List<Forecast> forecasts) {
		final LocalDate today = TimeUtil.getCurrentSwissLocalDate();
		for (Forecast forecast : forecasts) {
			final LocalDate date = TimeUtil.getSwissLocalDate(forecast.getDate());
			if (date != null && date.isEqual(today)) {
				return forecast;
			}
		}
		return null;
	}

	public static List<Forecast> getForecastsForFutureDays(List<Forecast> forecasts) {
		return getForecastsForFutureDays(forecasts, -1);
	}

	/**
	 * The limit is only checked right after an add, when the size is at least 1. So -1 or 0 never
	 * ends the loop and every future forecast is returned, while a limit of 2 returns the first
	 * two future forecasts in list order.
	 */
	public static List<Forecast> getForecastsForFutureDays(List<Forecast> forecasts, int limit) {
		final List<Forecast> result = new ArrayList<>();
		final LocalDate today = TimeUtil.getCurrentSwissLocalDate();
		for (Forecast forecast : forecasts) {
			final LocalDate date = TimeUtil.getSwissLocalDate(forecast.getDate());
			if (date != null && date.isAfter(today)) {
				result.add(forecast);
				if (result.size() == limit) {
					break;
				}
			}
		}
		return result;
	}

	public static String getSnowConditionDescription(Context context, int condition) {
		// For any other code, such as 42, the resource named string/snow_condition_42 is looked up
		// by name.
		if (condition == 0 || condition == 900) {
			return context.getString(R.string.not_available_value_short);
		} else {
			final String resourceName = String.format("string/snow_condition_%d", condition);
			return ResourcesUtil.getStringResourceByName(context, resourceName);
		}
	}
}
