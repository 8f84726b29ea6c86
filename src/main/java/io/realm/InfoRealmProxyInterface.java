/*
 * Declares realmGet$ and realmSet$ accessor pairs for seven properties: two float values, four int
 * values and one Date, closingTime. Each getter reads and each setter writes the property of the
 * same name.
 */
package io.realm;

import java.util.Date;

public interface InfoRealmProxyInterface {
    public float realmGet$totalKm();
    public void realmSet$totalKm(float value);
    public float realmGet$openKm();
    public void realmSet$openKm(float value);
    public int realmGet$total();
    public void realmSet$total(int value);
    public int realmGet$open();
    public void realmSet$open(int value);
    public int realmGet$conditionCode();
    public void realmSet$conditionCode(int value);
    public int realmGet$conditionCodePartial();
    public void realmSet$conditionCodePartial(int value);
    public Date realmGet$closingTime();
    public void realmSet$closingTime(Date value);
}
