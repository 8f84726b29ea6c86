/*
 * Carries a desired vertical scroll offset plus the sender's hash code, so that isFromSender
 * matches a candidate by hash code; a null sender never matches.
 */
package de.lanrivel.st.snowreport.event;

public class DetailScrollEvent {

	private final int mSenderId;

	private final int mScrollY;

	public DetailScrollEvent(Object sender, int desiredScrolling) {
		this.mSenderId = sender == null ? 0 : sender.hashCode();
		this.mScrollY = desiredScrolling;
	}

	public int getScrollY() {
		return this.mScrollY;
	}

	public boolean isFromSender(Object sender) {
		return sender != null && sender.hashCode() == mSenderId;
	}
}
