/*
 * Maps a JSON object with arbitrary keys to a RealmList of key-value pairs and back. Deserializing
 * keeps the object's entry order and converts each value through the context as a String.
 * Serializing rebuilds one object from the pairs.
 */
package de.lanrivel.st.snowreport.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import de.lanrivel.st.snowreport.data.KeyValueString;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Convert dynamic maps to key value list of strings.
 */
public class KeyValueStringRealmListConverter
        implements JsonDeserializer<RealmList<KeyValueString>>,
                    JsonSerializer<RealmList<KeyValueString>>
{

    @Override
    public RealmList<KeyValueString> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<KeyValueString> strings = new RealmList<>();
        JsonObject objectJson = json.getAsJsonObject();
        // For example {"de":"Schnee","en":"Snow"} becomes two entries, de to Schnee and then en to
        // Snow.
        for(Map.Entry<String, JsonElement> keyValue : objectJson.entrySet()) {
            KeyValueString keyValueString = new KeyValueString();
            keyValueString.setKey(keyValue.getKey());
            keyValueString.setValue(context.<String>deserialize(keyValue.getValue(), String.class));
            strings.add(keyValueString);
        }
        return strings;
    }

    @Override
    public JsonElement serialize(RealmList<KeyValueString> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        for(KeyValueString string : src) {
            // JsonObject.add replaces an existing member, so if two pairs share a key only the
            // later value is written.
            json.add(string.getKey(), context.serialize(string.getValue()));
        }
        return json;
    }
}
