/*
 * Declares realmGet$ and realmSet$ accessor pairs for two String properties, title and url.
 */
package io.realm;

public interface LocalizedLinkRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
