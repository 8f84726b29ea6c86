/*
 * Immutable holder for one gallery image: a URL plus an optional title and description, which the
 * one-argument constructor leaves null.
 */
package de.lanrivel.st.snowreport.data;

public class GalleryItem {

    final String mUrl;
    final String mTitle;
    final String mDescription;

    public GalleryItem(String url) {
        this(url, null, null);
    }

    public GalleryItem(String url, String title, String description) {
        mUrl = url;
        mTitle = title;
        mDescription = description;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }
}
