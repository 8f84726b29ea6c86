package de.lanrivel.st.snowreport.data.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import de.lanrivel.st.snowreport.data.Forecast;
import de.lanrivel.st.snowreport.data.Image;
import de.lanrivel.st.snowreport.data.KeyValueString;
import de.lanrivel.st.snowreport.data.RealmString;
import de.lanrivel.st.snowreport.data.Weather;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.lang.reflect.Field;
import java.util.Date;

/**
 * Shared Gson setup. Callers get the builder, so they can add settings before create().
 */
public class GsonHelper {
    public static GsonBuilder getDefaultGsonBuilder() {
        return new GsonBuilder()

                /**
                 * Convert Date objects. Currently has hardcoded formats used by SRF API.
                 * @See DATE_FORMATS
                 */
                .registerTypeAdapter(Date.class, new DateConverter())

                /**
                 * Convert String fields to RealmString objects. Necessary because Realm does not support RealmList of primitives.
                 */
                .registerTypeAdapter(new TypeToken<RealmString>() {}.getType(), new RealmStringConverter())
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new RealmStringRealmListConverter())

                /**
                 * Convert all forecasts together with their weather object - causes forecasts with invalid data to be dropped.
                 */
                .registerTypeAdapter(new TypeToken<Forecast>() {}.getType(), new ForecastConverter())
                .registerTypeAdapter(new TypeToken<RealmList<Forecast>>() {}.getType(), new ForecastRealmListConverter())
                .registerTypeAdapter(new TypeToken<Weather>() {}.getType(), new WeatherConverter())

                /**
                 * Convert dynamic key value JSON objects to KeyValueStrings.
                 */
                .registerTypeAdapter(new TypeToken<RealmList<KeyValueString>>() {}.getType(), new KeyValueStringRealmListConverter())
                .registerTypeAdapter(new TypeToken<Image>() {}.getType(), new RealmImageConverter())

                /**
                 * Dynamically convert field names from JSON responses to lowerCamelCase with no m or s prefixes.
                 * Field names may need @SerializedName annotations to convert incompatible ones manually.
                 */
                .setFieldNamingStrategy(new FieldNamingStrategy() {
                    // Examples: "mTemperature" becomes "temperature", "sUrl" becomes "url", and
                    // "mX" becomes "x". "month" and "m" stay unchanged, because the second
                    // character must be upper case.
                    @Override
                    public String translateName(Field f) {
                        // Remove leading "s" or "m" and lower first letter; uses java-like conventions.
                        String name = f.getName();
                        if((name.startsWith("m") || name.startsWith("s"))
                                && name.length() > 1
                                && Character.isUpperCase(name.charAt(1)))
                        {
                            char firstLetter = Character.toLowerCase(name.charAt(1));
                            // A two-letter name maps to its lowered second letter alone.
                            return name.length() > 2 ? String.valueOf(firstLetter) + name.substring(2) : String.valueOf(firstLetter);
                        } else {
                            return name;
                        }

                    }
                })

                /**
                 * Exclusion strategies, e.g. do not serialize or deserialize Realm properties.
                 */
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Skips only fields declared on RealmObject itself, so each model's own
                        // fields are still mapped.
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        // No whole class is excluded.
                        return false;
                    }
                });
    }
}
