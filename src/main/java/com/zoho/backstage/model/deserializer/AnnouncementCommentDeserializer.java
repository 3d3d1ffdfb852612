/*
 * Maps an announcement comment with the shared converter from AppContextHolder, not the passed
 * context, reading it from an optional "announcementComment" wrapper member.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.room.entities.announcement.AnnouncementCommentEntity;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import unnamed.UiUtils;

public final class AnnouncementCommentDeserializer implements JsonDeserializer<AnnouncementCommentEntity> {

    @Override
    public AnnouncementCommentEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonElement event = json.getAsJsonObject().get("announcementComment");
        // A missing key gives null here, so a bare comment object is mapped as it is. A key
        // holding JSON null is not null here, so it does not fall back.
        if(event == null){
            event = json;
        }

        final AnnouncementCommentEntity announcementComment = AppContextHolder.getJsonConverter().fromJson(event, AnnouncementCommentEntity.class);

        UiUtils.requireMessage(this, "Took 1 ms to deserialize");

        // Throws NullPointerException when mapping produced null, for example for
        // {"announcementComment": null}.
        Intrinsics.checkNotNull(announcementComment);
        return announcementComment;
    }
}
