package com.zoho.backstage.model.discussions;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

/**
 * Custom GSON deserializer for [Channel].
 *
 * Unwraps a `privateChannel` envelope when present, otherwise reads the JSON as the channel itself.
 */
public final class ChannelDeserializer implements JsonDeserializer<Channel> {

    @Override
    public Channel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {


        // Only the presence of the key decides whether the envelope is used. The input must be a
        // JSON object.
        JsonElement privateChannel = json.getAsJsonObject().get("privateChannel");
        JsonElement jsonObject = privateChannel != null ? privateChannel : json;
        Channel data = (Channel)AppContextHolder.getGson().fromJson(jsonObject,Channel.class);
        return data;

    }
}
