/*
 * Stores a favourite resort in Realm: its id, a sort position, a name and region names per
 * language. The public accessors forward to the proxy interface's realmGet$/realmSet$ methods,
 * which read or write the fields.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.FavouriteRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Favourite extends RealmObject implements FavouriteRealmProxyInterface {
    private String id;
    /**
     * A plain int, so it is 0 until set; any ordering among favourites depends on callers
     * assigning distinct values.
     */
    private int order;
    private String name;
    /**
     * Entries keyed by language code; Util.getLocalizedName picks one, falling back to English.
     */
    private RealmList<KeyValueString> regionNames;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public RealmList<KeyValueString> getRegionNames() {
        return realmGet$regionNames();
    }

    public void setRegionNames(RealmList<KeyValueString> regionNames) {
        realmSet$regionNames(regionNames);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public RealmList realmGet$regionNames() {
        return regionNames;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$regionNames(RealmList regionNames) {
        this.regionNames = regionNames;
    }
}
