/*
 * Declares realmGet$ and realmSet$ accessor pairs for one weather record. It covers three Date
 * values, six int values, a String url and a RealmList of Forecast objects.
 */
package io.realm;

import de.lanrivel.st.snowreport.data.Forecast;

import java.util.Date;

public interface WeatherRealmProxyInterface {
    public Date realmGet$avalancheInfoDate();
    public void realmSet$avalancheInfoDate(Date value);
    public int realmGet$avalancheRiskLevel();
    public void realmSet$avalancheRiskLevel(int value);
    public int realmGet$conditionCodeSnow();
    public void realmSet$conditionCodeSnow(int value);
    /**
     * GsonHelperTest shows that forecasts sent without a temperature are left out of this list.
     */
    public RealmList<Forecast> realmGet$forecasts();
    public void realmSet$forecasts(RealmList<Forecast> value);
    public Date realmGet$lastSnowfallArenaDate();
    public void realmSet$lastSnowfallArenaDate(Date value);
    public Date realmGet$lastSnowfallResortDate();
    public void realmSet$lastSnowfallResortDate(Date value);
    /**
     * In GsonHelperTest, these int depths read as Integer.MIN_VALUE when the server sends null or
     * nothing.
     */
    public int realmGet$newSnowDepthArenaHighCm();
    public void realmSet$newSnowDepthArenaHighCm(int value);
    public int realmGet$newSnowDepthResortCm();
    public void realmSet$newSnowDepthResortCm(int value);
    public int realmGet$snowDepthArenaHighCm();
    public void realmSet$snowDepthArenaHighCm(int value);
    public int realmGet$snowDepthResortCm();
    public void realmSet$snowDepthResortCm(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
