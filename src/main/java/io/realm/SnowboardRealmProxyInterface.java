/*
 * Declares Realm accessor pairs for a resort's snowboard section. Lift, phone, floodlight,
 * altitude range, artificial snow and a condition code are scalar fields, and five linked Info
 * objects cover parks, half-pipes, air boarding, snowcross and snow tubes.
 */
package io.realm;

import de.lanrivel.st.snowreport.data.Info;

import java.util.Date;

public interface SnowboardRealmProxyInterface {
    public boolean realmGet$hasLift();
    public void realmSet$hasLift(boolean value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    /**
     * The general floodlight flag, today's floodlight flag and the closing time are stored
     * separately, and none of them is computed from another here.
     */
    public boolean realmGet$hasFloodlight();
    public void realmSet$hasFloodlight(boolean value);
    public boolean realmGet$hasFloodlightToday();
    public void realmSet$hasFloodlightToday(boolean value);
    public Date realmGet$floodlightClosingTime();
    public void realmSet$floodlightClosingTime(Date value);
    /**
     * Lowest and highest points are whole metres held as ints.
     */
    public int realmGet$lowestPointMeters();
    public void realmSet$lowestPointMeters(int value);
    public int realmGet$highestPointMeters();
    public void realmSet$highestPointMeters(int value);
    public boolean realmGet$hasArtificialSnow();
    public void realmSet$hasArtificialSnow(boolean value);
    public int realmGet$conditionCode();
    public void realmSet$conditionCode(int value);
    public Info realmGet$snowParks();
    public void realmSet$snowParks(Info value);
    public Info realmGet$halfPipes();
    public void realmSet$halfPipes(Info value);
    public Info realmGet$airBoarding();
    public void realmSet$airBoarding(Info value);
    public Info realmGet$snowcross();
    public void realmSet$snowcross(Info value);
    public Info realmGet$snowTubes();
    public void realmSet$snowTubes(Info value);
}
