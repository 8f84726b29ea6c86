/*
 * Realm model holding an entity's pictures in four lists: landscape, portrait, skimap and webcams.
 * ImageHelpers selects these lists through method references to the getters below. It uses
 * landscape plus webcams for paging and each of the others on its own. The accessors forward to
 * the ImagesRealmProxyInterface methods.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.ImagesRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Images extends RealmObject implements ImagesRealmProxyInterface {
    /**
     * Each list may be null or empty, and ImageHelpers treats both cases as having no images.
     * Order within a list is kept in the gallery items built from it.
     */
    private RealmList<Image> landscape;
    private RealmList<Image> portrait;
    private RealmList<Image> skimap;
    private RealmList<Image> webcams;

    /**
     * ImageHelpers uses these getters as PropertyGetter method references, so changing a name or a
     * return type breaks those calls at compile time.
     */
    public RealmList<Image> getLandscape() {
        return realmGet$landscape();
    }

    public void setLandscape(final RealmList<Image> landscape) {
        realmSet$landscape(landscape);
    }

    public RealmList<Image> getPortrait() {
        return realmGet$portrait();
    }

    public void setPortrait(final RealmList<Image> portrait) {
        realmSet$portrait(portrait);
    }

    public RealmList<Image> getSkimap() {
        return realmGet$skimap();
    }

    public void setSkimap(final RealmList<Image> skimap) {
        realmSet$skimap(skimap);
    }

    public RealmList<Image> getWebcams() {
        return realmGet$webcams();
    }

    public void setWebcams(final RealmList<Image> webcams) {
        realmSet$webcams(webcams);
    }

    @Override
    public RealmList<Image> realmGet$landscape() {
        return landscape;
    }

    @Override
    public RealmList<Image> realmGet$portrait() {
        return portrait;
    }

    @Override
    public RealmList<Image> realmGet$skimap() {
        return skimap;
    }

    @Override
    public RealmList<Image> realmGet$webcams() {
        return webcams;
    }

    @Override
    public void realmSet$landscape(final RealmList<Image> landscape) {
        this.landscape = landscape;
    }

    @Override
    public void realmSet$portrait(final RealmList<Image> portrait) {
        this.portrait = portrait;
    }

    @Override
    public void realmSet$skimap(final RealmList<Image> skimap) {
        this.skimap = skimap;
    }

    @Override
    public void realmSet$webcams(final RealmList<Image> webcams) {
        this.webcams = webcams;
    }
}
