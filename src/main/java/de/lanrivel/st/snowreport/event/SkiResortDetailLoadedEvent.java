/*
 * Immutable result of one resort-detail fetch: the requested resort ID and whether fetching and
 * storing it succeeded.
 */
package de.lanrivel.st.snowreport.event;

public class SkiResortDetailLoadedEvent {

	private final String mResortId;

	private final boolean mSuccess;

	public SkiResortDetailLoadedEvent(String resortId, boolean success) {
		mResortId = resortId;
		mSuccess = success;
	}

	public String getResortId() {
		return mResortId;
	}

	public boolean isSuccess() {
		return mSuccess;
	}
}
