/*
 * Declares paired accessors for a cross-country record: a phone string, the highest and lowest
 * points in meters, and linked Info objects.
 */
package io.realm;

import de.lanrivel.st.snowreport.data.Info;

public interface CrossCountryRealmProxyInterface {
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public int realmGet$highestPointMeters();
    public void realmSet$highestPointMeters(int value);
    public int realmGet$lowestPointMeters();
    public void realmSet$lowestPointMeters(int value);
    /**
     * The four Info pairs each read or replace one linked object: classic, skating, floodlit and
     * dog trail.
     */
    public Info realmGet$classic();
    public void realmSet$classic(Info value);
    public Info realmGet$skating();
    public void realmSet$skating(Info value);
    public Info realmGet$floodlit();
    public void realmSet$floodlit(Info value);
    public Info realmGet$dogTrail();
    public void realmSet$dogTrail(Info value);
}
