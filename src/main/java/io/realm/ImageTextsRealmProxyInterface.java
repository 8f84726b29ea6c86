/*
 * Declares a getter and setter for each of four ImageText fields, named de, en, fr and it, on a
 * Realm object holding image texts.
 */
package io.realm;

import de.lanrivel.st.snowreport.data.ImageText;

public interface ImageTextsRealmProxyInterface {
    public ImageText realmGet$de();
    public void realmSet$de(ImageText value);
    public ImageText realmGet$en();
    public void realmSet$en(ImageText value);
    public ImageText realmGet$fr();
    public void realmSet$fr(ImageText value);
    public ImageText realmGet$it();
    public void realmSet$it(ImageText value);
}
