/*
 * Realm-persisted slope statistics for a resort: total and per-difficulty slope counts as ints,
 * open and total length in km as floats, and a condition code. The class holds plain accessors
 * with no checks or derived values.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.RealmObject;

public class Slopes extends RealmObject {

	private int total;
	/**
	 * Nothing here checks that the four difficulty counts add up to total.
	 */
	private int totalDifficultyDifficult;
	private int totalDifficultyEasy;
	private int totalDifficultyExpert;
	private int totalDifficultyMiddle;
	/**
	 * Kilometre values are floats, unlike the int counts, so partial kilometres are kept.
	 */
	private float totalKm;
	/**
	 * No check keeps openKm at or below totalKm.
	 */
	private float openKm;
	private int conditionCode;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getTotalDifficultyDifficult() {
		return totalDifficultyDifficult;
	}

	public void setTotalDifficultyDifficult(int totalDifficultyDifficult) {
		this.totalDifficultyDifficult = totalDifficultyDifficult;
	}

	public int getTotalDifficultyEasy() {
		return totalDifficultyEasy;
	}

	public void setTotalDifficultyEasy(int totalDifficultyEasy) {
		this.totalDifficultyEasy = totalDifficultyEasy;
	}

	public int getTotalDifficultyExpert() {
		return totalDifficultyExpert;
	}

	public void setTotalDifficultyExpert(int totalDifficultyExpert) {
		this.totalDifficultyExpert = totalDifficultyExpert;
	}

	public int getTotalDifficultyMiddle() {
		return totalDifficultyMiddle;
	}

	public void setTotalDifficultyMiddle(int totalDifficultyMiddle) {
		this.totalDifficultyMiddle = totalDifficultyMiddle;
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

	public int getConditionCode() {
		return conditionCode;
	}

	public void setConditionCode(int conditionCode) {
		this.conditionCode = conditionCode;
	}

}
