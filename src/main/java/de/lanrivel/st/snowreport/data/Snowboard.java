/*
 * Holds the snowboard and fun-park details of one resort as a Realm-persisted object: facility
 * flags, a floodlight closing time, one Info per facility kind, the elevation range, a phone
 * number and a condition code. Every accessor reads or writes its field directly, with no checks
 * or conversions, so any validation happens wherever the values are set. SortingOption reaches
 * this object through SkiResortOverview::getSnowboard when ordering resorts for the fun-park
 * activity.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.RealmObject;

import java.util.Date;

public class Snowboard extends RealmObject {
	private boolean hasArtificialSnow;
	private boolean hasFloodlight;
	/**
	 * Set independently of hasFloodlight; nothing here keeps the two flags consistent.
	 */
	private boolean hasFloodlightToday;
	private boolean hasLift;
	/**
	 * Stays null until set, as do the Info fields below, so callers must check before reading from
	 * them.
	 */
	private Date floodlightClosingTime;
	private Info snowcross;
	private Info airBoarding;
	private Info halfPipes;
	private Info snowParks;
	private Info snowTubes;
	/**
	 * Both elevations default to 0 when never set, and no check keeps highestPointMeters at or
	 * above lowestPointMeters.
	 */
	private int highestPointMeters;
	private int lowestPointMeters;
	private String phone;
	/**
	 * Stored as a raw int; no range is enforced here.
	 */
	private int conditionCode;

	public boolean getHasArtificialSnow() {
		return hasArtificialSnow;
	}

	public void setHasArtificialSnow(boolean hasArtificialSnow) {
		this.hasArtificialSnow = hasArtificialSnow;
	}

	public boolean getHasFloodlight() {
		return hasFloodlight;
	}

	public void setHasFloodlight(boolean hasFloodlight) {
		this.hasFloodlight = hasFloodlight;
	}

	public boolean getHasFloodlightToday() {
		return hasFloodlightToday;
	}

	public void setHasFloodlightToday(boolean hasFloodlightToday) {
		this.hasFloodlightToday = hasFloodlightToday;
	}

	public boolean getHasLift() {
		return hasLift;
	}

	public void setHasLift(boolean hasLift) {
		this.hasLift = hasLift;
	}

	public Date getFloodlightClosingTime() {
		return floodlightClosingTime;
	}

	public void setFloodlightClosingTime(Date floodlightClosingTime) {
		this.floodlightClosingTime = floodlightClosingTime;
	}

	public Info getSnowcross() {
		return snowcross;
	}

	public void setSnowcross(Info snowcross) {
		this.snowcross = snowcross;
	}

	public Info getAirBoarding() {
		return airBoarding;
	}

	public void setAirBoarding(Info airBoarding) {
		this.airBoarding = airBoarding;
	}

	public Info getHalfPipes() {
		return halfPipes;
	}

	public void setHalfPipes(Info halfPipes) {
		this.halfPipes = halfPipes;
	}

	public Info getSnowParks() {
		return snowParks;
	}

	public void setSnowParks(Info snowParks) {
		this.snowParks = snowParks;
	}

	public Info getSnowTubes() {
		return snowTubes;
	}

	public void setSnowTubes(Info snowTubes) {
		this.snowTubes = snowTubes;
	}

	public int getHighestPointMeters() {
		return highestPointMeters;
	}

	public void setHighestPointMeters(int highestPointMeters) {
		this.highestPointMeters = highestPointMeters;
	}

	public int getLowestPointMeters() {
		return lowestPointMeters;
	}

	public void setLowestPointMeters(int lowestPointMeters) {
		this.lowestPointMeters = lowestPointMeters;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getConditionCode() {
		return conditionCode;
	}

	public void setConditionCode(int conditionCode) {
		this.conditionCode = conditionCode;
	}
}
