/*
 * Builds network table models by joining each entry of "networkTables" with its translation from
 * "networkTableTranslations". The translated name is copied into the table JSON before that JSON
 * is mapped. The input tree is changed in place, and the output follows the order of the tables
 * array.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.onAir.NetworkTablesResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class NetworkTablesDeserializer implements JsonDeserializer<NetworkTablesResponse> {
    @Override
    public NetworkTablesResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        final ArrayList<NetworkTables> tablesArrayList = new ArrayList<>();

        // Null input yields an empty response. Otherwise both arrays must be present, or
        // getAsJsonArray throws.
        if (json == null) return new NetworkTablesResponse(tablesArrayList);

        final JsonArray tableArray = json.getAsJsonObject().get("networkTables").getAsJsonArray();
        final JsonArray tableTranslationArray = json.getAsJsonObject().get("networkTableTranslations").getAsJsonArray();

        if (tableArray.size() > 0) {
            for (final JsonElement tableJson : tableArray) {

                // translation whose "networkTable" matches this table's id
                JsonElement tableTranslation = null;
                for (final JsonElement translation : tableTranslationArray) {
                    // Ids are compared with equals on the JSON elements, and the first matching
                    // translation wins.
                    if (Intrinsics.areEqual(tableJson.getAsJsonObject().get("id"), translation.getAsJsonObject().get("networkTable"))) {
                        tableTranslation = translation;
                        break;
                    }
                }
                // A table without a matching translation throws NullPointerException here, which
                // aborts the whole response.
                Intrinsics.checkNotNull(tableTranslation);
                // Example: {"id":7} with translation {"networkTable":7,"name":"Lounge"} becomes
                // {"id":7,"name":"Lounge"}, and any earlier name is overwritten.
                tableJson.getAsJsonObject().addProperty("name", tableTranslation.getAsJsonObject().get("name").getAsString());
                final NetworkTables table = AppContextHolder.getJsonConverter().fromJson(tableJson, NetworkTables.class);
                tablesArrayList.add(table);
            };
        }
        return new NetworkTablesResponse(tablesArrayList);
    }
}
