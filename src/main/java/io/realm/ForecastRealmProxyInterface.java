/*
 * Declares paired accessors for one forecast entry: a Date, an int condition code and a float
 * temperature in degrees Celsius.
 */
package io.realm;

import java.util.Date;

public interface ForecastRealmProxyInterface {
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public int realmGet$conditionCode();
    public void realmSet$conditionCode(int value);
    public float realmGet$temperatureCelsius();
    public void realmSet$temperatureCelsius(float value);
}
