/*
 * Declares paired accessors for hiking data: a lowest point in meters, plus linked Info objects
 * for walking and snowshoe.
 */
package io.realm;

import de.lanrivel.st.snowreport.data.Info;

public interface HikingRealmProxyInterface {
    public int realmGet$lowestPointMeters();
    public void realmSet$lowestPointMeters(int value);
    public Info realmGet$walking();
    public void realmSet$walking(Info value);
    public Info realmGet$snowshoe();
    public void realmSet$snowshoe(Info value);
}
