/*
 * Turns the Images attached to a resort overview or detail into flat lists of GalleryItem for
 * display. Each public method names which Images lists to read. getImageUrlCollection concatenates
 * those lists in the given order, getItemsForDensity turns each Image into an item,
 * getUrlForDensity picks one URL by resolution key, and getImageText picks a title and description
 * by the app's language code. Images with no matching URL are dropped, so a result can be shorter
 * than its source lists, and a null Images object yields an empty list.
 */
package de.lanrivel.st.snowreport.data;

import android.content.Context;
import android.os.Build;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.func.PropertyGetter;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class ImageHelpers {

    private static final String STRING_HTTPS = "https://";
    private static final String STRING_HTTP = "http://";

    /**
     * Landscape images come first, then webcams, because the getters are applied in argument
     * order.
     */
    public static List<GalleryItem> getPagingImageCollection(final Context context, final SkiResortOverview skiResortOverview) {
        return getImageUrlCollection(context, skiResortOverview.getImages(), Images::getLandscape, Images::getWebcams);
    }

    public static List<GalleryItem> getLandscapeImages(final Context context, final SkiResortOverview skiResortOverview) {
        return getImageUrlCollection(context, skiResortOverview.getImages(), Images::getLandscape);
    }

    /**
     * Builds the whole landscape list just to test it, so an image counts only if it has a URL
     * under one of the tried keys.
     */
    public static boolean hasLandscapeImages(final Context context, final SkiResortOverview skiResortOverview) {
        return !getLandscapeImages(context, skiResortOverview).isEmpty();
    }

    public static List<GalleryItem> getPortraitImageCollection(final Context context, final SkiResortDetail skiResortDetail) {
        return getImageUrlCollection(context, skiResortDetail.getImages(), Images::getPortrait);
    }

    public static List<GalleryItem> getWebcamImageCollection(final Context context, final SkiResortDetail skiResortDetail) {
        return getImageUrlCollection(context, skiResortDetail.getImages(), Images::getWebcams);
    }

    public static List<GalleryItem> getSkimapCollection(final Context context, final SkiResortDetail skiResortDetail) {
        return getImageUrlCollection(context, skiResortDetail.getImages(), Images::getSkimap);
    }

    @SafeVarargs
    private static List<GalleryItem> getImageUrlCollection(final Context context, final Images images, final PropertyGetter<Images, RealmList<Image>>... properties) {
        if (images == null) {
            return new ArrayList<>();
        }
        final List<GalleryItem> ret = new ArrayList<>(5);
        for (final PropertyGetter<Images, RealmList<Image>> property : properties) {
            final List<Image> itemsList = property.getProperty(images);
            ret.addAll(getItemsForDensity(context, itemsList));
        }
        return ret;
    }

    /**
     * For null or empty input this returns an immutable empty list, which callers only pass to
     * addAll. Each image yields at most one item.
     */
    private static List<GalleryItem> getItemsForDensity(final Context context, final List<Image> itemsList) {
        if ((itemsList == null) || (itemsList.isEmpty())) {
            return Collections.emptyList();
        }
        final List<GalleryItem> ret = new ArrayList<>(5);
        for (final Image item : itemsList) {
            final String url = getUrlForDensity(context, item.getUrls());
            if (url != null) {
                final GalleryItem galleryItem;
                final ImageText imageText = getImageText(context, item);
                if (imageText != null) {
                    galleryItem = new GalleryItem(url, imageText.getTitle(), imageText.getDescription());
                } else {
                    galleryItem = new GalleryItem(url);
                }
                ret.add(galleryItem);
            }
        }
        return ret;
    }

    private static String getUrlForDensity(final Context context, final RealmList<KeyValueString> urls) {
        if ((urls == null) || (urls.size() == 0)) {
            return null;
        }
        // The preferred resolution is a resource integer, so it can differ between device
        // configurations.
        final int resolution = context.getResources().getInteger(R.integer.image_resolution);
        // Walk down from the preferred resolution until a matching image is found
        for (int i = resolution; i > 0; i--) {
            // Example: with resolution 3 the query tries "3x", then "2x", then "1x" and returns
            // the first match. "0x" is never tried, and a resolution of 0 or less skips the loop
            // and goes straight to the warning.
            final KeyValueString urlForKey = urls.where().equalTo("key", String.format("%dx", i)).findFirst();
            if (urlForKey != null) {
                final String url = urlForKey.getValue();
                return ((Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) && (url.startsWith(STRING_HTTPS))) ? url.replaceFirst(STRING_HTTPS, STRING_HTTP) : url;
            }
        }
        // The warning names only the preferred key, not every key that was tried.
        Timber.w("Could not find image for key '%dx'", resolution);
        return null;
    }

    /**
     * Returns null when the image has no texts, or when neither the selected language nor English
     * has an entry.
     */
    private static ImageText getImageText(final Context context, final Image image) {
        if (image.getTexts() == null) {
            return null;
        }
        final ImageText textForLanguage;
        final String lang = context.getResources().getString(R.string.lang_code);
        switch (lang) {
            case "de":
                textForLanguage = image.getTexts().getDe();
                break;
            case "fr":
                textForLanguage = image.getTexts().getFr();
                break;
            case "it":
                textForLanguage = image.getTexts().getIt();
                break;
            // Any language code other than de, fr or it uses English.
            default:
                textForLanguage = image.getTexts().getEn();
                break;
        }
        // Example: with lang "fr" and a null fr entry this returns the en entry, which may itself
        // be null.
        return (textForLanguage != null) ? textForLanguage : image.getTexts().getEn();
    }

}
