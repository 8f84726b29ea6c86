/*
 * Realm model for a resort's hiking data: one Info record for snowshoe routes, one Info record for
 * walking routes, and a lowest point in meters. Public accessors forward to the
 * HikingRealmProxyInterface methods, which keep the values in plain fields for an unmanaged
 * instance.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.HikingRealmProxyInterface;
import io.realm.RealmObject;

public class Hiking extends RealmObject implements HikingRealmProxyInterface {
    /**
     * Both links to Info may be null, so check them before reading counts or kilometres.
     */
    private Info snowshoe;
    private Info walking;
    /**
     * Whole meters, read as 0 when unset.
     */
    private int lowestPointMeters;

    public Info getSnowshoe() {
        return realmGet$snowshoe();
    }

    public void setSnowshoe(final Info snowshoe) {
        realmSet$snowshoe(snowshoe);
    }

    public Info getWalking() {
        return realmGet$walking();
    }

    public void setWalking(final Info walking) {
        realmSet$walking(walking);
    }

    public int getLowestPointMeters() {
        return realmGet$lowestPointMeters();
    }

    public void setLowestPointMeters(final int lowestPointMeters) {
        realmSet$lowestPointMeters(lowestPointMeters);
    }

    @Override
    public int realmGet$lowestPointMeters() {
        return lowestPointMeters;
    }

    @Override
    public Info realmGet$snowshoe() {
        return snowshoe;
    }

    @Override
    public Info realmGet$walking() {
        return walking;
    }

    @Override
    public void realmSet$lowestPointMeters(final int lowestPointMeters) {
        this.lowestPointMeters = lowestPointMeters;
    }

    @Override
    public void realmSet$snowshoe(final Info snowshoe) {
        this.snowshoe = snowshoe;
    }

    @Override
    public void realmSet$walking(final Info walking) {
        this.walking = walking;
    }
}
