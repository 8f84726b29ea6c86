/*
 * Realm model for one picture: a place string, a list of KeyValueString entries that map
 * resolution keys such as "2x" to URLs, and optional localized texts. ImageHelpers reads the URL
 * list and the texts to build gallery items. The accessors forward to the ImageRealmProxyInterface
 * methods.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.ImageRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Image extends RealmObject implements ImageRealmProxyInterface {
    private String place;
    /**
     * ImageHelpers looks up keys of the form "<n>x", so entries in any other form are never
     * chosen; a null or empty list makes the image drop out of the gallery.
     */
    private RealmList<KeyValueString> urls;
    /**
     * May be null, in which case the gallery item carries only the URL.
     */
    private ImageTexts texts;

    public String getPlace() {
        return realmGet$place();
    }

    public void setPlace(final String place) {
        realmSet$place(place);
    }

    public ImageTexts getTexts() {
        return realmGet$texts();
    }

    public void setTexts(final ImageTexts texts) {
        realmSet$texts(texts);
    }

    public RealmList<KeyValueString> getUrls() {
        return realmGet$urls();
    }

    public void setUrls(final RealmList<KeyValueString> urls) {
        realmSet$urls(urls);
    }

    @Override
    public String realmGet$place() {
        return place;
    }

    @Override
    public ImageTexts realmGet$texts() {
        return texts;
    }

    @Override
    public RealmList<KeyValueString> realmGet$urls() {
        return urls;
    }

    @Override
    public void realmSet$place(final String place) {
        this.place = place;
    }

    @Override
    public void realmSet$texts(final ImageTexts texts) {
        this.texts = texts;
    }

    @Override
    public void realmSet$urls(final RealmList<KeyValueString> urls) {
        this.urls = urls;
    }
}
