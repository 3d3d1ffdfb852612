package com.zoho.backstage.model.discussions;

import com.zoho.backstage.room.entities.discussions.ChannelEntity;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

/**
 * Custom GSON deserializer for [ChannelEntity].
 *
 * Unwraps a `privateChannel` envelope when present, otherwise reads the JSON as the channel itself.
 */
public final class ChannelDeserializer implements JsonDeserializer<ChannelEntity> {

    @Override
    public ChannelEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {


        // Only the presence of the key decides whether the envelope is used. The input must be a
        // JSON object.
        JsonElement privateChannel = json.getAsJsonObject().get("privateChannel");
        JsonElement jsonObject = privateChannel != null ? privateChannel : json;
        return AppContextHolder.getJsonConverter().fromJson(jsonObject,ChannelEntity.class);

    }
}
