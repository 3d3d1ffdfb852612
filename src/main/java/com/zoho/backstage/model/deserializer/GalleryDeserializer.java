/*
 * Maps a gallery entity, reading an optional "albumResource" wrapper or, when there is none, the
 * whole object.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.room.entities.gallery.GalleryEntity;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class GalleryDeserializer implements JsonDeserializer<GalleryEntity> {
    @Override
    public GalleryEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Mapping uses the converter from AppContextHolder, not the passed context. A JSON null
        // member yields a null return.
        final Gson gson = AppContextHolder.getJsonConverter();
        JsonElement event = json.getAsJsonObject().get("albumResource");
        if(event == null){
            event = json;
        }
        return gson.fromJson(event, GalleryEntity.class);
    }
}
