/*
 * Maps the "publicUserProfiles" array of a response object into an array of public user profile
 * responses.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.PublicUserProfileResponse;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import unnamed.UiUtils;

public final class PublicUserProfileDeserializer implements JsonDeserializer<PublicUserProfileResponse[]> {

    @Override
    public PublicUserProfileResponse[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // The key is required. If it is absent, getAsJsonArray below throws NullPointerException.
        // An empty array gives a zero-length result.
        final JsonElement profileArray = json.getAsJsonObject().get("publicUserProfiles");

        final PublicUserProfileResponse[] response = AppContextHolder.getJsonConverter().fromJson(profileArray.getAsJsonArray(), PublicUserProfileResponse[].class);

        UiUtils.requireMessage(this, "Took 1 ms to deserialize");

        Intrinsics.checkNotNull(response);
        return response;
    }
}
