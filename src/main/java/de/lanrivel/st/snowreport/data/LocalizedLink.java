/*
 * Realm model pairing a link title with its URL, both free strings. The accessors forward to the
 * LocalizedLinkRealmProxyInterface methods, which keep the values in fields for unmanaged
 * instances.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.LocalizedLinkRealmProxyInterface;
import io.realm.RealmObject;

public class LocalizedLink extends RealmObject implements LocalizedLinkRealmProxyInterface {
    private String title;
    /**
     * The URL is stored as given; nothing here checks its form or whether it is null.
     */
    private String url;

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(final String title) {
        realmSet$title(title);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(final String url) {
        realmSet$url(url);
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$title(final String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(final String url) {
        this.url = url;
    }
}
