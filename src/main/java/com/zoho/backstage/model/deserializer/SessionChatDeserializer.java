/*
 * Turns a top-level array of chat records into Msg objects. Each Msg is parsed from the JSON text
 * held in the record's "msg" string and then given the record's time and message id.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.onAir.ChatsResponse;
import com.zoho.backstage.model.onAir.Msg;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.AppContextHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class SessionChatDeserializer implements JsonDeserializer<ChatsResponse> {

    @Override
    public ChatsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        final ArrayList<Msg> messages = new ArrayList<>();

        // Null input yields an empty message list.
        if (json == null) {
            return new ChatsResponse(messages);
        }

        final JsonArray msgArray = json.getAsJsonArray();
        if (msgArray.size() > 0) {

            for (final JsonElement item : msgArray) {
                // "msg" holds JSON as a string, for example
                // {"msg":"{...}","time":"t1","msgid":"m1"}, so it is parsed from text. Time and
                // msgid are then set from the outer record, overriding any such values in the
                // inner JSON.
                final Msg msg = AppContextHolder.getJsonConverter().fromJson(item.getAsJsonObject().get("msg").getAsString(), Msg.class);
                msg.setTime(item.getAsJsonObject().get("time").getAsString());
                msg.setMsgid(item.getAsJsonObject().get("msgid").getAsString());
                messages.add(msg);
            }
        }
        return new ChatsResponse(messages);
    }
}
