/*
 * Realm-persisted holder for a single sponsor logo string, read and written without checks.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.RealmObject;

public class SponsorLogo extends RealmObject {
	private String sponsorLogo;

	public String getSponsorLogo() {
		return sponsorLogo;
	}

	public void setSponsorLogo(String sponsorLogo) {
		this.sponsorLogo = sponsorLogo;
	}
}
