/*
 * Converts between a JSON array of strings and a RealmList of RealmString wrappers. In both
 * directions each element is handed to the context, so the RealmString converter does the actual
 * wrapping and unwrapping. This class only walks the array and keeps element order.
 */
package de.lanrivel.st.snowreport.data.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import de.lanrivel.st.snowreport.data.RealmString;

import io.realm.RealmList;

import java.lang.reflect.Type;

/**
 * Convert String[] fields to RealmString RealmList objects.
 * This is necessary because Realm does not support RealmList of primitives.
 */
public class RealmStringRealmListConverter
        implements JsonDeserializer<RealmList<RealmString>>,
        JsonSerializer<RealmList<RealmString>>
{
    @Override
    public RealmList<RealmString> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmString> strings = new RealmList<>();
        // Input that is not a JSON array makes getAsJsonArray throw.
        JsonArray stringArrayJson = json.getAsJsonArray();
        for(JsonElement stringJson : stringArrayJson) {
            // For example ["red","blue"] gives two RealmString entries in that order, and
            // serializing that list gives back the same array.
            strings.add(context.<RealmString>deserialize(stringJson, RealmString.class));
        }
        return strings;
    }

    @Override
    public JsonElement serialize(RealmList<RealmString> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonArray jsonArray = new JsonArray();
        for(RealmString string : src) {
            jsonArray.add(context.serialize(string));
        }
        return jsonArray;
    }
}
