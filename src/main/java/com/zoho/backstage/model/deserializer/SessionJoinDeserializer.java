package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

/**
 * Reads a room join's details, bare or inside the "joinSessionDetails" envelope.
 */
public final class SessionJoinDeserializer implements JsonDeserializer<JoinSessionDetailsResponse> {
    @Override
    public JoinSessionDetailsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonElement joinSessionDetails = json.getAsJsonObject().get("joinSessionDetails");
        if (joinSessionDetails == null) {
            joinSessionDetails = json;
        }
        return AppContextHolder.getJsonConverter().fromJson(joinSessionDetails, JoinSessionDetailsResponse.class);
    }
}
