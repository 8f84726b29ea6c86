/*
 * Flattens a SkiResortDetail into a Realm-storable summary of flat fields: snow depth and
 * condition code, forecasts, facility flags, and open and total counts or kilometres per activity.
 * The copying constructor reads each nested value through the two getValue helpers. These walk a
 * chain of getters and substitute a default whenever an object or property along the chain is
 * null, so no numeric field is left unset by missing source data. Forecasts are passed one by one
 * through Forecast.copy into a fresh RealmList.
 */
package de.lanrivel.st.snowreport.data.wear;

import de.lanrivel.st.snowreport.data.CrossCountry;
import de.lanrivel.st.snowreport.data.Forecast;
import de.lanrivel.st.snowreport.data.Hiking;
import de.lanrivel.st.snowreport.data.Info;
import de.lanrivel.st.snowreport.data.Ski;
import de.lanrivel.st.snowreport.data.SkiResortDetail;
import de.lanrivel.st.snowreport.data.Slopes;
import de.lanrivel.st.snowreport.data.Tobogganing;
import de.lanrivel.st.snowreport.data.TobogganingRuns;
import de.lanrivel.st.snowreport.data.Weather;
import de.lanrivel.st.snowreport.func.PropertyGetter;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Extending RealmObject lets Realm persist instances, so every field here must be a type Realm can
 * store.
 */
public class WearResortSummary extends RealmObject {

    private String            id;
    private Date              lastServerSync;
    private String            resortName;
    private boolean           infoOutOfDate;
    private Date              seasonStart;
    private Date              seasonEnd;

    private int               snowDepthArenaCm;
    private int               snowConditionCode;
    /**
     * Stays null unless the source resort had weather with a forecast list.
     */
    private RealmList<Forecast> forecasts;

    private boolean hasSki;
    private boolean hasCrossCountry;
    private boolean hasTobogganing;
    private boolean hasFunpark;
    private boolean hasHiking;

    private int skiLiftsOpen;
    private int skiLiftsTotal;
    private float pistesOpenKm;
    private float pistesTotalKm;

    private float crossCountryOpenKm;
    private float crossCountryTotalKm;

    private float tobogganRunsOpenKm;
    private float tobogganRunsTotalKm;

    private float hikingTrailsOpenKm;
    private float hikingTrailsTotalKm;

    /**
     * Realm needs a public no-argument constructor to create the instances it loads, so this must
     * stay even though it sets nothing.
     */
    public WearResortSummary() {
    }

    /**
     * The resort must be non-null because getId and the other top-level getters are called on it
     * directly, but each nested block (general, weather, ski, cross-country, tobogganing, hiking)
     * may be null.
     */
    public WearResortSummary(SkiResortDetail resort) {
        setId(resort.getId());
        setLastServerSync(resort.getLastServerSync());

        setResortName(resort.getName());
        setInfoOutOfDate(resort.isInfoOutOfDate());
        // A null general block leaves both season dates null rather than failing.
        setSeasonStart(resort.getGeneral() != null ? resort.getGeneral().getSeasonStart() : null);
        setSeasonEnd(resort.getGeneral() != null ? resort.getGeneral().getSeasonEnd() : null);

        // Integer.MIN_VALUE marks a missing weather block or missing depth, so it cannot be
        // mistaken for a real 0 cm; the condition code below falls back to 0 instead.
        setSnowDepthArenaCm(getValue(resort.getWeather(), Weather::getSnowDepthArenaHighCm, Integer.MIN_VALUE));
        setSnowConditionCode(getValue(resort.getWeather(), Weather::getConditionCodeSnow, 0));
        // Passing null as the default keeps the null-versus-empty distinction. With no weather or
        // no forecast list the field stays null, while an empty source list yields an empty,
        // non-null RealmList.
        RealmList<Forecast> forecasts = getValue(resort.getWeather(), Weather::getForecasts, null);
        if (forecasts != null) {
            setForecasts(new RealmList<>());
            for (Forecast forecast : forecasts) {
                // getForecasts must return the list that was just set, because the copies are
                // appended to it.
                getForecasts().add(Forecast.copy(forecast));
            }
        }
        setHasSki(resort.getHasSkiFacilities());
        setHasCrossCountry(resort.getHasCrossCountryFacilities());
        setHasTobogganing(resort.getHasTobogganingFacilities());
        setHasFunpark(resort.getHasFunparkFacilities());
        setHasHiking(resort.getHasHikingFacilities());

        // Each value walks two getters. If getSki() returns a block but getFacilities() returns
        // null, the inner getValue receives null and returns 0. If both exist but getOpen() is
        // null, the result is 0 again. A missing block therefore reads the same as a closed one.
        setSkiLiftsOpen(getValue(resort.getSki(), Ski::getFacilities, Info::getOpen, 0));
        setSkiLiftsTotal(getValue(resort.getSki(), Ski::getFacilities, Info::getTotal, 0));
        setPistesOpenKm(getValue(resort.getSki(), Ski::getSlopes, Slopes::getOpenKm, 0f));
        setPistesTotalKm(getValue(resort.getSki(), Ski::getSlopes, Slopes::getTotalKm, 0f));
        // Cross-country figures come only from the classic block, and hiking figures further down
        // come only from the walking block.
        setCrossCountryOpenKm(getValue(resort.getCrossCountry(), CrossCountry::getClassic, Info::getOpenKm, 0f));
        setCrossCountryTotalKm(getValue(resort.getCrossCountry(), CrossCountry::getClassic, Info::getTotalKm, 0f));
        setTobogganRunsOpenKm(getValue(resort.getTobogganing(), Tobogganing::getRuns, TobogganingRuns::getOpenKm, 0f));
        setTobogganRunsTotalKm(getValue(resort.getTobogganing(), Tobogganing::getRuns, TobogganingRuns::getTotalKm, 0f));
        setHikingTrailsOpenKm(getValue(resort.getHiking(), Hiking::getWalking, Info::getOpenKm, 0f));
        setHikingTrailsTotalKm(getValue(resort.getHiking(), Hiking::getWalking, Info::getTotalKm, 0f));
    }

    public Date getLastServerSync() {
        return lastServerSync;
    }

    public void setLastServerSync(Date lastServerSync) {
        this.lastServerSync = lastServerSync;
    }

    public float getCrossCountryOpenKm() {
        return crossCountryOpenKm;
    }

    public void setCrossCountryOpenKm(float crossCountryOpenKm) {
        this.crossCountryOpenKm = crossCountryOpenKm;
    }

    public float getCrossCountryTotalKm() {
        return crossCountryTotalKm;
    }

    public void setCrossCountryTotalKm(float crossCountryTotalKm) {
        this.crossCountryTotalKm = crossCountryTotalKm;
    }

    /**
     * Null when the source resort had no forecasts, so callers must check before iterating.
     */
    public RealmList<Forecast> getForecasts() {
        return forecasts;
    }

    public void setForecasts(RealmList<Forecast> forecasts) {
        this.forecasts = forecasts;
    }

    public boolean isHasCrossCountry() {
        return hasCrossCountry;
    }

    public void setHasCrossCountry(boolean hasCrossCountry) {
        this.hasCrossCountry = hasCrossCountry;
    }

    public boolean isHasFunpark() {
        return hasFunpark;
    }

    public void setHasFunpark(boolean hasFunpark) {
        this.hasFunpark = hasFunpark;
    }

    public boolean isHasHiking() {
        return hasHiking;
    }

    public void setHasHiking(boolean hasHiking) {
        this.hasHiking = hasHiking;
    }

    public boolean isHasSki() {
        return hasSki;
    }

    public void setHasSki(boolean hasSki) {
        this.hasSki = hasSki;
    }

    public boolean isHasTobogganing() {
        return hasTobogganing;
    }

    public void setHasTobogganing(boolean hasTobogganing) {
        this.hasTobogganing = hasTobogganing;
    }

    public float getHikingTrailsTotalKm() {
        return hikingTrailsTotalKm;
    }

    public void setHikingTrailsTotalKm(float hikingTrailsTotalKm) {
        this.hikingTrailsTotalKm = hikingTrailsTotalKm;
    }

    public float getHikingTrailsOpenKm() {
        return hikingTrailsOpenKm;
    }

    public void setHikingTrailsOpenKm(float hikingTrailsOpenKm) {
        this.hikingTrailsOpenKm = hikingTrailsOpenKm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getPistesOpenKm() {
        return pistesOpenKm;
    }

    public void setPistesOpenKm(float pistesOpenKm) {
        this.pistesOpenKm = pistesOpenKm;
    }

    public float getPistesTotalKm() {
        return pistesTotalKm;
    }

    public void setPistesTotalKm(float pistesTotalKm) {
        this.pistesTotalKm = pistesTotalKm;
    }

    public String getResortName() {
        return resortName;
    }

    public void setResortName(String resortName) {
        this.resortName = resortName;
    }

    public boolean isInfoOutOfDate() {
        return infoOutOfDate;
    }

    public void setInfoOutOfDate(boolean infoOutOfDate) {
        this.infoOutOfDate = infoOutOfDate;
    }

    public Date getSeasonStart() {
        return seasonStart;
    }

    public void setSeasonStart(Date seasonStart) {
        this.seasonStart = seasonStart;
    }

    public Date getSeasonEnd() {
        return seasonEnd;
    }

    public void setSeasonEnd(Date seasonEnd) {
        this.seasonEnd = seasonEnd;
    }

    public int getSkiLiftsOpen() {
        return skiLiftsOpen;
    }

    public void setSkiLiftsOpen(int skiLiftsOpen) {
        this.skiLiftsOpen = skiLiftsOpen;
    }

    public int getSkiLiftsTotal() {
        return skiLiftsTotal;
    }

    public void setSkiLiftsTotal(int skiLiftsTotal) {
        this.skiLiftsTotal = skiLiftsTotal;
    }

    public int getSnowConditionCode() {
        return snowConditionCode;
    }

    public void setSnowConditionCode(int snowConditionCode) {
        this.snowConditionCode = snowConditionCode;
    }

    /**
     * Returns Integer.MIN_VALUE for a summary built from a resort with no weather or no snow
     * depth.
     */
    public int getSnowDepthArenaCm() {
        return snowDepthArenaCm;
    }

    public void setSnowDepthArenaCm(int snowDepthArenaCm) {
        this.snowDepthArenaCm = snowDepthArenaCm;
    }

    public float getTobogganRunsTotalKm() {
        return tobogganRunsTotalKm;
    }

    public void setTobogganRunsTotalKm(float tobogganRunsTotalKm) {
        this.tobogganRunsTotalKm = tobogganRunsTotalKm;
    }

    public float getTobogganRunsOpenKm() {
        return tobogganRunsOpenKm;
    }

    public void setTobogganRunsOpenKm(float tobogganRunsOpenKm) {
        this.tobogganRunsOpenKm = tobogganRunsOpenKm;
    }

    /**
     * Applies getter to object and returns the result, or defaultValue when object is null or the
     * getter yields null. For example, getValue(null, Weather::getForecasts, null) returns null
     * without calling the getter.
     */
    private static <O, T> T getValue(O object, PropertyGetter<O, T> getter, T defaultValue) {
        if (object != null) {
            T value = getter.getProperty(object);
            if (value != null) {
                return value;
            }
        }
        return defaultValue;
    }

    /**
     * Fetches the intermediate value with getter, then hands it to the one-getter version. A null
     * intermediate falls through to defaultValue there, and a null object returns defaultValue
     * here without calling either getter.
     */
    private static <O, C, T> T getValue(O object, PropertyGetter<O, C> getter, PropertyGetter<C, T> getter2, T defaultValue) {
        if (object != null) {
            C sub = getter.getProperty(object);
            return getValue(sub, getter2, defaultValue);
        }
        return defaultValue;
    }

}
