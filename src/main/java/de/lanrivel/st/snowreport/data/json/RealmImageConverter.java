/*
 * Reads an Image from a JSON object. place and texts go through the context as String and
 * ImageTexts, and any member named by one of the four scale keys 1x to 4x becomes an entry in the
 * url list. All other members are ignored.
 */
package de.lanrivel.st.snowreport.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import de.lanrivel.st.snowreport.data.Image;
import de.lanrivel.st.snowreport.data.ImageTexts;
import de.lanrivel.st.snowreport.data.KeyValueString;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RealmImageConverter implements JsonDeserializer<Image> {
    private static final List<String>IMAGE_KEYS = Arrays.asList("1x", "2x", "3x", "4x");

    @Override
    public Image deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject objectJson = json.getAsJsonObject();
        Image image = new Image();

        image.setPlace(context.<String>deserialize(objectJson.get("place"), String.class));
        image.setTexts(context.<ImageTexts>deserialize(objectJson.get("texts"), ImageTexts.class));
        // The list is set before the loop, so an image without any usable scale key still gets an
        // empty list.
        image.setUrls(new RealmList<KeyValueString>());

        for(Map.Entry<String, JsonElement> keyValue : objectJson.entrySet()) {
            if(!IMAGE_KEYS.contains(keyValue.getKey())) {
                continue;
            }
            String value = context.<String>deserialize(keyValue.getValue(), String.class);
            // Missing or empty urls are skipped, so {"1x":"a.png","2x":""} yields only the 1x
            // entry. Entries follow the JSON member order, not the order of IMAGE_KEYS.
            if(value == null || value.isEmpty()) {
                continue;
            }
            KeyValueString keyValueString = new KeyValueString();
            keyValueString.setKey(keyValue.getKey());
            keyValueString.setValue(value);
            image.getUrls().add(keyValueString);
        }

        return image;
    }
}
