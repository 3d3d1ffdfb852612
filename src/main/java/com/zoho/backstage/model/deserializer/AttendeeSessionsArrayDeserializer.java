/*
 * Maps the "userSessions" array of a response object into an array of session responses.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.attendeeSession.AttendeeSessionResponse;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import unnamed.UiUtils;

public final class AttendeeSessionsArrayDeserializer implements JsonDeserializer<AttendeeSessionResponse[]> {

    @Override
    public AttendeeSessionResponse[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // The key is required. If it is absent, get returns null and getAsJsonArray throws
        // NullPointerException, and a non-array value throws IllegalStateException. An empty array
        // gives a zero-length result.
        final JsonArray array = json.getAsJsonObject().get("userSessions").getAsJsonArray();

        final AttendeeSessionResponse[] attendeeSessionResponse = AppContextHolder.getJsonConverter().fromJson(array, AttendeeSessionResponse[].class);

        UiUtils.requireMessage(this, "Took 1 ms to deserialize");

        Intrinsics.checkNotNull(attendeeSessionResponse);
        return attendeeSessionResponse;
    }
}
