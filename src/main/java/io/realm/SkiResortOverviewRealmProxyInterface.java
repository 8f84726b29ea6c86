/*
 * Declares the Realm accessor pairs for a lighter resort summary record that shares id, name, sync
 * flags, facility flags, region names, images and weather with the detail record. Instead of
 * dedicated section types, it links a facilities entry and every activity section to the same Info
 * type. It adds a location, a season range and a top-destination flag. Collections are RealmList
 * relations, single related objects are to-one links, and no behaviour lives here.
 */
package io.realm;

import de.lanrivel.st.snowreport.data.Images;
import de.lanrivel.st.snowreport.data.Info;
import de.lanrivel.st.snowreport.data.KeyValueString;
import de.lanrivel.st.snowreport.data.RealmString;
import de.lanrivel.st.snowreport.data.Weather;

import java.util.Date;

public interface SkiResortOverviewRealmProxyInterface {
    public boolean realmGet$infoOutOfDate();
    public void realmSet$infoOutOfDate(boolean value);
    public Date realmGet$lastServerSync();
    public void realmSet$lastServerSync(Date value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Alternative names are held as a list of RealmString objects rather than plain String values.
     */
    public RealmList<RealmString> realmGet$alternativeNames();
    public void realmSet$alternativeNames(RealmList<RealmString> value);
    public boolean realmGet$hasSkiFacilities();
    public void realmSet$hasSkiFacilities(boolean value);
    public boolean realmGet$hasCrossCountryFacilities();
    public void realmSet$hasCrossCountryFacilities(boolean value);
    public boolean realmGet$hasTobogganingFacilities();
    public void realmSet$hasTobogganingFacilities(boolean value);
    public boolean realmGet$hasFunparkFacilities();
    public void realmSet$hasFunparkFacilities(boolean value);
    public boolean realmGet$hasHikingFacilities();
    public void realmSet$hasHikingFacilities(boolean value);
    /**
     * Latitude and longitude are stored as two separate doubles, not as one coordinate object.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public boolean realmGet$isTopDestination();
    public void realmSet$isTopDestination(boolean value);
    /**
     * Season start and end are independent Date fields, and the interface sets no ordering rule
     * between them.
     */
    public Date realmGet$seasonStart();
    public void realmSet$seasonStart(Date value);
    public Date realmGet$seasonEnd();
    public void realmSet$seasonEnd(Date value);
    public RealmList<KeyValueString> realmGet$regionNames();
    public void realmSet$regionNames(RealmList<KeyValueString> value);
    public Images realmGet$images();
    public void realmSet$images(Images value);
    public Weather realmGet$weather();
    public void realmSet$weather(Weather value);
    /**
     * The six accessor pairs from here on all take and return Info, so these sections are told
     * apart only by field name, never by type.
     */
    public Info realmGet$facilities();
    public void realmSet$facilities(Info value);
    public Info realmGet$ski();
    public void realmSet$ski(Info value);
    public Info realmGet$crossCountry();
    public void realmSet$crossCountry(Info value);
    public Info realmGet$snowboard();
    public void realmSet$snowboard(Info value);
    public Info realmGet$tobogganing();
    public void realmSet$tobogganing(Info value);
    public Info realmGet$hiking();
    public void realmSet$hiking(Info value);
}
