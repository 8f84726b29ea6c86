/*
 * Holds the detail record for a single ski resort, filled by Gson from JSON and stored by Realm
 * because the class extends RealmObject. Three fields take their JSON keys from @SerializedName,
 * and every other field is matched to a JSON key equal to its own name. Nested section objects,
 * lists and timestamps sit beside plain facility flags, and each is reached only through a getter
 * and setter pair with no further logic.
 */
package de.lanrivel.st.snowreport.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class SkiResortDetail extends RealmObject {

    /**
     * The resort id is read from the key "skiResortId" rather than "id", so renaming this field
     * does not change the JSON it binds to.
     */
    @SerializedName("skiResortId")
    private String id;

    @SerializedName("skiResortName")
    private String name;

    /**
     * Region names come in under "skiRegionName" as a list of key-value string entries, kept in a
     * RealmList so the list is persisted together with the resort.
     */
    @SerializedName("skiRegionName")
    private RealmList<KeyValueString> regionNames;

    /**
     * If the JSON leaves out any of these nested sections, Gson leaves the field null, so callers
     * must check before dereferencing it.
     */
    private General             general;
    /**
     * A flag missing from the JSON stays at the Java default of false, so absent data reads the
     * same as "no such facility".
     */
    private boolean             infoOutOfDate;
    private boolean             hasCrossCountryFacilities;
    private boolean             hasFunparkFacilities;
    private boolean             hasSkiFacilities;
    private boolean             hasHikingFacilities;
    private boolean             hasTobogganingFacilities;
    private Images              images;
    private Weather             weather;
    private RealmList<Link>     links;

    private Ski ski;
    private CrossCountry        crossCountry;
    private Hiking              hiking;
    private Snowboard           snowboard;


    /**
     * lastUpdate and lastServerSync are separate timestamps, each with its own setter, and nothing
     * in this class keeps the two in step.
     */
    private Date                lastUpdate;
    private Tobogganing         tobogganing;
    private SkimapPdf skimapPdf;
    private Date                lastServerSync;


    /**
     * Go through these accessors instead of the fields: on a managed Realm object, Realm reads and
     * writes values through the accessor methods.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getLastServerSync() {
        return lastServerSync;
    }

    public void setLastServerSync(Date lastServerSync) {
        this.lastServerSync = lastServerSync;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public boolean isInfoOutOfDate() {
        return infoOutOfDate;
    }

    public void setInfoOutOfDate(boolean infoOutOfDate) {
        this.infoOutOfDate = infoOutOfDate;
    }

    public RealmList<KeyValueString> getRegionNames() {
        return regionNames;
    }

    public void setRegionNames(RealmList<KeyValueString> regionNames) {
        this.regionNames = regionNames;
    }

    /**
     * The facility flags use a get prefix rather than the is prefix used by isInfoOutOfDate, so
     * match that naming when looking them up.
     */
    public boolean getHasCrossCountryFacilities() {
        return hasCrossCountryFacilities;
    }

    public void setHasCrossCountryFacilities(boolean hasCrossCountryFacilities) {
        this.hasCrossCountryFacilities = hasCrossCountryFacilities;
    }

    public boolean getHasFunparkFacilities() {
        return hasFunparkFacilities;
    }

    public void setHasFunparkFacilities(boolean hasFunparkFacilities) {
        this.hasFunparkFacilities = hasFunparkFacilities;
    }

    public boolean getHasHikingFacilities() {
        return hasHikingFacilities;
    }

    public void setHasHikingFacilities(boolean hasHikingFacilities) {
        this.hasHikingFacilities = hasHikingFacilities;
    }

    public boolean getHasSkiFacilities() {
        return hasSkiFacilities;
    }

    public void setHasSkiFacilities(boolean hasSkiFacilities) {
        this.hasSkiFacilities = hasSkiFacilities;
    }

    public boolean getHasTobogganingFacilities() {
        return hasTobogganingFacilities;
    }

    public void setHasTobogganingFacilities(boolean hasTobogganingFacilities) {
        this.hasTobogganingFacilities = hasTobogganingFacilities;
    }

    public Images getImages() {
        return images;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public Weather getWeather() {
        return weather;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }

    public RealmList<Link> getLinks() {
        return links;
    }

    public void setLinks(RealmList<Link> links) {
        this.links = links;
    }

    public General getGeneral() {
        return general;
    }

    public void setGeneral(General general) {
        this.general = general;
    }

    public CrossCountry getCrossCountry() {
        return crossCountry;
    }

    public void setCrossCountry(CrossCountry crossCountry) {
        this.crossCountry = crossCountry;
    }

    public Ski getSki() {
        return ski;
    }

    public void setSki(Ski ski) {
        this.ski = ski;
    }

    public Hiking getHiking() {
        return hiking;
    }

    public void setHiking(Hiking hiking) {
        this.hiking = hiking;
    }

    public Snowboard getSnowboard() {
        return snowboard;
    }

    public void setSnowboard(Snowboard snowboard) {
        this.snowboard = snowboard;
    }

    public Tobogganing getTobogganing() {
        return tobogganing;
    }

    public void setTobogganing(Tobogganing tobogganing) {
        this.tobogganing = tobogganing;
    }

    /**
     * Like the other nested references, this returns null when no skimap PDF section was supplied.
     */
    public SkimapPdf getSkimapPdf() {
        return skimapPdf;
    }

    public void setSkimapPdf(SkimapPdf skimapPdf) {
        this.skimapPdf = skimapPdf;
    }
}
