/*
 * Declares realmGet$ and realmSet$ accessor pairs for two String properties, key and value.
 */
package io.realm;

public interface KeyValueStringRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
