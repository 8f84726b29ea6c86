/*
 * Realm model holding one localized title and description of an image, which ImageHelpers uses to
 * label gallery items. The accessors forward to the ImageTextRealmProxyInterface methods, which
 * keep the values in fields for unmanaged instances.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.ImageTextRealmProxyInterface;
import io.realm.RealmObject;

public class ImageText extends RealmObject implements ImageTextRealmProxyInterface {
    /**
     * Either string may be null; ImageHelpers passes both to GalleryItem as they are.
     */
    private String title;
    private String description;

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(final String title) {
        realmSet$title(title);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(final String description) {
        realmSet$description(description);
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$description(final String description) {
        this.description = description;
    }

    @Override
    public void realmSet$title(final String title) {
        this.title = title;
    }
}
