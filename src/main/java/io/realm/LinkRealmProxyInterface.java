/*
 * Declares realmGet$ and realmSet$ pairs for a String type and a nested LocalizedLinks object.
 */
package io.realm;

import de.lanrivel.st.snowreport.data.LocalizedLinks;

public interface LinkRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public LocalizedLinks realmGet$localizedLinks();
    public void realmSet$localizedLinks(LocalizedLinks value);
}
