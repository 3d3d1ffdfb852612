/*
 * Maps an announcement, reading it from the "announcement" member when present and otherwise from
 * the whole object.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.room.entities.announcement.AnnouncementEntity;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class AnnouncementDeserializer implements JsonDeserializer<AnnouncementEntity> {
    @Override
    public AnnouncementEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonElement event = json.getAsJsonObject().get("announcement");
        // Only an absent key falls back to the root. A JSON null member maps to a null result,
        // which is returned without any check.
        if(event == null){
            event = json;
        }
        return AppContextHolder.getJsonConverter().fromJson(event, AnnouncementEntity.class);
    }
}
