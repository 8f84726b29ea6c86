/*
 * Persistent Realm model for one resort's general facts: its position, season dates, a shuttle
 * flag, website, email, two phone strings, adult and child prices, two heights in meters, and
 * facility opening and closing times. Each public getX/setX method forwards to the matching
 * realmGet$/realmSet$ method of GeneralRealmProxyInterface, and those read or write the private
 * field directly. Going through those methods rather than the fields lets Realm's generated proxy
 * subclass override them. A managed instance then reads and writes the database, while an
 * unmanaged instance, such as one built before being copied into Realm, uses the plain fields. No
 * setter validates its value, and the setters can be called in any order.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.GeneralRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Extending RealmObject and implementing the proxy interface makes Realm store this class as a
 * table, and the field names become its column names.
 */
public class General extends RealmObject implements GeneralRealmProxyInterface {
    /**
     * Coordinates are doubles with no range check, so any value, including NaN, is stored as
     * given; both read as 0 until set.
     */
    private double longitude;
    private double latitude;
    /**
     * Season bounds are separate Date objects; nothing enforces that seasonStart comes before
     * seasonEnd, and either is null on an instance where it was never set.
     */
    private Date seasonEnd;
    private Date seasonStart;
    /**
     * This is a primitive boolean, so an unset value reads as false rather than null, unlike the
     * object-typed fields.
     */
    private boolean hasShuttlebus;
    /**
     * Website, email and both phone values are free text with no format check; each is null until
     * set.
     */
    private String website;
    private String email;
    private String phoneBB;
    private String phoneVV;
    /**
     * Prices are floats, so a value such as 0.1 is not held exactly; format prices for display and
     * do not compare them with ==.
     */
    private float priceAdult;
    private float priceChild;
    /**
     * Heights are whole meters; both read as 0 when never set, which cannot be told apart from a
     * real height of 0.
     */
    private int arenaHeightMeters;
    private int resortHeightMeters;
    /**
     * Opening and closing times are full Date values; nothing relates them to each other or to the
     * season dates.
     */
    private Date facilitiesOpeningTime;
    private Date facilitiesClosingTime;

    /**
     * A new field needs both a public pair and a realmGet$/realmSet$ pair, and the public pair
     * must forward rather than touch the field, or a managed instance would see the stale field
     * instead of the stored value.
     */
    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(final double longitude) {
        realmSet$longitude(longitude);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(final double latitude) {
        realmSet$latitude(latitude);
    }

    public Date getSeasonEnd() {
        return realmGet$seasonEnd();
    }

    public void setSeasonEnd(final Date seasonEnd) {
        realmSet$seasonEnd(seasonEnd);
    }

    public Date getSeasonStart() {
        return realmGet$seasonStart();
    }

    public void setSeasonStart(final Date seasonStart) {
        realmSet$seasonStart(seasonStart);
    }

    public boolean getHasShuttlebus() {
        return realmGet$hasShuttlebus();
    }

    public void setHasShuttlebus(final boolean hasShuttlebus) {
        realmSet$hasShuttlebus(hasShuttlebus);
    }

    public String getWebsite() {
        return realmGet$website();
    }

    public void setWebsite(final String website) {
        realmSet$website(website);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(final String email) {
        realmSet$email(email);
    }

    public String getPhoneBB() {
        return realmGet$phoneBB();
    }

    public void setPhoneBB(final String phoneBB) {
        realmSet$phoneBB(phoneBB);
    }

    public String getPhoneVV() {
        return realmGet$phoneVV();
    }

    public void setPhoneVV(final String phoneVV) {
        realmSet$phoneVV(phoneVV);
    }

    public float getPriceAdult() {
        return realmGet$priceAdult();
    }

    public void setPriceAdult(final float priceAdult) {
        realmSet$priceAdult(priceAdult);
    }

    public float getPriceChild() {
        return realmGet$priceChild();
    }

    public void setPriceChild(final float priceChild) {
        realmSet$priceChild(priceChild);
    }

    public int getArenaHeightMeters() {
        return realmGet$arenaHeightMeters();
    }

    public void setArenaHeightMeters(final int arenaHeightMeters) {
        realmSet$arenaHeightMeters(arenaHeightMeters);
    }

    public int getResortHeightMeters() {
        return realmGet$resortHeightMeters();
    }

    public void setResortHeightMeters(final int resortHeightMeters) {
        realmSet$resortHeightMeters(resortHeightMeters);
    }

    public Date getFacilitiesOpeningTime() {
        return realmGet$facilitiesOpeningTime();
    }

    public void setFacilitiesOpeningTime(final Date facilitiesOpeningTime) {
        realmSet$facilitiesOpeningTime(facilitiesOpeningTime);
    }

    public Date getFacilitiesClosingTime() {
        return realmGet$facilitiesClosingTime();
    }

    public void setFacilitiesClosingTime(final Date facilitiesClosingTime) {
        realmSet$facilitiesClosingTime(facilitiesClosingTime);
    }

    /**
     * These methods fulfil GeneralRealmProxyInterface; here they touch only the fields, and the
     * proxy subclass replaces them for managed instances.
     */
    @Override
    public int realmGet$arenaHeightMeters() {
        return arenaHeightMeters;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public Date realmGet$facilitiesClosingTime() {
        return facilitiesClosingTime;
    }

    @Override
    public Date realmGet$facilitiesOpeningTime() {
        return facilitiesOpeningTime;
    }

    @Override
    public boolean realmGet$hasShuttlebus() {
        return hasShuttlebus;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$phoneBB() {
        return phoneBB;
    }

    @Override
    public String realmGet$phoneVV() {
        return phoneVV;
    }

    @Override
    public float realmGet$priceAdult() {
        return priceAdult;
    }

    @Override
    public float realmGet$priceChild() {
        return priceChild;
    }

    @Override
    public int realmGet$resortHeightMeters() {
        return resortHeightMeters;
    }

    @Override
    public Date realmGet$seasonEnd() {
        return seasonEnd;
    }

    @Override
    public Date realmGet$seasonStart() {
        return seasonStart;
    }

    @Override
    public String realmGet$website() {
        return website;
    }

    @Override
    public void realmSet$arenaHeightMeters(final int arenaHeightMeters) {
        this.arenaHeightMeters = arenaHeightMeters;
    }

    @Override
    public void realmSet$email(final String email) {
        this.email = email;
    }

    @Override
    public void realmSet$facilitiesClosingTime(final Date facilitiesClosingTime) {
        this.facilitiesClosingTime = facilitiesClosingTime;
    }

    @Override
    public void realmSet$facilitiesOpeningTime(final Date facilitiesOpeningTime) {
        this.facilitiesOpeningTime = facilitiesOpeningTime;
    }

    @Override
    public void realmSet$hasShuttlebus(final boolean hasShuttlebus) {
        this.hasShuttlebus = hasShuttlebus;
    }

    @Override
    public void realmSet$latitude(final double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(final double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$phoneBB(final String phoneBB) {
        this.phoneBB = phoneBB;
    }

    @Override
    public void realmSet$phoneVV(final String phoneVV) {
        this.phoneVV = phoneVV;
    }

    @Override
    public void realmSet$priceAdult(final float priceAdult) {
        this.priceAdult = priceAdult;
    }

    @Override
    public void realmSet$priceChild(final float priceChild) {
        this.priceChild = priceChild;
    }

    @Override
    public void realmSet$resortHeightMeters(final int resortHeightMeters) {
        this.resortHeightMeters = resortHeightMeters;
    }

    @Override
    public void realmSet$seasonEnd(final Date seasonEnd) {
        this.seasonEnd = seasonEnd;
    }

    @Override
    public void realmSet$seasonStart(final Date seasonStart) {
        this.seasonStart = seasonStart;
    }

    @Override
    public void realmSet$website(final String website) {
        this.website = website;
    }
}
