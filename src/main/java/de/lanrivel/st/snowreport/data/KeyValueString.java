/*
 * Realm model for a single string pair. Image keeps a list of these, and ImageHelpers queries that
 * list on the "key" field to find a URL in "value".
 */
package de.lanrivel.st.snowreport.data;

import io.realm.KeyValueStringRealmProxyInterface;
import io.realm.RealmObject;

public class KeyValueString extends RealmObject implements KeyValueStringRealmProxyInterface {
    /**
     * ImageHelpers names this field as a string in a Realm query, so renaming it breaks that
     * lookup at run time rather than at compile time.
     */
    private String key;
    private String value;

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(final String key) {
        realmSet$key(key);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(final String value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(final String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(final String value) {
        this.value = value;
    }
}
