/*
 * Declares paired accessors for an image record: a place string, a RealmList of KeyValueString
 * urls, and a linked ImageTexts object.
 */
package io.realm;

import de.lanrivel.st.snowreport.data.ImageTexts;
import de.lanrivel.st.snowreport.data.KeyValueString;

public interface ImageRealmProxyInterface {
    public String realmGet$place();
    public void realmSet$place(String value);
    public RealmList<KeyValueString> realmGet$urls();
    public void realmSet$urls(RealmList<KeyValueString> value);
    public ImageTexts realmGet$texts();
    public void realmSet$texts(ImageTexts value);
}
