/*
 * Turns SkiResortOverview data into display values and binds them into Android views. Small
 * getters pull snow depth, temperature or open counts and return sentinel values (-1 or
 * Float.MAX_VALUE) when the data is missing. bindDetailedResortReport is the main entry point: it
 * fills the image gallery and the distance label, then decides from the season state whether to
 * show a notice or the snow, weather and facility reports. The facility report first picks an
 * activity type that has usable data, then binds either lift counts or a distance.
 */
package de.lanrivel.st.snowreport.data;

import android.content.Context;
import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.SeasonUtil;
import de.lanrivel.st.snowreport.TimeUtil;
import de.lanrivel.st.snowreport.Util;
import de.lanrivel.st.snowreport.func.PropertyGetter;
import de.lanrivel.st.snowreport.ui.DetailedResortViewProvider;
import de.lanrivel.st.snowreport.ui.ResortViewProvider;
import de.lanrivel.st.snowreport.widget.ProgressBar;

import io.realm.RealmList;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.FormatStyle;

public class SkiResortOverviewHelpers {

	/**
	 * A snow depth of Integer.MIN_VALUE marks "no reading" and is mapped to -1, the same value
	 * returned when weather is missing.
	 */
	public static int getCurrentSnowDepthForResort(SkiResortOverview resort) {
		Weather weather = resort.getWeather();

		return (weather != null && weather.getSnowDepthArenaHighCm() != Integer.MIN_VALUE)
				? weather.getSnowDepthArenaHighCm() : -1;
	}

	/**
	 * Float.MAX_VALUE is the "unknown" result for missing weather, an empty or null forecast list,
	 * or a null first entry; otherwise the first forecast's temperature is returned.
	 */
	public static float getCurrentTemperatureForResort(SkiResortOverview resort) {
		Weather weather = resort.getWeather();
		if (weather == null) {
			return Float.MAX_VALUE;
		}
		RealmList<Forecast> forecasts = weather.getForecasts();

		if (forecasts == null || forecasts.isEmpty()) {
			return Float.MAX_VALUE;
		} // else

		Forecast currentForecast = forecasts.get(0);
		if (currentForecast == null) {
			return Float.MAX_VALUE;
		} // else

		return currentForecast.getTemperatureCelsius();
	}

	/**
	 * Takes the Info block through infoGetter so one method serves every activity; it returns -1f
	 * when that block is null.
	 */
	public static float getInfoOpenKmValue(PropertyGetter<SkiResortOverview, Info> infoGetter, SkiResortOverview resort) {
		Info info = infoGetter.getProperty(resort);
		if (info == null) {
			return -1f;
		}
		return info.getOpenKm();
	}

	/**
	 * Integer counterpart of getInfoOpenKmValue, also returning -1 for a null Info.
	 */
	public static int getInfoOpenValue(PropertyGetter<SkiResortOverview, Info> infoGetter, SkiResortOverview resort) {
		Info info = infoGetter.getProperty(resort);
		if (info == null) {
			return -1;
		}
		return info.getOpen();
	}

	/**
	 * A null type means "no pinned activity": SKI becomes the preferred type, and the lift counts
	 * from getFacilities() are bound instead of a distance.
	 */
	public static void bindFacilityReport(Context context, ViewGroup view, SkiResortOverview resort, ActivityType type) {
		boolean bindTransportFacility = type == null;
		if (bindTransportFacility) {
			type = ActivityType.SKI;
		}

		ActivityType typeToBind = findTypeToBind(resort, type);
		bindFacilityReportForType(context, view, resort, typeToBind, bindTransportFacility);
	}

	/**
	 * Returns the preferred type whenever it exists at the resort and has Info, even if its totals
	 * are zero. Otherwise it scans ActivityType.values() in declaration order, first for the first
	 * type with totalKm > 0, then for the first with total > 0. For example, if SKI is absent and
	 * the first existing type has totalKm 0 but total 3, the second scan returns it. It returns
	 * null when no scan matches.
	 */
	private static ActivityType findTypeToBind(SkiResortOverview resort, ActivityType preferredType) {
		// try preferred type first
		Info info = preferredType.getInfoFromOverview(resort);
		if (preferredType.existsAtResort(resort) && info != null) {
			return preferredType;
		}

		// first find at least one bindable option if there is one with an absolute value > 0 km
		for (ActivityType type : ActivityType.values()) {
			if (!type.existsAtResort(resort)) {
				continue;
			}

			info = type.getInfoFromOverview(resort);
			if (info != null && info.getTotalKm() > 0) {
				return type;
			}
		}

		// no absolute value found...
		for (ActivityType type : ActivityType.values()) {
			if (!type.existsAtResort(resort)) {
				continue;
			}

			info = type.getInfoFromOverview(resort);
			if (info != null && info.getTotal() > 0) {
				return type;
			}
		}

		// ...nor relative
		return null;
	}

	/**
	 * A null type hides the whole report; INVISIBLE keeps its layout space.
	 */
	private static void bindFacilityReportForType(Context context, ViewGroup view, SkiResortOverview resort, ActivityType type, boolean bindTransportFacility) {
		ImageView icon = (ImageView) view.findViewById(R.id.icon);
		TextView value = (TextView) view.findViewById(R.id.value);
		TextView unit = (TextView) view.findViewById(R.id.unit);
		ProgressBar progress = (ProgressBar) view.findViewById(R.id.progress);

		boolean typeCanBeShown = type != null;
		view.setVisibility(typeCanBeShown ? View.VISIBLE : View.INVISIBLE);
		if (!typeCanBeShown) {
			return;
		} // else

		// In lift mode the Info comes from getFacilities() even though visibility depended on
		// typeToBind, so the report is hidden whenever no activity type qualifies.
		Info info = bindTransportFacility ? resort.getFacilities() : type.getInfoFromOverview(resort);
		// Clears both labels so text from an earlier bind does not stay on screen; the icon and
		// progress bar are left untouched.
		if (info == null) {
			// abort if info is unknown
			value.setText(null);
			unit.setText(null);
			return;
		} // else

		int iconResId = bindTransportFacility ? R.drawable.ic_facility_ski_lift : type.getIconResId();
		Util.setTintedIconDrawable(
				icon,
				iconResId
		);
		float open, total;
		Unit.Value distVal;

		// float based distance values (i.e. ski, snowboard)
		open = info.getOpenKm();
		total = info.getTotalKm();

		// Lift mode replaces the km values with int counts, so the progress bar measures open
		// lifts against total lifts instead of distance.
		if (bindTransportFacility) {
			// overwrite by int based values (i.e. facilities)
			open = info.getOpen();
			total = info.getTotal();

			// The count was widened to float and is cast back so it shows without decimals, e.g.
			// 12 shows as "12" rather than "12.0".
			value.setText(String.valueOf((int) open));
			unit.setText(null);
		} else {
			// Pref.DISTANCE converts the open km into the user's chosen unit, and the unit label
			// comes from the same conversion.
			distVal = Pref.DISTANCE.of(context, open);
			value.setText(distVal.getValueString());
			unit.setText(distVal.getUnitString());
		}
		// Gets the raw open/total pair, in km or counts depending on the branch, not the
		// unit-converted value shown in the label.
		progress.setProgress(open, total);
	}

	public static void bindResortAndRegionName(ResortViewProvider vp, String resortName, String regionName) {
		// Appends a period to the resort name, so "X" is shown as "X.".
		vp.getResortNameLabel().setText(String.format("%s.", resortName));
		vp.getRegionNameLabel().setText(regionName);
	}

	public static void bindDetailedResortReport(DetailedResortViewProvider vp, SkiResortOverview resort, SparseIntArray imagePositions, Location location, ActivityType pinnedActivityType) {
		// The id hash keys this gallery in imagePositions. With no stored entry, the gallery
		// starts at page 0.
		int tag = resort.getId().hashCode();
		// The gallery carries the same key that is used to look up its saved page below.
		vp.getGallery().setTag(tag);
		vp.getGallery().setPagerIndicatorFillColour(R.color.swiss_blue);
		List<GalleryItem> items = ImageHelpers.getPagingImageCollection(vp.getContext(), resort);

		// When the resort has no landscape images, a fallback item is put at index 0, so it is
		// always the first page.
		if (!ImageHelpers.hasLandscapeImages(vp.getContext(), resort)) {
			// insert fallback image
			items.add(0, new GalleryItem("fallback_landscape"));
		}

		// hide circle indicators if there's only one image
		vp.getGallery().setHideCircleIndicator(items.size() <= 1);

		// With a null imagePositions map the gallery is set without a starting page.
		if (imagePositions != null) {
			// retain previous gallery position
			vp.getGallery().setItems(items, imagePositions.get(tag, 0));
		} else {
			vp.getGallery().setItems(items);
		}

		// These defaults are reset first, so each season branch below only has to make its own
		// views visible.
		vp.getResortDetailInfoView().setVisibility(View.VISIBLE);
		vp.getInfoOutOfDateLabel().setVisibility(View.GONE);
		vp.getSeasonStartView().setVisibility(View.GONE);

		if (location == null) {
			vp.getDistanceLabel().setVisibility(View.GONE);
		} else {
			// This Location is built only to hold the resort's coordinates for distanceTo.
			Location resortLocation = new Location("");
			resortLocation.setLatitude(resort.getLatitude());
			resortLocation.setLongitude(resort.getLongitude());
			// distanceTo returns metres, so dividing by 1000 gives km; for example, 12500 m
			// becomes 12.5 km before Pref.DISTANCE converts it to the user's unit.
			float distKm = resortLocation.distanceTo(location) / 1000f;
			vp.getDistanceLabel().setText(Pref.DISTANCE.of(vp.getContext(), distKm).getValueStringWithUnit());
			vp.getDistanceLabel().setVisibility(View.VISIBLE);
		}

		LocalDate currentDate = TimeUtil.getCurrentSwissLocalDate();
		LocalDate seasonStart = TimeUtil.getSwissLocalDate(resort.getSeasonStart());
		LocalDate seasonEnd = TimeUtil.getSwissLocalDate(resort.getSeasonEnd());
		// The out-of-date flag and the season dates, all as Swiss local dates, together choose one
		// of the states tested below.
		SeasonUtil.State seasonState = SeasonUtil.getSeasonState(resort.isInfoOutOfDate(), currentDate, seasonStart, seasonEnd);

		// hide resort details unless the season has started
		if (seasonState != SeasonUtil.State.Started) {
			// hide all
			vp.getResortDetailInfoView().setVisibility(View.GONE);

			// show info out of date
			if (seasonState == SeasonUtil.State.InfoOutOfDate) {
				vp.getInfoOutOfDateLabel().setVisibility(View.VISIBLE);
				vp.getInfoOutOfDateLabel().setText(R.string.detail_overview_no_current_data);
			} else if (seasonState == SeasonUtil.State.NoSeason) {
				vp.getInfoOutOfDateLabel().setVisibility(View.VISIBLE);
				vp.getInfoOutOfDateLabel().setText(R.string.detail_overview_no_season);
			} else {
				// show season start date
				vp.getSeasonStartView().setVisibility(View.VISIBLE);

				// outside season: show season start date
				vp.getSeasonStartLabel().setText(TimeUtil.formatLocalDate(seasonStart, FormatStyle.LONG));
			}

			// Returning here skips the snow, weather and facility binding, which only runs once
			// the season has started.
			return;
		} // else is SeasonStarted -> continue!

		// snow report
		Weather weather = resort.getWeather();
		// Weather may be missing; both reports then show their no-data state.
		WeatherHelpers.bindSnowOverview(vp.getContext(), vp.getSnowReportView(), weather);

		// weather report
		Forecast forecast = weather == null ? null : WeatherDataHelpers.getForecastForToday(weather.getForecasts());
		// The forecast is null when weather is missing, and bindWeatherReport receives that null.
		WeatherHelpers.bindWeatherReport(vp.getContext(), vp.getWeatherReportView(), forecast);

		// facility report
		bindFacilityReport(vp.getContext(), vp.getFacilitiesReportView(), resort, pinnedActivityType);
	}

}
