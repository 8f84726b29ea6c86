/*
 * Realm model grouping one ImageText per language code de, en, fr and it, the codes that
 * ImageHelpers matches against its lang_code resource. ImageHelpers reads the entry for the
 * current code and falls back to en when that entry is null. The accessors forward to the
 * ImageTextsRealmProxyInterface methods.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.ImageTextsRealmProxyInterface;
import io.realm.RealmObject;

public class ImageTexts extends RealmObject implements ImageTextsRealmProxyInterface {
    private ImageText de;
    /**
     * The en entry is read for its own code, for any unmatched code, and as the fallback for a
     * null de, fr or it entry. If en is null too, the gallery item gets no text.
     */
    private ImageText en;
    private ImageText fr;
    private ImageText it;

    public ImageText getDe() {
        return realmGet$de();
    }

    public void setDe(final ImageText de) {
        realmSet$de(de);
    }

    public ImageText getEn() {
        return realmGet$en();
    }

    public void setEn(final ImageText en) {
        realmSet$en(en);
    }

    public ImageText getFr() {
        return realmGet$fr();
    }

    public void setFr(final ImageText fr) {
        realmSet$fr(fr);
    }

    public ImageText getIt() {
        return realmGet$it();
    }

    public void setIt(final ImageText it) {
        realmSet$it(it);
    }

    @Override
    public ImageText realmGet$de() {
        return de;
    }

    @Override
    public ImageText realmGet$en() {
        return en;
    }

    @Override
    public ImageText realmGet$fr() {
        return fr;
    }

    @Override
    public ImageText realmGet$it() {
        return it;
    }

    @Override
    public void realmSet$de(final ImageText de) {
        this.de = de;
    }

    @Override
    public void realmSet$en(final ImageText en) {
        this.en = en;
    }

    @Override
    public void realmSet$fr(final ImageText fr) {
        this.fr = fr;
    }

    @Override
    public void realmSet$it(final ImageText it) {
        this.it = it;
    }
}
