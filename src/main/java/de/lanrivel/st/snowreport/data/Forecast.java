/*
 * Holds one weather forecast entry in Realm: a date, a temperature in degrees Celsius and an
 * integer condition code. The public accessors forward to the realmGet$/realmSet$ methods, which
 * read or write the fields, and copy builds a fresh object from another one.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.ForecastRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

public class Forecast extends RealmObject implements ForecastRealmProxyInterface {
    private Date date;
    /**
     * Stored as a float, so fractional degrees such as -3.5 are kept.
     */
    private float temperatureCelsius;
    private int conditionCode;

    public static Forecast copy(Forecast orig) {
        // The copy is created with new, so it is a standalone object not attached to any Realm,
        // and its setters replace only its own fields.
        Forecast clone = new Forecast();
        clone.setDate(orig.getDate());
        clone.setTemperatureCelsius(orig.getTemperatureCelsius());
        clone.setConditionCode(orig.getConditionCode());
        return clone;
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public float getTemperatureCelsius() {
        return realmGet$temperatureCelsius();
    }

    public void setTemperatureCelsius(float temperatureCelsius) {
        realmSet$temperatureCelsius(temperatureCelsius);
    }

    public int getConditionCode() {
        return realmGet$conditionCode();
    }

    public void setConditionCode(int conditionCode) {
        realmSet$conditionCode(conditionCode);
    }

    @Override
    public int realmGet$conditionCode() {
        return conditionCode;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public float realmGet$temperatureCelsius() {
        return temperatureCelsius;
    }

    @Override
    public void realmSet$conditionCode(int conditionCode) {
        this.conditionCode = conditionCode;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$temperatureCelsius(float temperatureCelsius) {
        this.temperatureCelsius = temperatureCelsius;
    }
}
