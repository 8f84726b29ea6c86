/*
 * Builds a Forecast from one JSON object, but only when temperatureCelsius and conditionCode are
 * both JSON numbers. Otherwise it returns null, which the list converter uses to drop the entry.
 * The date goes through the context, so the registered Date converter parses it.
 */
package de.lanrivel.st.snowreport.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import de.lanrivel.st.snowreport.data.Forecast;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Custom GSON converter for forecast object in json response.
 */
public class ForecastConverter implements JsonDeserializer<Forecast> {

    @Override
    public Forecast deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject infoObject = json.getAsJsonObject();

        JsonElement tmp = infoObject.get("temperatureCelsius");

        if(tmp == null || !isNumeric(tmp)) {
            return null;
        }
        float temperatureCelsius = tmp.getAsFloat();

        // tmp is reused here, so after this check it holds the condition code read below. A quoted
        // value such as "3" fails isNumeric and discards the whole forecast.
        tmp = infoObject.get("conditionCode");
        if(tmp == null || !isNumeric(tmp)) {
            return null;
        }

        Forecast forecast = new Forecast();
        forecast.setDate(context.<Date>deserialize(infoObject.get("date"), Date.class));
        forecast.setTemperatureCelsius(temperatureCelsius);
        forecast.setConditionCode(tmp.getAsInt());
        return forecast;
    }

    private static boolean isNumeric(JsonElement json) {
        return json instanceof JsonPrimitive && ((JsonPrimitive) json).isNumber();
    }
}
