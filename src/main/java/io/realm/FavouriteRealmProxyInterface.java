/*
 * Declares paired accessors for a favourite entry: a string id and name, an int order, and a
 * RealmList of KeyValueString region names.
 */
package io.realm;

import de.lanrivel.st.snowreport.data.KeyValueString;

public interface FavouriteRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public RealmList<KeyValueString> realmGet$regionNames();
    public void realmSet$regionNames(RealmList<KeyValueString> value);
}
