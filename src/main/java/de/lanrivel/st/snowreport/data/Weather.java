/*
 * Holds one snow and weather report as a Realm model: the avalanche risk level and info date, a
 * snow condition code, resort and arena-high snow depths and new-snow depths in whole centimetres,
 * the last snowfall dates, a URL and a list of day forecasts. Each public getter and setter goes
 * through the matching realmGet$ or realmSet$ method rather than the field itself. A subclass that
 * overrides those accessors therefore decides where values are read and written, while the
 * versions here simply use the fields. WeatherHelpers and WeatherDataHelpers read these values to
 * fill the views.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.WeatherRealmProxyInterface;

import java.util.Date;

public class Weather extends RealmObject implements WeatherRealmProxyInterface {

	private Date avalancheInfoDate;
	private int avalancheRiskLevel;
	/**
	 * A code of 0 or 900 is shown as not available. Any other code is turned into the string
	 * resource snow_condition_<code>, so each code in use needs such a resource.
	 */
	private int conditionCodeSnow;
	/**
	 * The order of this list matters, because the helpers return the first forecast that matches
	 * today and keep list order for future days without sorting.
	 */
	private RealmList<Forecast> forecasts;
	private Date lastSnowfallArenaDate;
	private Date lastSnowfallResortDate;
	private int newSnowDepthArenaHighCm;
	private int newSnowDepthResortCm;
	/**
	 * bindSnowOverview treats Integer.MIN_VALUE here as a missing depth and shows a dash. The Java
	 * default of 0 is not that marker, so an unset object displays a depth of 0.
	 */
	private int snowDepthArenaHighCm;
	private int snowDepthResortCm;
	private String url;


	/**
	 * Realm creates instances through a public no-argument constructor, so this one has to stay.
	 */
	public Weather() {
	}

	public int getAvalancheRiskLevel() {
		return realmGet$avalancheRiskLevel();
	}

	public void setAvalancheRiskLevel(int avalancheRiskLevel) {
		realmSet$avalancheRiskLevel(avalancheRiskLevel);
	}

	public Date getAvalancheInfoDate() {
		return realmGet$avalancheInfoDate();
	}

	public void setAvalancheInfoDate(Date avalancheInfoDate) {
		realmSet$avalancheInfoDate(avalancheInfoDate);
	}

	public Date getLastSnowfallArenaDate() {
		return realmGet$lastSnowfallArenaDate();
	}

	public void setLastSnowfallArenaDate(Date lastSnowfallArenaDate) {
		realmSet$lastSnowfallArenaDate(lastSnowfallArenaDate);
	}

	public Date getLastSnowfallResortDate() {
		return realmGet$lastSnowfallResortDate();
	}

	public void setLastSnowfallResortDate(Date lastSnowfallResortDate) {
		realmSet$lastSnowfallResortDate(lastSnowfallResortDate);
	}

	public int getSnowDepthArenaHighCm() {
		return realmGet$snowDepthArenaHighCm();
	}

	public void setSnowDepthArenaHighCm(int snowDepthArenaHighCm) {
		realmSet$snowDepthArenaHighCm(snowDepthArenaHighCm);
	}

	public int getSnowDepthResortCm() {
		return realmGet$snowDepthResortCm();
	}

	public void setSnowDepthResortCm(int snowDepthResortCm) {
		realmSet$snowDepthResortCm(snowDepthResortCm);
	}

	public int getNewSnowDepthArenaHighCm() {
		return realmGet$newSnowDepthArenaHighCm();
	}

	public void setNewSnowDepthArenaHighCm(int newSnowDepthArenaHighCm) {
		realmSet$newSnowDepthArenaHighCm(newSnowDepthArenaHighCm);
	}

	public int getNewSnowDepthResortCm() {
		return realmGet$newSnowDepthResortCm();
	}

	public void setNewSnowDepthResortCm(int newSnowDepthResortCm) {
		realmSet$newSnowDepthResortCm(newSnowDepthResortCm);
	}

	public int getConditionCodeSnow() {
		return realmGet$conditionCodeSnow();
	}

	public void setConditionCodeSnow(int conditionCodeSnow) {
		realmSet$conditionCodeSnow(conditionCodeSnow);
	}

	/**
	 * The result can be null, because the field starts as null and nothing in this class creates a
	 * list.
	 */
	public RealmList<Forecast> getForecasts() {
		return realmGet$forecasts();
	}

	public void setForecasts(RealmList<Forecast> forecasts) {
		realmSet$forecasts(forecasts);
	}

	public String getUrl() {
		return realmGet$url();
	}

	public void setUrl(String url) {
		realmSet$url(url);
	}

	/**
	 * These realmGet$ and realmSet$ methods implement WeatherRealmProxyInterface, one pair per
	 * field. A field added to the model needs a new pair here and public accessors that call it,
	 * matching the existing ones.
	 */
	@Override
	public Date realmGet$avalancheInfoDate() {
		return avalancheInfoDate;
	}

	@Override
	public int realmGet$avalancheRiskLevel() {
		return avalancheRiskLevel;
	}

	@Override
	public int realmGet$conditionCodeSnow() {
		return conditionCodeSnow;
	}

	@Override
	public RealmList realmGet$forecasts() {
		return forecasts;
	}

	@Override
	public Date realmGet$lastSnowfallArenaDate() {
		return lastSnowfallArenaDate;
	}

	@Override
	public Date realmGet$lastSnowfallResortDate() {
		return lastSnowfallResortDate;
	}

	@Override
	public int realmGet$newSnowDepthArenaHighCm() {
		return newSnowDepthArenaHighCm;
	}

	@Override
	public int realmGet$newSnowDepthResortCm() {
		return newSnowDepthResortCm;
	}

	@Override
	public int realmGet$snowDepthArenaHighCm() {
		return snowDepthArenaHighCm;
	}

	@Override
	public int realmGet$snowDepthResortCm() {
		return snowDepthResortCm;
	}

	@Override
	public String realmGet$url() {
		return url;
	}

	@Override
	public void realmSet$avalancheInfoDate(Date avalancheInfoDate) {
		this.avalancheInfoDate = avalancheInfoDate;
	}

	@Override
	public void realmSet$avalancheRiskLevel(int avalancheRiskLevel) {
		this.avalancheRiskLevel = avalancheRiskLevel;
	}

	@Override
	public void realmSet$conditionCodeSnow(int conditionCodeSnow) {
		this.conditionCodeSnow = conditionCodeSnow;
	}

	@Override
	public void realmSet$forecasts(RealmList forecasts) {
		this.forecasts = forecasts;
	}

	@Override
	public void realmSet$lastSnowfallArenaDate(Date lastSnowfallArenaDate) {
		this.lastSnowfallArenaDate = lastSnowfallArenaDate;
	}

	@Override
	public void realmSet$lastSnowfallResortDate(Date lastSnowfallResortDate) {
		this.lastSnowfallResortDate = lastSnowfallResortDate;
	}

	@Override
	public void realmSet$newSnowDepthArenaHighCm(int newSnowDepthArenaHighCm) {
		this.newSnowDepthArenaHighCm = newSnowDepthArenaHighCm;
	}

	@Override
	public void realmSet$newSnowDepthResortCm(int newSnowDepthResortCm) {
		this.newSnowDepthResortCm = newSnowDepthResortCm;
	}

	@Override
	public void realmSet$snowDepthArenaHighCm(int snowDepthArenaHighCm) {
		this.snowDepthArenaHighCm = snowDepthArenaHighCm;
	}

	@Override
	public void realmSet$snowDepthResortCm(int snowDepthResortCm) {
		this.snowDepthResortCm = snowDepthResortCm;
	}

	@Override
	public void realmSet$url(String url) {
		this.url = url;
	}
}
