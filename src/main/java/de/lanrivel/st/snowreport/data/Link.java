/*
 * Realm model for a typed external link whose localized titles and URLs sit in a LocalizedLinks
 * object. Gson fills it from JSON, where the localized part arrives under "link". The accessors
 * forward to the LinkRealmProxyInterface methods.
 */
package de.lanrivel.st.snowreport.data;

import com.google.gson.annotations.SerializedName;

import io.realm.LinkRealmProxyInterface;
import io.realm.RealmObject;

public class Link extends RealmObject implements LinkRealmProxyInterface {

    /**
     * These are the known values for type, but the field is a free string, so values outside this
     * set are stored unchanged.
     */
    public static final String TYPE_SKI_SCHOOL = "SKI_SCHOOL";
    public static final String TYPE_TICKETSHOP = "TICKETSHOP";
    public static final String TYPE_OUTFITTER = "OUTFITTER";
    public static final String TYPE_SUVA = "SUVA";
    public static final String TYPE_INTERACTIVE_PISTE_MAP = "INTERACTIVE_PISTE_MAP";

    private String type;
    /**
     * Gson reads this field from the JSON key "link" rather than from its Java name.
     */
    @SerializedName("link")
    private LocalizedLinks localizedLinks;

    public String getType() {
        return realmGet$type();
    }

    public void setType(final String type) {
        realmSet$type(type);
    }

    public LocalizedLinks getLocalizedLinks() {
        return realmGet$localizedLinks();
    }

    public void setLocalizedLinks(final LocalizedLinks localizedLinks) {
        realmSet$localizedLinks(localizedLinks);
    }

    @Override
    public LocalizedLinks realmGet$localizedLinks() {
        return localizedLinks;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$localizedLinks(final LocalizedLinks localizedLinks) {
        this.localizedLinks = localizedLinks;
    }

    @Override
    public void realmSet$type(final String type) {
        this.type = type;
    }
}
