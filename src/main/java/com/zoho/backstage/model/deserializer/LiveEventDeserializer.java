/*
 * Maps the first entry of the "liveEvent" array of a response object into a LiveEventResponse.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.eventDetails.networkResponse.LiveEventResponse;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class LiveEventDeserializer implements JsonDeserializer<LiveEventResponse> {
    @Override
    public LiveEventResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Only index 0 is read, so later entries are ignored. An empty array throws
        // IndexOutOfBoundsException, and a missing key throws NullPointerException.
        final JsonElement event = json.getAsJsonObject().get("liveEvent").getAsJsonArray().get(0);

        return AppContextHolder.getJsonConverter().fromJson(event, LiveEventResponse.class);
    }
}
