/*
 * Lists the activities a resort can offer, each with an icon resource, a name resource, a field
 * name string and an analytics label. existsAtResort and getInfoFromOverview map each constant to
 * the matching boolean flag or Info getter on SkiResortOverview.
 */
package de.lanrivel.st.snowreport.data;

import de.lanrivel.st.snowreport.R;

public enum ActivityType {

	SKI(R.drawable.ic_filter_ski, R.string.activity_ski, "hasSkiFacilities", "ski"),
	CROSS_COUNTRY(R.drawable.ic_filter_cross_country, R.string.activity_cross_country, "hasCrossCountryFacilities", "cross-country"),
	FUNPARK(R.drawable.ic_filter_funpark, R.string.activity_funpark, "hasFunparkFacilities", "funpark"),
	TOBOGGAN(R.drawable.ic_filter_toboggan, R.string.activity_toboggan, "hasTobogganingFacilities", "tobogganing"),
	HIKING(R.drawable.ic_filter_hiking, R.string.activity_hiking, "hasHikingFacilities", "hiking");

	private final int mIconResId;
	private final int mNameResId;
	/**
	 * Matches the name of the flag getter that existsAtResort calls for this constant.
	 */
	private final String mFieldName;
	private final String mAnalyticsName;

	ActivityType(int iconResId, int nameResId, String fieldName, String analyticsName) {
		mIconResId = iconResId;
		mNameResId = nameResId;
		mFieldName = fieldName;
		mAnalyticsName = analyticsName;
	}

	public int getIconResId() {
		return mIconResId;
	}

	public int getNameResId() {
		return mNameResId;
	}

	public String getFieldName() {
		return mFieldName;
	}

	public String getAnalyticsName() {
		return mAnalyticsName;
	}

	public boolean existsAtResort(SkiResortOverview resort) {
		switch (this) {
			case SKI:
				return resort.getHasSkiFacilities();
			case CROSS_COUNTRY:
				return resort.getHasCrossCountryFacilities();
			case FUNPARK:
				return resort.getHasFunparkFacilities();
			case TOBOGGAN:
				return resort.getHasTobogganingFacilities();
			case HIKING:
				return resort.getHasHikingFacilities();
			default:
				// Reached only if a constant is added without a case here; the error then appears
				// at run time.
				throw new IllegalArgumentException(String.format("Unhandled type: %s", this));
		}
	}

	public Info getInfoFromOverview(SkiResortOverview resort) {
		switch (this) {
			case SKI:
				return resort.getSki();
			case CROSS_COUNTRY:
				return resort.getCrossCountry();
			case FUNPARK:
				// FUNPARK takes its Info from the snowboard getter.
				return resort.getSnowboard();
			case TOBOGGAN:
				return resort.getTobogganing();
			case HIKING:
				return resort.getHiking();
			default:
				throw new IllegalArgumentException(String.format("Unhandled type: %s", this));
		}
	}
}
