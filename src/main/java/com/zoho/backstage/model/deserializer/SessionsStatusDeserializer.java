package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.onAir.SessionStatusResponse;

import java.lang.reflect.Type;

import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public final class SessionsStatusDeserializer implements JsonDeserializer<SessionStatusResponse> {
    @Override
    public SessionStatusResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        SessionStatusResponse response = null;
        try {
            // A lenient parser is built on each call instead of the shared Gson, so loosely formed
            // input is accepted. Any exception, including json not being an object, is rethrown with its cause.
            GsonBuilder config = new GsonBuilder();
            config.setLenient();
            response = config
                    .create()
                    .fromJson(json.getAsJsonObject(), SessionStatusResponse.class);
        } catch (Exception e) {
            throw new JsonParseException("Could not parse session status response", e);
        }
        Intrinsics.checkNotNull(response);
        return response;
    }
}
