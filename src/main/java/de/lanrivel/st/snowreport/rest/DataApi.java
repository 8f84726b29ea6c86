package de.lanrivel.st.snowreport.rest;

import de.lanrivel.st.snowreport.data.Overview;
import de.lanrivel.st.snowreport.data.SkiResortDetail;

import retrofit.http.GET;
import retrofit.http.Path;

/**
 * Interface describing the remote API for the snow report.
 */
public interface DataApi {

	@GET("/stationoverview.json")
	Overview list();

	/**
	 * The ID is placed into the path, e.g. "42" requests /station_42.json.
	 */
	@GET("/station_{id}.json")
	SkiResortDetail detail(@Path("id") String resortId);
}
