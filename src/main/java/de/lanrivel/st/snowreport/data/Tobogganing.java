/*
 * Holds a resort's tobogganing details as a Realm-persisted object: three facility flags, a
 * floodlit Info, run statistics in TobogganingRuns and a phone number. Accessors read and write
 * the fields directly without checks.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.RealmObject;

public class Tobogganing extends RealmObject {
	private boolean hasArtificialSnow;
	private boolean hasLift;
	private boolean hasRental;
	/**
	 * Both object references stay null until set, so callers must check before reading from them.
	 */
	private Info floodlit;
	private TobogganingRuns runs;
	private String phone;

	public boolean getHasArtificialSnow() {
		return hasArtificialSnow;
	}

	public void setHasArtificialSnow(boolean hasArtificialSnow) {
		this.hasArtificialSnow = hasArtificialSnow;
	}

	public boolean getHasLift() {
		return hasLift;
	}

	public void setHasLift(boolean hasLift) {
		this.hasLift = hasLift;
	}

	public boolean getHasRental() {
		return hasRental;
	}

	public void setHasRental(boolean hasRental) {
		this.hasRental = hasRental;
	}

	public Info getFloodlit() {
		return floodlit;
	}

	public void setFloodlit(Info floodlit) {
		this.floodlit = floodlit;
	}

	public TobogganingRuns getRuns() {
		return runs;
	}

	public void setRuns(TobogganingRuns runs) {
		this.runs = runs;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
