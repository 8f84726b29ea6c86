/*
 * Converts JSON date strings to Date values and back for Gson. Reading tries a per-thread array of
 * three patterns in order and returns the first that parses; writing always uses the first, full
 * timestamp pattern. Every pattern reads and writes in CET.
 */
package de.lanrivel.st.snowreport.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Custom GSON converter for date objects in json response.
 */
public class DateConverter implements JsonDeserializer<Date>, JsonSerializer<Date> {
    /**
     * Provide some empty / not changing date that can be checked for.
     */
    public static final Date FALLBACK = new Date(0);

    /**
     * Order matters! FIRST DEFAULT. SimpleDateFormat is not thread-safe, so each thread gets its
     * own set.
     */
    private static final ThreadLocal<SimpleDateFormat[]> DATE_FORMATS = new ThreadLocal<SimpleDateFormat[]>() {
        @Override
        protected SimpleDateFormat[] initialValue() {
            // Runs lazily on a thread's first get, so each thread builds its own array once and
            // reuses it afterwards.
            return initDateFormatters();
        }
    };

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String dateString = json.getAsString();
        // Blank text yields null instead of a parse failure.
        if(dateString.isEmpty()) {
            return null;
        }
        // Order matters because parse need not consume the whole text, so the date-only pattern
        // would also match the start of a full timestamp. A bare time such as 10:30 fails the
        // first two patterns and becomes that time on the epoch day in CET.
        for(SimpleDateFormat dateFormat : DATE_FORMATS.get()) {
            try {
                return dateFormat.parse(dateString);
            } catch (ParseException e) {
                // ignore and continue
            }
        }
        // Unmatched text is logged and null is returned, so one bad date does not abort the whole
        // response.
        System.err.println(String.format("Unparseable date %s", json.getAsString()));
        return null;
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(DATE_FORMATS.get()[0].format(src));
    }

    private static SimpleDateFormat[] initDateFormatters() {
        SimpleDateFormat[] dateFormats = new SimpleDateFormat[] {
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"),
            new SimpleDateFormat("yyyy-MM-dd"),
            new SimpleDateFormat("HH:mm")
        };
        TimeZone timeZone = TimeZone.getTimeZone("CET");
        for(SimpleDateFormat dateFormat : dateFormats) {
            dateFormat.setTimeZone(timeZone);
        }

        return dateFormats;
    }
}
