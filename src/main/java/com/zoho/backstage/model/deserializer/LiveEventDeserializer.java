package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.eventDetails.networkResponse.LiveEventResponse;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import unnamed.JsonValue;

public final class LiveEventDeserializer implements JsonDeserializer<LiveEventResponse> {
    @Override
    public LiveEventResponse deserialize(JsonValue json, Type typeOfT, JsonDeserializationContext context) {
        // Only the first element of the "liveEvent" array is used. A missing key throws
        // NullPointerException here.
        final JsonValue event = json.getAsJsonObject().get("liveEvent").getAsJsonArray().getFirst();

        return AppContextHolder.getGson().fromJson(event, LiveEventResponse.class);
    }
}
