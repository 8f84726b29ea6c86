/*
 * Holds a resort's cross-country data as a Realm model: a phone string, four Info sections, and
 * the highest and lowest points in metres. Each public getter and setter forwards to a realmGet$
 * or realmSet$ method of the proxy interface, and those methods read or write the plain fields.
 * Routing the public accessors this way lets a Realm-managed proxy override the pair and use the
 * database instead of the fields.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.CrossCountryRealmProxyInterface;
import io.realm.RealmObject;

public class CrossCountry extends RealmObject implements CrossCountryRealmProxyInterface {

    private String phone;
    /**
     * Each Info field stays null until it is set; nothing here creates a default.
     */
    private Info dogTrail;
    private Info floodlit;
    private Info classic;
    private Info skating;
    /**
     * Whole metres, 0 until set, so a stored 0 cannot be told apart from an unset value.
     */
    private int highestPointMeters;
    private int lowestPointMeters;

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public Info getDogTrail() {
        return realmGet$dogTrail();
    }

    public void setDogTrail(Info dogTrail) {
        realmSet$dogTrail(dogTrail);
    }

    public Info getFloodlit() {
        return realmGet$floodlit();
    }

    public void setFloodlit(Info floodlit) {
        realmSet$floodlit(floodlit);
    }

    public Info getClassic() {
        return realmGet$classic();
    }

    public void setClassic(Info classic) {
        realmSet$classic(classic);
    }

    public Info getSkating() {
        return realmGet$skating();
    }

    public void setSkating(Info skating) {
        realmSet$skating(skating);
    }

    public int getHighestPointMeters() {
        return realmGet$highestPointMeters();
    }

    /**
     * Nothing links highest and lowest, so a caller can store a highest point below the lowest.
     */
    public void setHighestPointMeters(int highestPointMeters) {
        realmSet$highestPointMeters(highestPointMeters);
    }

    public int getLowestPointMeters() {
        return realmGet$lowestPointMeters();
    }

    public void setLowestPointMeters(int lowestPointMeters) {
        realmSet$lowestPointMeters(lowestPointMeters);
    }

    /**
     * The realmGet$/realmSet$ pairs below are the only code that touches the fields directly.
     */
    @Override
    public Info realmGet$classic() {
        return classic;
    }

    @Override
    public Info realmGet$dogTrail() {
        return dogTrail;
    }

    @Override
    public Info realmGet$floodlit() {
        return floodlit;
    }

    @Override
    public int realmGet$highestPointMeters() {
        return highestPointMeters;
    }

    @Override
    public int realmGet$lowestPointMeters() {
        return lowestPointMeters;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public Info realmGet$skating() {
        return skating;
    }

    @Override
    public void realmSet$classic(Info classic) {
        this.classic = classic;
    }

    @Override
    public void realmSet$dogTrail(Info dogTrail) {
        this.dogTrail = dogTrail;
    }

    @Override
    public void realmSet$floodlit(Info floodlit) {
        this.floodlit = floodlit;
    }

    @Override
    public void realmSet$highestPointMeters(int highestPointMeters) {
        this.highestPointMeters = highestPointMeters;
    }

    @Override
    public void realmSet$lowestPointMeters(int lowestPointMeters) {
        this.lowestPointMeters = lowestPointMeters;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$skating(Info skating) {
        this.skating = skating;
    }
}
