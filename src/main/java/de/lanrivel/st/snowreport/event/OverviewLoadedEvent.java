/*
 * Immutable flag telling listeners whether loading the resort overview succeeded.
 */
package de.lanrivel.st.snowreport.event;

public class OverviewLoadedEvent {

	private final boolean mSuccess;

	public OverviewLoadedEvent(boolean success) {
		mSuccess = success;
	}

	public boolean isSuccess() {
		return mSuccess;
	}
}
