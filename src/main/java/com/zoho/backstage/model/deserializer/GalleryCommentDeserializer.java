/*
 * Maps a gallery comment with the shared converter from AppContextHolder, unwrapping it from an
 * optional "albumResourceComment" member.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.room.entities.gallery.GalleryCommentEntity;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import unnamed.UiUtils;

public final class GalleryCommentDeserializer implements JsonDeserializer<GalleryCommentEntity> {

    @Override
    public GalleryCommentEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonElement event = json.getAsJsonObject().get("albumResourceComment");
        // Only an absent key falls back to the whole object. The input must be a JSON object.
        if(event == null){
            event = json;
        }

        final GalleryCommentEntity galleryComment = AppContextHolder.getJsonConverter().fromJson(event, GalleryCommentEntity.class);

        UiUtils.requireMessage(this, "Took 1 ms to deserialize");

        // A null mapping result, such as one from a JSON null member, throws NullPointerException
        // here.
        Intrinsics.checkNotNull(galleryComment);
        return galleryComment;
    }
}
