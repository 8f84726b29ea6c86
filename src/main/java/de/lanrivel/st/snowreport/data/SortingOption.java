/*
 * Lists the ways a resort overview list can be ordered and, for each, gives an analytics key, a
 * title string resource and a Comparator over SkiResortOverview. OPEN_FACILITIES alone switches on
 * the ActivityType, so that one option yields a different key, title and measured value per
 * activity. Comparators from getComparator, except the name one, go through ignoreInvalid, which
 * first pushes stale and out-of-season resorts to the end and only then applies the chosen
 * measure. DISTANCE needs the device position and is built by getDistanceComparator instead.
 */
package de.lanrivel.st.snowreport.data;

import android.location.Location;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.SeasonUtil;
import de.lanrivel.st.snowreport.TimeUtil;

import java.util.Comparator;

import org.threeten.bp.LocalDate;

public enum SortingOption {
	RESORT_NAME,
	DISTANCE,
	SNOW_DEPTH,
	TEMPERATURE,
	OPEN_FACILITIES;

	/**
	 * Returns the key reported to analytics; type is read only for OPEN_FACILITIES, so it may be
	 * null for the other options, while a null type with OPEN_FACILITIES makes the inner switch
	 * throw NullPointerException.
	 */
	public String getAnalyticsName(ActivityType type) {
		String result;

		switch(this) {
			case RESORT_NAME:
				result = "name";
				break;
			case DISTANCE:
				result = "distance";
				break;
			case SNOW_DEPTH:
				result = "snowheight";
				break;
			case TEMPERATURE:
				result = "weather";
				break;
			case OPEN_FACILITIES:
				switch(type) {
					case SKI:
						result = "openSkiSlopes";
						break;
					case CROSS_COUNTRY:
						result = "openCCSlopes";
						break;
					case FUNPARK:
						result = "openFunparks";
						break;
					case TOBOGGAN:
						result = "openTobogganingRuns";
						break;
					case HIKING:
						result = "openHikingTrails";
						break;
					default:
						throw new IllegalArgumentException(String.format("Unhandled option: %s (%s)", this, type));
				}
				break;
			default:
				throw new IllegalArgumentException(String.format("Unhandled option: %s (%s)", this, type));
		}

		return result;
	}

	/**
	 * Returns a string resource id for the sort title, chosen the same way as getAnalyticsName,
	 * and throws IllegalArgumentException for an activity without a title.
	 */
	public int getTitleString(ActivityType type) {
		switch(this) {
			case RESORT_NAME:
				return R.string.sort_resort_name;
			case DISTANCE:
				return R.string.sort_distance;
			case SNOW_DEPTH:
				return R.string.sort_snow_depth;
			case TEMPERATURE:
				return R.string.sort_temperature;
			case OPEN_FACILITIES:
				switch(type) {
					case SKI:
						return R.string.sort_open_ski;
					case CROSS_COUNTRY:
						return R.string.sort_open_cross_country;
					case FUNPARK:
						return R.string.sort_open_funpark;
					case TOBOGGAN:
						return R.string.sort_open_toboggan;
					case HIKING:
						return R.string.sort_open_hiking;
					default:
						throw new IllegalArgumentException(String.format("Unhandled option: %s (%s)", this, type));
				}
			default:
				throw new IllegalArgumentException(String.format("Unhandled option: %s (%s)", this, type));
		}
	}

	/**
	 * DISTANCE has no case here and falls to the default, throwing IllegalArgumentException;
	 * getDistanceComparator covers it.
	 */
	public static Comparator<SkiResortOverview> getComparator(SortingOption sortingOption, ActivityType activityType) {
		Comparator<SkiResortOverview> result;

		switch(sortingOption) {
			case RESORT_NAME:
				// Plain, case-sensitive String.compareTo and not wrapped, so stale or closed
				// resorts stay mixed in alphabetically.
				result = (o1, o2) -> o1.getName().compareTo(o2.getName());
				break;
			case SNOW_DEPTH:
				// Subtracting o1's depth from o2's sorts deepest snow first: with o1 at 80 and o2
				// at 120 the result is 40, so o1 goes after o2.
				result = ignoreInvalid((o1, o2) -> SkiResortOverviewHelpers.getCurrentSnowDepthForResort(o2) - SkiResortOverviewHelpers.getCurrentSnowDepthForResort(o1));
				break;
			case TEMPERATURE:
				result = ignoreInvalid((o1, o2) -> Float.compare(SkiResortOverviewHelpers.getCurrentTemperatureForResort(o1), SkiResortOverviewHelpers.getCurrentTemperatureForResort(o2)));
				break;
			case OPEN_FACILITIES:
				switch(activityType) {
					case SKI:
						// Arguments are swapped, so the resort with the most open kilometres comes
						// first; the other activities below follow the same pattern.
						result = ignoreInvalid((o1, o2) -> Float.compare(SkiResortOverviewHelpers.getInfoOpenKmValue(SkiResortOverview::getSki, o2), SkiResortOverviewHelpers.getInfoOpenKmValue(SkiResortOverview::getSki, o1)));
						break;
					case CROSS_COUNTRY:
						result = ignoreInvalid((o1, o2) -> Float.compare(SkiResortOverviewHelpers.getInfoOpenKmValue(SkiResortOverview::getCrossCountry, o2), SkiResortOverviewHelpers.getInfoOpenKmValue(SkiResortOverview::getCrossCountry, o1)));
						break;
					case FUNPARK:
						// Fun parks are ranked by getInfoOpenValue on the snowboard data rather
						// than by kilometres.
						result = ignoreInvalid((o1, o2) -> Float.compare(SkiResortOverviewHelpers.getInfoOpenValue(SkiResortOverview::getSnowboard, o2), SkiResortOverviewHelpers.getInfoOpenValue(SkiResortOverview::getSnowboard, o1)));
						break;
					case TOBOGGAN:
						result = ignoreInvalid((o1, o2) -> Float.compare(SkiResortOverviewHelpers.getInfoOpenKmValue(SkiResortOverview::getTobogganing, o2), SkiResortOverviewHelpers.getInfoOpenKmValue(SkiResortOverview::getTobogganing, o1)));
						break;
					case HIKING:
						result = ignoreInvalid((o1, o2) -> Float.compare(SkiResortOverviewHelpers.getInfoOpenKmValue(SkiResortOverview::getHiking, o2), SkiResortOverviewHelpers.getInfoOpenKmValue(SkiResortOverview::getHiking, o1)));
						break;
					default:
						throw new IllegalArgumentException(String.format("Unhandled option: %s, %s", sortingOption, activityType));
				}
				break;
			default:
				throw new IllegalArgumentException(String.format("Unhandled option: %s, %s", sortingOption, activityType));
		}

		return result;
	}

	/**
	 * Each comparison builds two Location objects from the resorts' coordinates and orders by
	 * straight-line distance in metres to the device, nearest first. Season and staleness play no
	 * part here.
	 */
	public static Comparator<SkiResortOverview> getDistanceComparator(Location deviceLocation) {
		return (first, second) -> {
			Location firstLocation = new Location("");
			firstLocation.setLatitude(first.getLatitude());
			firstLocation.setLongitude(first.getLongitude());

			Location secondLocation = new Location("");
			secondLocation.setLatitude(second.getLatitude());
			secondLocation.setLongitude(second.getLongitude());

			return Float.compare(deviceLocation.distanceTo(firstLocation), deviceLocation.distanceTo(secondLocation));
		};
	}

	public static Comparator<SkiResortOverview> ignoreInvalid(Comparator<SkiResortOverview> wrapped) {
		// Read once when the comparator is built, so a comparator kept past the date change still
		// classifies seasons by the earlier date.
		LocalDate currentDate = TimeUtil.getCurrentSwissLocalDate();
		return (o1, o2) -> {
			SeasonUtil.State state1 = SeasonUtil.getSeasonState(o1.isInfoOutOfDate(),
																											 currentDate,
																											 TimeUtil.getSwissLocalDate(o1.getSeasonStart()),
																											 TimeUtil.getSwissLocalDate(o1.getSeasonEnd()));
			SeasonUtil.State state2 = SeasonUtil.getSeasonState(o2.isInfoOutOfDate(),
																											 currentDate,
																											 TimeUtil.getSwissLocalDate(o2.getSeasonStart()),
																											 TimeUtil.getSwissLocalDate(o2.getSeasonEnd()));
			int result;

			boolean isInfoOutdated1 = state1 == SeasonUtil.State.InfoOutOfDate;
			boolean isInfoOutdated2 = state2 == SeasonUtil.State.InfoOutOfDate;

			// Resorts with outdated info go after all others; for example an outdated o1 against a
			// current o2 gives 1.
			if(isInfoOutdated1 != isInfoOutdated2) {
				result = isInfoOutdated1 ? 1 : -1;
			}
			else if(isInfoOutdated1) {
				result = o1.getName().compareTo(o2.getName());
			}
			else {
				boolean isSeasonDone1 = state1 == SeasonUtil.State.NoSeason;
				boolean isSeasonDone2 = state2 == SeasonUtil.State.NoSeason;

				// Of the remaining resorts, those with no season go next, ordered by name.
				if(isSeasonDone1 != isSeasonDone2) {
					result = isSeasonDone1 ? 1 : -1;
				}
				else if(isSeasonDone1) {
					result = o1.getName().compareTo(o2.getName());
				}
				else {
					boolean isSeasonNotYetStarted1 = state1 == SeasonUtil.State.NotYetStarted;
					boolean isSeasonNotYetStarted2 = state2 == SeasonUtil.State.NotYetStarted;

					if(isSeasonNotYetStarted1 != isSeasonNotYetStarted2) {
						result = isSeasonNotYetStarted1 ? 1 : -1;
					}
					else if(isSeasonNotYetStarted1) {
						// Resorts not yet open sit between running ones and the no-season group,
						// earliest season start first.
						result = o1.getSeasonStart().compareTo(o2.getSeasonStart());
					}
					else {
						// Only resorts in none of the three states reach the wrapped measure.
						result = wrapped.compare(o1, o2);
					}
				}
			}

			return result;
		};
	}
}
