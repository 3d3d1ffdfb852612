package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.sessionRegistration.SessionRegistrationResponse;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import unnamed.JsonValue;

public final class SessionRegistrationDeserializer implements JsonDeserializer<SessionRegistrationResponse> {
    @Override
    public SessionRegistrationResponse deserialize(JsonValue json, Type typeOfT, JsonDeserializationContext context) {
        JsonValue sessionRegistration = json.getAsJsonObject().get("sessionRegistration");
        if (sessionRegistration == null) {
            sessionRegistration = json;
        }
        return AppContextHolder.getGson().fromJson(sessionRegistration, SessionRegistrationResponse.class);
    }
}
