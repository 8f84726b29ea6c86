/*
 * Job IDs for JobIntentService.enqueueWork; AnalyticsService and DataService each enqueue under
 * their own.
 */
package de.lanrivel.st.snowreport.service;

public final class ServiceConstants {

	public static final int ANALYTICS_SERVICE_ID = 1001;

	public static final int DATA_SERVICE_ID = 1002;

	public static final int WEAR_SERVICE_ID = 1003;

	private ServiceConstants() {
		// do nothing
	}
}
