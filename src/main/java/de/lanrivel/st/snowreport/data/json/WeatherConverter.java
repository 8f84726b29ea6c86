/*
 * Builds a Weather object field by field from one JSON object. Integer fields are read directly
 * and fall back to VALUE_INVALID when absent or null. Dates, the forecast list and the url are
 * passed to the context, so the registered Date and forecast list converters handle them.
 */
package de.lanrivel.st.snowreport.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import de.lanrivel.st.snowreport.data.Forecast;
import de.lanrivel.st.snowreport.data.Weather;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Date;

public class WeatherConverter implements JsonDeserializer<Weather> {
    /**
     * Integer.MIN_VALUE marks a missing number so that it cannot be confused with a real reading
     * of zero.
     */
    public static final int VALUE_INVALID = Integer.MIN_VALUE;

    /**
     * Built from a TypeToken so it keeps the Forecast type argument. Gson looks up adapters by
     * full type, and only this form matches the registered list converter.
     */
    private static final Type TYPE_FORECASTS = new TypeToken<RealmList<Forecast>>(){}.getType();

    @Override
    public Weather deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject infoObject = json.getAsJsonObject();

        Weather weather = new Weather();
        weather.setAvalancheRiskLevel(extractIntegerForKey("avalancheRiskLevel", infoObject));
        weather.setAvalancheInfoDate(context.<Date>deserialize(infoObject.get("avalancheInfoDate"), Date.class));
        weather.setLastSnowfallArenaDate(context.<Date>deserialize(infoObject.get("lastSnowfallArenaDate"), Date.class));
        weather.setLastSnowfallResortDate(context.<Date>deserialize(infoObject.get("lastSnowfallResortDate"), Date.class));
        weather.setSnowDepthArenaHighCm(extractIntegerForKey("snowDepthArenaHighCm", infoObject));
        weather.setSnowDepthResortCm(extractIntegerForKey("snowDepthResortCm", infoObject));
        weather.setNewSnowDepthArenaHighCm(extractIntegerForKey("newSnowDepthArenaHighCm", infoObject));
        weather.setNewSnowDepthResortCm(extractIntegerForKey("newSnowDepthResortCm", infoObject));
        weather.setConditionCodeSnow(extractIntegerForKey("conditionCodeSnow", infoObject));

        weather.setForecasts(context.<RealmList<Forecast>>deserialize(infoObject.get("forecasts"), TYPE_FORECASTS));
        weather.setUrl(context.<String>deserialize(infoObject.get("srf_url"), String.class));
        return weather;
    }

    private static int extractIntegerForKey(String key, JsonObject json) {
        JsonElement jsonElement = json.get(key);
        // A numeric string such as "42" is parsed to 42, while a non-numeric string throws
        // NumberFormatException out of deserialize.
        return jsonElement == null || jsonElement.isJsonNull() ? VALUE_INVALID : jsonElement.getAsInt();
    }
}
