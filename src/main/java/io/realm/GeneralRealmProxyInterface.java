/*
 * Declares paired get and set accessors for a resort's general data: heights, season and facility
 * dates, contact strings, a shuttle flag, prices and coordinates. Each field has one realmGet$ and
 * one realmSet$ method of the same type.
 */
package io.realm;

import java.util.Date;

public interface GeneralRealmProxyInterface {
    public int realmGet$arenaHeightMeters();
    public void realmSet$arenaHeightMeters(int value);
    public int realmGet$resortHeightMeters();
    public void realmSet$resortHeightMeters(int value);
    public Date realmGet$seasonStart();
    public void realmSet$seasonStart(Date value);
    public Date realmGet$seasonEnd();
    public void realmSet$seasonEnd(Date value);
    /**
     * Facility opening and closing times are held as full Date values, not as separate hour and
     * minute fields.
     */
    public Date realmGet$facilitiesOpeningTime();
    public void realmSet$facilitiesOpeningTime(Date value);
    public Date realmGet$facilitiesClosingTime();
    public void realmSet$facilitiesClosingTime(Date value);
    public String realmGet$phoneBB();
    public void realmSet$phoneBB(String value);
    public String realmGet$phoneVV();
    public void realmSet$phoneVV(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$website();
    public void realmSet$website(String value);
    public boolean realmGet$hasShuttlebus();
    public void realmSet$hasShuttlebus(boolean value);
    public float realmGet$priceAdult();
    public void realmSet$priceAdult(float value);
    public float realmGet$priceChild();
    public void realmSet$priceChild(float value);
    /**
     * Coordinates use double, while the two prices above use float.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
}
