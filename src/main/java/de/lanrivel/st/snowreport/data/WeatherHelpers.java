/*
 * Fills snow and weather views from a Weather or Forecast, and resolves condition codes to text by
 * building a resource name from the code. For example, status 3 becomes
 * string/facility_status_code_3. The bind methods find child views by id inside the given group,
 * so its layout must contain those ids, and they show an em dash when there is no data.
 */
package de.lanrivel.st.snowreport.data;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.ResourcesUtil;
import de.lanrivel.st.snowreport.widget.AutoFitLineTextView;

public class WeatherHelpers {

	public static String getWeatherConditionDescription(Context context, int dayCondition) {
		final String resourceName = String.format("string/weather_condition_%d", dayCondition);
		return ResourcesUtil.getStringResourceByName(context, resourceName);
	}

	public static String getFacilityConditionDescription(Context context, int statusCode) {
		final String resourceName = String.format("string/facility_status_code_%d", statusCode);
		return ResourcesUtil.getStringResourceByName(context, resourceName);
	}

	public static void bindSnowOverview(final Context context, ViewGroup view, Weather weather) {
		TextView snowDepth = (TextView) view.findViewById(R.id.snow_depth);
		TextView snowDepthUnit = (TextView) view.findViewById(R.id.snow_depth_unit);
		AutoFitLineTextView snowCondition = (AutoFitLineTextView) view.findViewById(R.id.snow_condition_text);
		snowCondition.setLineMarginResource(R.dimen.text_line_margin_small);

		// Clearing the unit and condition as well means no earlier value stays beside the dash.
		if (weather == null || weather.getSnowDepthArenaHighCm() == Integer.MIN_VALUE) {
			snowDepth.setText("\u2014");
			snowDepthUnit.setText(null);
			snowCondition.setText(null);
		} else {
			// The number and its unit symbol go into two separate views, so they are taken
			// separately instead of as the combined string.
			Unit.Value snowDepthValue = Pref.SNOWDEPTH.of(context, weather.getSnowDepthArenaHighCm());
			snowDepth.setText(snowDepthValue.getValueString());
			snowDepthUnit.setText(snowDepthValue.getUnitString());

			snowCondition.setText(WeatherDataHelpers.getSnowConditionDescription(context, weather.getConditionCodeSnow()));
		}
	}

	public static void bindWeatherReport(final Context context, ViewGroup view, final Forecast forecast) {
		TextView temperatureView = (TextView) view.findViewById(R.id.temperature);

		// Only the temperature is reset here; the condition text and icon keep whatever they
		// showed before.
		if (forecast == null) {
			temperatureView.setText("\u2014");
		} else {
			final int conditionCode = forecast.getConditionCode();

			AutoFitLineTextView weatherConditionText = (AutoFitLineTextView) view.findViewById(R.id.weather_condition_text);
			// The condition text view is optional in the layout, but the icon view below is cast
			// and used without a check, so it must exist.
			if (weatherConditionText != null) {
				weatherConditionText.setLineMarginResource(R.dimen.text_line_margin_small);
				weatherConditionText.setText(getWeatherConditionDescription(context, conditionCode));
			}

			((ImageView) view.findViewById(R.id.weather_condition_icon)).setImageLevel(conditionCode);

			// Unit.Value formats any unit other than kilometres or miles without decimals and puts
			// no space before the degree sign. A temperature value of -2.6 is therefore printed as
			// -3°.
			temperatureView.setText(Pref.TEMPERATURE.of(context, Float.valueOf(forecast.getTemperatureCelsius())).getValueStringWithUnit());
		}
	}
}
