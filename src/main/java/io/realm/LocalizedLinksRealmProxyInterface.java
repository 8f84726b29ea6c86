/*
 * Declares realmGet$ and realmSet$ pairs for four LocalizedLink properties named de, en, fr and
 * it. Each getter returns the nested object stored under that name.
 */
package io.realm;

import de.lanrivel.st.snowreport.data.LocalizedLink;

public interface LocalizedLinksRealmProxyInterface {
    public LocalizedLink realmGet$de();
    public void realmSet$de(LocalizedLink value);
    public LocalizedLink realmGet$en();
    public void realmSet$en(LocalizedLink value);
    public LocalizedLink realmGet$fr();
    public void realmSet$fr(LocalizedLink value);
    public LocalizedLink realmGet$it();
    public void realmSet$it(LocalizedLink value);
}
