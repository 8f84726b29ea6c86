package de.lanrivel.st.snowreport.data;

import io.realm.RealmObject;

/**
 * Realm model for a resort's alpine ski facilities. Realm reads and writes managed objects through
 * the accessors, so callers should use the getters and setters rather than the fields.
 */
public class Ski extends RealmObject {
	/**
	 * Can be null when the resort gives no number.
	 */
	private String phone;
	private int lowestPointMeters;
	/**
	 * The links to other Realm objects are null when unset. facilities counts the lifts.
	 */
	private Slopes slopes;
	private Info facilities;
	private Info valleyRuns;
	private Info artificial;
	private Info floodlit;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getLowestPointMeters() {
		return lowestPointMeters;
	}

	public void setLowestPointMeters(int lowestPointMeters) {
		this.lowestPointMeters = lowestPointMeters;
	}

	public Slopes getSlopes() {
		return slopes;
	}

	public void setSlopes(Slopes slopes) {
		this.slopes = slopes;
	}

	public Info getFacilities() {
		return facilities;
	}

	public void setFacilities(Info facilities) {
		this.facilities = facilities;
	}

	public Info getValleyRuns() {
		return valleyRuns;
	}

	public void setValleyRuns(Info valleyRuns) {
		this.valleyRuns = valleyRuns;
	}

	public Info getArtificial() {
		return artificial;
	}

	public void setArtificial(Info artificial) {
		this.artificial = artificial;
	}

	public Info getFloodlit() {
		return floodlit;
	}

	public void setFloodlit(Info floodlit) {
		this.floodlit = floodlit;
	}
}
