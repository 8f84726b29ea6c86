/*
 * Declares a getter and setter for each of four RealmList<Image> fields, landscape, portrait,
 * skimap and webcams; each pair reads or replaces one image list.
 */
package io.realm;

import de.lanrivel.st.snowreport.data.Image;

public interface ImagesRealmProxyInterface {
    public RealmList<Image> realmGet$landscape();
    public void realmSet$landscape(RealmList<Image> value);
    public RealmList<Image> realmGet$portrait();
    public void realmSet$portrait(RealmList<Image> value);
    public RealmList<Image> realmGet$skimap();
    public void realmSet$skimap(RealmList<Image> value);
    public RealmList<Image> realmGet$webcams();
    public void realmSet$webcams(RealmList<Image> value);
}
