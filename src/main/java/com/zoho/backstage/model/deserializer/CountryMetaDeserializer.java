/*
 * Maps a top-level JSON array of country entries, one element at a time, into Countries objects
 * and wraps the list in a CountryMetaResponse in input order.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.onAir.Countries;
import com.zoho.backstage.model.onAir.CountryMetaResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class CountryMetaDeserializer implements JsonDeserializer<CountryMetaResponse> {

    @Override
    public CountryMetaResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // The root must be an array, not an object. An empty array gives a response with an empty
        // list.
        final Iterable<JsonElement> metas = json.getAsJsonArray();
        List<Countries> countries = new ArrayList<>();
        for (final JsonElement item : metas) {

            countries.add(AppContextHolder.getJsonConverter().fromJson(item, Countries.class));
        }

        return new CountryMetaResponse(countries);
    }
}
