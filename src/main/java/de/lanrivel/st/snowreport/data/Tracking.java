/*
 * Sends a GET request to a fixed address using a shared AsyncHttpClient that static injection
 * places in httpClient. getInstance creates the single instance and, only on that first call,
 * builds the request path from the device type and the current time; sendRequest then reuses that
 * path, so getInstance must run first and every later request carries the same timestamp. Response
 * content is not used; only failures are logged.
 */
package de.lanrivel.st.snowreport.data;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.lanrivel.st.snowreport.R;

import javax.inject.Inject;

public class Tracking {

	@Inject
	static AsyncHttpClient httpClient;

	private static Tracking mInstance = null;

	private static String path;

	protected Tracking() {

	}

	/**
	 * Synchronized so two threads cannot both see mInstance as null and build the path twice.
	 */
	public static synchronized Tracking getInstance(Context context) {
		if (null == mInstance) {
			mInstance = new Tracking();
			init(context);
		}
		return mInstance;
	}

	private static void init(Context context) {
		path = "https://mysw-ssl.wemfbox.ch/cgi-bin/ivw/CP/apps/snowreport/android/universal/";
		path += getDeviceType(context) + "?d=" + System.currentTimeMillis();
	}

	/**
	 * Picks the path segment from the isTablet boolean resource, falling back to phone.
	 */
	public static String getDeviceType(Context context) {
		if (context.getResources().getBoolean(R.bool.isTablet)) {
			return "tablet";
		}

		return "phone";
	}

	private static void doOnSuccess(int statusCode, Header[] headers) {
		StringBuilder hdr = new StringBuilder();
		for (Header header : headers) {
			if (header.getName().equalsIgnoreCase("Set-Cookie")) {
				hdr.append("Set-Cookie: ");
				hdr.append(header.getValue());
				hdr.append("\n");
			}
		}
	}

	private static void doOnFailure(int statusCode) {
		Log.e("Tracking.java", "Error submitting Tracking reqeust: " + statusCode);
	}

	public static void sendRequest() {
		httpClient.get(path, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				doOnSuccess(statusCode, headers);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable e) {
				// Statuses from 200 to 399 arriving here are handled as success; only others are
				// logged.
				if (statusCode < 200 || statusCode >= 400) {
					doOnFailure(statusCode);
				} else {
					doOnSuccess(statusCode, headers);
				}
			}

			@Override
			public void onRetry(int retryNo) {
				// called when request is retried
			}
		});
	}

}
