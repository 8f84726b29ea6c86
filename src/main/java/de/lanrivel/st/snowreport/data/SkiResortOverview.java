/*
 * Holds one ski resort's summary as a Realm-persisted object that Gson fills from server JSON.
 * Fields with @SerializedName are read from the server's differently named keys, and the rest are
 * matched by their own field names. The class has no logic beyond plain getters and setters.
 * SkiResortOverviewHelpers reads the coordinates, weather, season dates, out-of-date flag and Info
 * blocks from it to bind the resort views.
 */
package de.lanrivel.st.snowreport.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class SkiResortOverview extends RealmObject {

	// Base
	@SerializedName("skiResortId")
	private String id;
	private Date lastServerSync;

	// Generic Info
	@SerializedName("skiResortName")
	private String name;
	/**
	 * Alternative names are stored as RealmString wrapper objects in a RealmList rather than as
	 * plain strings.
	 */
	@SerializedName("skiResortAlternativeNames")
	private RealmList<RealmString> alternativeNames;
	/**
	 * The JSON key is singular ("skiRegionName") but is read into a list of KeyValueString
	 * entries.
	 */
	@SerializedName("skiRegionName")
	private RealmList<KeyValueString> regionNames;
	/**
	 * Latitude and longitude are handed straight to android.location.Location in the helpers, so
	 * they are decimal degrees.
	 */
	private double latitude;
	private double longitude;
	/**
	 * The getter is isTopDestination() but the setter is setIsTopDestination(), so bean-style
	 * tools will not pair them under one property name.
	 */
	private boolean isTopDestination;
	/**
	 * Passed to SeasonUtil.getSeasonState in the helpers, where it can stop the detailed report
	 * from being shown.
	 */
	private boolean infoOutOfDate;

	// Derived generic Info
	private boolean hasCrossCountryFacilities;
	private boolean hasFunparkFacilities;
	private boolean hasHikingFacilities;
	private boolean hasSkiFacilities;
	private boolean hasTobogganingFacilities;

	// Images
	private Images images;

	// Weather
	private Weather weather;

	// Season & activity infos
	private Date seasonStart;
	/**
	 * The helpers convert both season dates to Swiss local dates and use them to decide whether
	 * the season has started.
	 */
	private Date seasonEnd;
	/**
	 * Holds the int-based open/total counts that the facility report shows with the lift icon when
	 * no activity type is pinned.
	 */
	private Info facilities;
	/**
	 * Per-activity Info blocks, picked by ActivityType in the helpers; any of them can be null,
	 * and the helpers fall back or blank the report when they are.
	 */
	private Info snowboard;
	private Info ski;
	private Info crossCountry;
	private Info hiking;
	private Info tobogganing;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Date getLastServerSync() {
		return lastServerSync;
	}

	public void setLastServerSync(Date lastServerSync) {
		this.lastServerSync = lastServerSync;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public RealmList<RealmString> getAlternativeNames() {
		return alternativeNames;
	}

	public void setAlternativeNames(RealmList<RealmString> alternativeNames) {
		this.alternativeNames = alternativeNames;
	}

	public RealmList<KeyValueString> getRegionNames() {
		return regionNames;
	}

	public void setRegionNames(RealmList<KeyValueString> regionNames) {
		this.regionNames = regionNames;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public boolean isTopDestination() {
		return isTopDestination;
	}

	public void setIsTopDestination(boolean isTopDestination) {
		this.isTopDestination = isTopDestination;
	}

	public boolean isInfoOutOfDate() {
		return infoOutOfDate;
	}

	public void setInfoOutOfDate(boolean infoOutOfDate) {
		this.infoOutOfDate = infoOutOfDate;
	}

	public boolean getHasCrossCountryFacilities() {
		return hasCrossCountryFacilities;
	}

	public void setHasCrossCountryFacilities(boolean hasCrossCountryFacilities) {
		this.hasCrossCountryFacilities = hasCrossCountryFacilities;
	}

	public boolean getHasFunparkFacilities() {
		return hasFunparkFacilities;
	}

	public void setHasFunparkFacilities(boolean hasFunparkFacilities) {
		this.hasFunparkFacilities = hasFunparkFacilities;
	}

	public boolean getHasHikingFacilities() {
		return hasHikingFacilities;
	}

	public void setHasHikingFacilities(boolean hasHikingFacilities) {
		this.hasHikingFacilities = hasHikingFacilities;
	}

	public boolean getHasSkiFacilities() {
		return hasSkiFacilities;
	}

	public void setHasSkiFacilities(boolean hasSkiFacilities) {
		this.hasSkiFacilities = hasSkiFacilities;
	}

	public boolean getHasTobogganingFacilities() {
		return hasTobogganingFacilities;
	}

	public void setHasTobogganingFacilities(boolean hasTobogganingFacilities) {
		this.hasTobogganingFacilities = hasTobogganingFacilities;
	}

	public Images getImages() {
		return images;
	}

	public void setImages(Images images) {
		this.images = images;
	}

	/**
	 * May return null; the helpers check for this before reading snow depth or forecasts.
	 */
	public Weather getWeather() {
		return weather;
	}

	public void setWeather(Weather weather) {
		this.weather = weather;
	}

	public Date getSeasonStart() {
		return seasonStart;
	}

	public void setSeasonStart(Date seasonStart) {
		this.seasonStart = seasonStart;
	}

	public Date getSeasonEnd() {
		return seasonEnd;
	}

	public void setSeasonEnd(Date seasonEnd) {
		this.seasonEnd = seasonEnd;
	}

	public Info getFacilities() {
		return facilities;
	}

	public void setFacilities(Info facilities) {
		this.facilities = facilities;
	}

	public Info getSnowboard() {
		return snowboard;
	}

	public void setSnowboard(Info snowboard) {
		this.snowboard = snowboard;
	}

	public Info getSki() {
		return ski;
	}

	public void setSki(Info ski) {
		this.ski = ski;
	}

	public Info getCrossCountry() {
		return crossCountry;
	}

	public void setCrossCountry(Info crossCountry) {
		this.crossCountry = crossCountry;
	}

	public Info getHiking() {
		return hiking;
	}

	public void setHiking(Info hiking) {
		this.hiking = hiking;
	}

	public Info getTobogganing() {
		return tobogganing;
	}

	public void setTobogganing(Info tobogganing) {
		this.tobogganing = tobogganing;
	}

}
