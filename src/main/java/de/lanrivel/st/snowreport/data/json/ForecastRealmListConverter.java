/*
 * Turns a JSON array of forecasts into a RealmList. Each element passes through the context to the
 * Forecast converter, and source order is kept.
 */
package de.lanrivel.st.snowreport.data.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import de.lanrivel.st.snowreport.data.Forecast;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class ForecastRealmListConverter implements JsonDeserializer<RealmList<Forecast>> {
    @Override
    public RealmList<Forecast> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<Forecast> forecasts = new RealmList<>();
        JsonArray forecastsJson = json.getAsJsonArray();
        for(JsonElement forecastJson : forecastsJson) {
            Forecast forecast = context.deserialize(forecastJson, Forecast.class);
            // Null means the Forecast converter rejected the entry, so an array of three with one
            // missing temperature yields a list of two.
            if(forecast != null) {
                forecasts.add(forecast);
            }
        }

        return forecasts;
    }
}
