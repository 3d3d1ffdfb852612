/*
 * Maps a session registration response, taking the "sessionRegistration" member when present and
 * otherwise the whole object.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.sessionRegistration.SessionRegistrationResponse;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class SessionRegistrationDeserializer implements JsonDeserializer<SessionRegistrationResponse> {
    @Override
    public SessionRegistrationResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonElement sessionRegistration = json.getAsJsonObject().get("sessionRegistration");
        // Only a missing key falls back to the root. The input must be a JSON object, and a JSON
        // null member gives a null result.
        if (sessionRegistration == null) {
            sessionRegistration = json;
        }
        return AppContextHolder.getJsonConverter().fromJson(sessionRegistration, SessionRegistrationResponse.class);
    }
}
