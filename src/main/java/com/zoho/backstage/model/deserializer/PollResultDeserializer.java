/*
 * Maps the "onAirRoomPollResults" member of a response object into poll results.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.onAir.OnAirRoomPollResults;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

public final class PollResultDeserializer implements JsonDeserializer<OnAirRoomPollResults> {

    @Override
    public OnAirRoomPollResults deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {

        // Null input returns null.
        if (json == null) return null;

        final JsonObject pollResultObject = json.getAsJsonObject();
        final JsonElement result = pollResultObject.get("onAirRoomPollResults");

        // If the key is absent, result is null, and Gson's fromJson returns null for a null
        // element, so the method returns null instead of throwing.
        return AppContextHolder.getJsonConverter().fromJson(result, OnAirRoomPollResults.class);
    }
}
