/*
 * Declares the accessor contract for a persisted ski resort detail record: every stored field is
 * exposed as a realmGet$/realmSet$ pair, the naming Realm uses for field access on its managed
 * objects. Scalar fields such as strings, dates and booleans are read and written directly, while
 * single related objects such as weather or the ski section are to-one links. Region names and
 * links are RealmList to-many relations. No logic lives here; each getter is matched by a setter
 * with the same field name and value type.
 */
package io.realm;

import de.lanrivel.st.snowreport.data.CrossCountry;
import de.lanrivel.st.snowreport.data.General;
import de.lanrivel.st.snowreport.data.Hiking;
import de.lanrivel.st.snowreport.data.Images;
import de.lanrivel.st.snowreport.data.KeyValueString;
import de.lanrivel.st.snowreport.data.Link;
import de.lanrivel.st.snowreport.data.Ski;
import de.lanrivel.st.snowreport.data.SkimapPdf;
import de.lanrivel.st.snowreport.data.Snowboard;
import de.lanrivel.st.snowreport.data.Tobogganing;
import de.lanrivel.st.snowreport.data.Weather;

import java.util.Date;

/**
 * Each getter and its setter share one field name after the $ and one value type, so adding a
 * stored field means adding both methods together.
 */
public interface SkiResortDetailRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$lastServerSync();
    public void realmSet$lastServerSync(Date value);
    public boolean realmGet$infoOutOfDate();
    public void realmSet$infoOutOfDate(boolean value);
    public Date realmGet$lastUpdate();
    public void realmSet$lastUpdate(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The five has...Facilities flags are plain booleans stored next to the section objects
     * further down; the interface ties no flag to whether its section is set.
     */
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
    public Images realmGet$images();
    public void realmSet$images(Images value);
    public RealmList<KeyValueString> realmGet$regionNames();
    public void realmSet$regionNames(RealmList<KeyValueString> value);
    public Weather realmGet$weather();
    public void realmSet$weather(Weather value);
    public General realmGet$general();
    public void realmSet$general(General value);
    public RealmList<Link> realmGet$links();
    public void realmSet$links(RealmList<Link> value);
    public Ski realmGet$ski();
    public void realmSet$ski(Ski value);
    public CrossCountry realmGet$crossCountry();
    public void realmSet$crossCountry(CrossCountry value);
    public Snowboard realmGet$snowboard();
    public void realmSet$snowboard(Snowboard value);
    public Tobogganing realmGet$tobogganing();
    public void realmSet$tobogganing(Tobogganing value);
    public Hiking realmGet$hiking();
    public void realmSet$hiking(Hiking value);
    public SkimapPdf realmGet$skimapPdf();
    public void realmSet$skimapPdf(SkimapPdf value);
}
