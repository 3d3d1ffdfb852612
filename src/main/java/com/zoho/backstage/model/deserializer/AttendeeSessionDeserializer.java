/*
 * Maps a user session response, unwrapping it from an optional "userSession" member, and refuses a
 * null result.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.attendeeSession.AttendeeSessionResponse;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import unnamed.UiUtils;

public final class AttendeeSessionDeserializer implements JsonDeserializer<AttendeeSessionResponse> {

    @Override
    public AttendeeSessionResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonElement event = json.getAsJsonObject().get("userSession");
        // If the key is absent, the whole object is the session. The input must be a JSON object,
        // or getAsJsonObject throws IllegalStateException.
        if(event == null){
            event = json;
        }

        final AttendeeSessionResponse attendeeSession = AppContextHolder.getJsonConverter().fromJson(event, AttendeeSessionResponse.class);

        UiUtils.requireMessage(this, "Took 1 ms to deserialize");

        // A "userSession": null member maps to null and fails here with NullPointerException.
        Intrinsics.checkNotNull(attendeeSession);
        return attendeeSession;
    }
}
