/*
 * Static helpers for the app's screens: clamping and dp-to-pixel math, tinting of icons, buttons
 * and menu items, starting dial, mail and browser intents, and picking a language entry from a
 * Realm list. The button and menu tint helpers all end in tintButtonDrawable, which wraps a
 * drawable and applies a colour state list. Each intent launcher catches ActivityNotFoundException
 * and only logs it with Timber, so callers get no signal when no app handles the intent.
 */
package de.lanrivel.st.snowreport;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ImageView;

import de.lanrivel.st.snowreport.data.KeyValueString;
import de.lanrivel.st.snowreport.data.SkiResortDetail;
import de.lanrivel.st.snowreport.ui.UrlClickListener;

import io.realm.RealmList;

import java.util.Date;

import timber.log.Timber;

public class Util {
    public static final String SHARE_PROVIDER = "com.SnowReport.screens.provider";

    //region MATH
    public static float clamp(float input, float min, float max) {
        // Returns min when input is below it and max when input is above it, e.g. clamp(5, 0, 3)
        // gives 3; if min exceeds max, the result is always min.
        return Math.max(min, Math.min(input, max));
    }
    //endregion

    //region CONVERSIONS
    public static int dp2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 16 dp at density 1.5 gives 24, and 3 dp at density 2.75
        // gives 8.25, rounded to 8.
        return Math.round(dp * scale);
    }
    //endregion

    //region UI
    public static Drawable getTouchFeedbackDrawable(Context context) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, resourceId holds the final drawable resource, which getDrawable
        // then loads.
        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        return ContextCompat.getDrawable(context, typedValue.resourceId);
    }

    public static void setTintedIconDrawable(ImageView imageView, int drawableResId) {
        setTintedIconDrawable(imageView, drawableResId, R.color.medium_grey);
    }

    public static void setTintedIconDrawable(ImageView imageView, int drawableResId, int colorResId) {
        Resources res = imageView.getResources();
        // mutate() gives this drawable its own state, so the tint does not spread to other views
        // that load the same resource.
        Drawable drawable = DrawableCompat.wrap(res.getDrawable(drawableResId).mutate());
        DrawableCompat.setTint(drawable, res.getColor(colorResId));
        imageView.setImageDrawable(drawable);
    }

    public static void tintButton(ImageButton button) {
        Drawable tintedDrawable = tintButtonDrawable(button.getContext(), button.getDrawable());
        button.setImageDrawable(tintedDrawable);
    }

    public static void tintMenuItemIcons(Context context, Menu menu) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem menuItem = menu.getItem(i);
            tintMenuItemIcon(context, menuItem);
        }
    }

    public static void tintMenuItemIcon(Context context, MenuItem menuItem) {
        Drawable drawable = menuItem.getIcon();
        if (drawable == null) {
            return;
        }
        menuItem.setIcon(tintButtonDrawable(context, drawable));
    }

    public static Drawable tintButtonDrawable(Context context, Drawable drawable) {
        // A colour state list, so the tint follows view states such as pressed or disabled as the
        // list defines them.
        return tintButtonDrawable(context, drawable, R.color.button_red);
    }

    public static Drawable tintButtonDrawable(Context context, Drawable drawable, int colorListResId) {
        Drawable tintedDrawable = DrawableCompat.wrap(drawable);
        ColorStateList colors = context.getResources().getColorStateList(colorListResId);
        DrawableCompat.setTintList(tintedDrawable, colors);
        return tintedDrawable;
    }
    //endregion

    //region ACTIONS
    public static void dialPhoneNumber(Context context, String number) {
        // Removes "(0)" before the single parentheses, so its zero is dropped too: "12 (0)3-4/5"
        // becomes "12 345". A null number becomes an empty string, and Uri.encode percent-encodes
        // the remaining spaces.
        String cleanedNumber = number != null ? number.replace("(0)","").replace("-", "").replace("/", "").replace("(", "").replace(")", "").trim() : "";
        Intent callNumberIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("tel:%s", Uri.encode(cleanedNumber))));
        try {
            context.startActivity(callNumberIntent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "could not launch activity to dial phone number");
        }
    }

    public static void openMailForReportingData(Context context, SkiResortDetail resort, String subject) {
        String to = String.format("%s,%s", context.getString(R.string.email_myswitzerland), context.getString(R.string.email_begasoft));
        String cc = "";
        // If the resort has its own address, that address becomes the recipient and the two fixed
        // addresses move to cc; otherwise the fixed addresses are the recipients and cc stays
        // empty.
        if (!TextUtils.isEmpty(resort.getGeneral().getEmail())) {
            cc = to;
            to = resort.getGeneral().getEmail();
        }
        String emailSubject = context.getString(R.string.email_subject_report_data);
        // The body holds the current time, the resort id and name ("n/a" when empty) and the
        // subject argument; the mail subject itself always comes from a string resource.
        String emailBody = context.getString(R.string.email_content, new Date(), TextUtils.isEmpty(resort.getId()) ? "n/a" : resort.getId(), TextUtils.isEmpty(resort.getName()) ? "n/a" : resort.getName(), subject);
        Uri mailUri = Uri.parse(String.format("mailto:%s?subject=%s&body=%s&cc=%s", Uri.encode(to), Uri.encode(emailSubject), Uri.encode(emailBody), TextUtils.isEmpty(cc) ? "" : cc));
        Intent sendMailIntent = new Intent(Intent.ACTION_VIEW);
        sendMailIntent.setData(mailUri);
        try {
            context.startActivity(sendMailIntent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "could not launch activity to write mail");
        }
    }
    //endregion

    //region REALM
    public static String getLocalizedName(String language, RealmList<KeyValueString> names) {
        // Tries the entry whose key equals the language, then the "en" entry; returns an empty
        // string when neither exists or the found value is null.
        KeyValueString keyValueString = names.where().equalTo("key", language).findFirst();
        if (keyValueString == null) {
            // default to english
            keyValueString = names.where().equalTo("key", "en").findFirst();
        }
        return keyValueString != null && keyValueString.getValue() != null ? keyValueString.getValue() : "";
    }
    //endregion

    public static void openUrl(Context context, String url, UrlClickListener listener) {
        Intent browseIntent = new Intent(Intent.ACTION_VIEW);
        browseIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        if (!url.startsWith("http")) {
            url = String.format("http://%s", url);
        }
        Uri webpage = Uri.parse(url);
        browseIntent.setData(webpage);
        try {
            context.startActivity(browseIntent);
            // The listener runs only after the activity starts without an exception.
            if (listener != null) {
                listener.onClick();
            }
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "could not launch activity to open link");
        }
    }
}
