/*
 * Declares realmGet$ and realmSet$ pairs for an int id, an int order and a boolean enabled flag.
 */
package io.realm;

public interface ResortSectionRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
}
