/*
 * Prepares an event details payload whose parts arrive as arrays and then maps the prepared root
 * with the shared converter from AppContextHolder. Four arrays are required and three are
 * optional. The root object is modified in place, and mapping runs only after every step above, so
 * its result depends on all of them.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import kotlin.Pair;
import unnamed.JsonObjectUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import kotlin.collections.CollectionsKt;

/**
 * Takes the first element of several arrays and passes each to JsonObjectUtils.add with root,
 * under a singular key. All of this happens before root itself is mapped.
 */
public final class EventDetailsResponseDeserializer implements JsonDeserializer<EventDetailsResponse> {

    @Override
    public EventDetailsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        final JsonObject root = json.getAsJsonObject();
        // The keys events, portals, eventMetas and liveEvents are required. A missing key throws
        // NullPointerException, and an empty array makes first throw NoSuchElementException.
        final JsonElement event = CollectionsKt.first(root.get("events").getAsJsonArray());
        JsonObjectUtils.add(root, new Pair("event", event));
        final JsonElement portal = CollectionsKt.first(root.get("portals").getAsJsonArray());
        JsonObjectUtils.add(root, new Pair("portal", portal));
        final JsonElement eventMeta = CollectionsKt.first(root.get("eventMetas").getAsJsonArray());
        JsonObjectUtils.add(root, new Pair("eventMeta", eventMeta));
        final JsonElement liveEvent = CollectionsKt.first(root.get("liveEvents").getAsJsonArray());
        JsonObjectUtils.add(root, new Pair("liveEvent", liveEvent));

        // The three later arrays are optional. A missing key or an empty array skips the pair, for
        // example "webinars": [] adds no "webinar". A JSON null value is not skipped, and
        // getAsJsonArray throws on it.
        final JsonElement socialHandles = root.get("eventSocialHandles");
        if (socialHandles != null) {
            final JsonElement socialHandle = CollectionsKt.firstOrNull(socialHandles.getAsJsonArray());
            if (socialHandle != null) {
                JsonObjectUtils.add(root, new Pair("eventSocialHandle", socialHandle));
            }
        }

        final JsonElement settings = root.get("sponsorshipSettings");
        if (settings != null) {
            final JsonElement sponsorshipSetting = CollectionsKt.firstOrNull(settings.getAsJsonArray());
            if (sponsorshipSetting != null) {
                JsonObjectUtils.add(root, new Pair("sponsorshipSetting", sponsorshipSetting));
            }
        }

        final JsonElement webinars = root.get("webinars");
        if (webinars != null) {
            final JsonElement webinar = CollectionsKt.firstOrNull(webinars.getAsJsonArray());
            if (webinar != null) {
                JsonObjectUtils.add(root, new Pair("webinar", webinar));
            }
        }

        return AppContextHolder.getJsonConverter().fromJson(root, EventDetailsResponse.class);
    }
}
