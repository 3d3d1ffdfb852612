/*
 * Builds poll models from "onAirRoomPolls". Each poll is marked answered or not, depending on
 * whether "onAirRoomPollResults" holds a result for it, and that result's form data is copied in
 * before mapping. Polls keep their input order, and the input JSON is modified in place.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.onAir.OnAirPollsResponse;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonNull;
import com.google.gson.JsonElement;

public final class PollsDeserializer implements JsonDeserializer<OnAirPollsResponse> {

    @Override
    public OnAirPollsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        final ArrayList<OnAirRoomPolls> onAirRoomPolls = new ArrayList<>();

        // Null input yields a response with an empty list.
        if (json == null) {
            return new OnAirPollsResponse(onAirRoomPolls);
        }

        // Both keys must be present, or getAsJsonArray throws NullPointerException.
        final JsonArray pollsArray = json.getAsJsonObject().get("onAirRoomPolls").getAsJsonArray();
        final JsonArray pollResultsArray = json.getAsJsonObject().get("onAirRoomPollResults").getAsJsonArray();

        if (pollsArray.size() > 0) {

            for (final JsonElement pollJson : pollsArray) {

                // result whose "onAirRoomPoll" matches this poll's id
                JsonElement pollResult = null;
                for (final JsonElement result : pollResultsArray) {
                    // The first result whose "onAirRoomPoll" equals the poll's "id" wins, and
                    // later duplicates are ignored.
                    if (Intrinsics.areEqual(pollJson.getAsJsonObject().get("id"), result.getAsJsonObject().get("onAirRoomPoll"))) {
                        pollResult = result;
                        break;
                    }
                }
                // Example: poll {"id":3} with result {"onAirRoomPoll":3,"formData":[...]} gets
                // isPollAnswered true and formDatas set to that array. With no match, the poll
                // gets only isPollAnswered false.
                if (pollResult != null && !(pollResult instanceof JsonNull)) {
                    pollJson.getAsJsonObject().add("isPollAnswered", new JsonPrimitive(Boolean.TRUE));
                    pollJson.getAsJsonObject().add("formDatas", pollResult.getAsJsonObject().get("formData"));
                } else {
                    pollJson.getAsJsonObject().add("isPollAnswered", new JsonPrimitive(Boolean.FALSE));
                }

                final OnAirRoomPolls poll = AppContextHolder.getJsonConverter().fromJson(pollJson, OnAirRoomPolls.class);
                onAirRoomPolls.add(poll);
            }
        }

        return new OnAirPollsResponse(onAirRoomPolls);
    }
}
