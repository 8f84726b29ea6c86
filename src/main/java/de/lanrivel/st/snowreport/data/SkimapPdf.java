/*
 * Realm-persisted record of a downloadable ski map PDF, holding its URL, file size in bytes and a
 * timestamp, with plain accessors only.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.RealmObject;

import java.util.Date;

public class SkimapPdf extends RealmObject {

	private String url;
	/**
	 * Stored as an int, so file sizes are limited to Integer.MAX_VALUE bytes.
	 */
	private int filesizeBytes;
	private Date timestamp;

	public int getFilesizeBytes() {
		return filesizeBytes;
	}

	public void setFilesizeBytes(int filesizeBytes) {
		this.filesizeBytes = filesizeBytes;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
