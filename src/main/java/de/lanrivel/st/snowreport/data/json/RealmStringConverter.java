/*
 * Wraps one JSON value as a RealmString when reading, and writes the inner value back as a plain
 * JSON value so the wrapper never appears in the JSON.
 */
package de.lanrivel.st.snowreport.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import de.lanrivel.st.snowreport.data.RealmString;

import java.lang.reflect.Type;

/**
 * Convert String fields to RealmString objects.
 * This is necessary because Realm does not support RealmList of primitives.
 */
public class RealmStringConverter implements JsonDeserializer<RealmString>, JsonSerializer<RealmString> {
    @Override
    public RealmString deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmString string = new RealmString();
        // getAsString also accepts numbers and booleans and gives their text, so 5 becomes "5". A
        // JSON object is rejected with an exception.
        string.setValue(json.getAsString());
        return string;
    }

    @Override
    public JsonElement serialize(RealmString src, Type typeOfSrc, JsonSerializationContext context) {
        return context.serialize(src.getValue());
    }
}
