/*
 * Holds tobogganing run statistics as a Realm-persisted object, pairing each total with its open
 * counterpart for count, kilometres and altitude difference, plus a passable proportion, a
 * condition code and a difficulty. Accessors copy values straight in and out.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.RealmObject;

public class TobogganingRuns extends RealmObject {
	private int total;
	/**
	 * Nothing ties open to total, so open can exceed total if set that way, and every number
	 * defaults to 0 when never written.
	 */
	private int open;
	/**
	 * Lengths are floats, unlike the int counts, so fractional kilometres are kept.
	 */
	private float totalKm;
	private float openKm;
	private int totalAltitudeDifferenceMeters;
	private int openAltitudeDifferenceMeters;
	/**
	 * Stored as given; no range is enforced.
	 */
	private float continuousPassableProportion;
	private int conditionCode;
	private int difficulty;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getOpen() {
		return open;
	}

	public void setOpen(int open) {
		this.open = open;
	}

	public float getTotalKm() {
		return totalKm;
	}

	public void setTotalKm(float totalKm) {
		this.totalKm = totalKm;
	}

	public float getOpenKm() {
		return openKm;
	}

	public void setOpenKm(float openKm) {
		this.openKm = openKm;
	}

	public int getTotalAltitudeDifferenceMeters() {
		return totalAltitudeDifferenceMeters;
	}

	public void setTotalAltitudeDifferenceMeters(int totalAltitudeDifferenceMeters) {
		this.totalAltitudeDifferenceMeters = totalAltitudeDifferenceMeters;
	}

	public int getOpenAltitudeDifferenceMeters() {
		return openAltitudeDifferenceMeters;
	}

	public void setOpenAltitudeDifferenceMeters(int openAltitudeDifferenceMeters) {
		this.openAltitudeDifferenceMeters = openAltitudeDifferenceMeters;
	}

	public float getContinuousPassableProportion() {
		return continuousPassableProportion;
	}

	public void setContinuousPassableProportion(float continuousPassableProportion) {
		this.continuousPassableProportion = continuousPassableProportion;
	}

	public int getConditionCode() {
		return conditionCode;
	}

	public void setConditionCode(int conditionCode) {
		this.conditionCode = conditionCode;
	}

	public int getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(int difficulty) {
		this.difficulty = difficulty;
	}
}
