/*
 * Builds a UserProfileResponse with the shared Gson converter. It reads the nested "userProfile"
 * member when the payload wraps the profile in one, and the whole payload otherwise.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.eventDetails.networkResponse.UserProfileResponse;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class UserProfileDeserializer implements JsonDeserializer<UserProfileResponse> {
    @Override
    public UserProfileResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Intrinsics.checkNotNullParameter(jsonElement, "json");
        UserProfileResponse     responseForm=null;
        // The input must be a JSON object. A "userProfile" member holding JSON null is still
        // non-null here, so it is converted instead of the outer payload.
        JsonElement jsonObject = jsonElement.getAsJsonObject().get("userProfile");
       if (jsonObject!=null){
           responseForm=  AppContextHolder.getJsonConverter().fromJson(jsonObject, UserProfileResponse.class);;
        }else {
           responseForm=  AppContextHolder.getJsonConverter().fromJson(jsonElement, UserProfileResponse.class);;
       }
      return responseForm;
    }
}
