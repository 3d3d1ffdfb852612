/*
 * Pulls the "userSessions" array out of a response object and converts it with the shared Gson
 * converter into an AttendeeSessionResponse array.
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
import com.google.gson.JsonParseException;
import unnamed.UiUtils;

public final class UserSessionDeserializer implements JsonDeserializer<AttendeeSessionResponse[]> {
    @Override
    public AttendeeSessionResponse[]   deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        Intrinsics.checkNotNullParameter(jsonElement, "json");
        Intrinsics.checkNotNullParameter(type, "typeOfT");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "context");
        // If "userSessions" is missing, this fails with a NullPointerException; if the value is
        // not an array, getAsJsonArray throws.
        JsonArray asJsonArray =jsonElement.getAsJsonObject().get("userSessions").getAsJsonArray();
       AttendeeSessionResponse[] response= AppContextHolder.getJsonConverter().fromJson(asJsonArray, AttendeeSessionResponse[].class);;
        UiUtils.requireMessage(this,"Took " + 1 + " ms to deserialize");
        // Throws if the converter returns null, so callers always get a non-null array, which is
        // empty when "userSessions" is empty.
        Intrinsics.checkNotNull(response);
       return  response;
    }
}
