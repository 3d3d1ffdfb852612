package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;

import java.lang.reflect.Type;

import unnamed.AppContextHolder;
import kotlin.Pair;
import unnamed.DisposableManager;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import unnamed.JsonObjectValue;
import unnamed.JsonValue;
import kotlin.collections.CollectionsKt;

/**
 * Takes the first element of several arrays and passes each to DisposableManager.add with root,
 * under a singular key. All of this happens before root itself is mapped.
 */
public final class EventDetailsResponseDeserializer implements JsonDeserializer<EventDetailsResponse> {

    @Override
    public EventDetailsResponse deserialize(JsonValue json, Type typeOfT, JsonDeserializationContext context) {

        final JsonObjectValue root = json.getAsJsonObject();
        // events, portals, eventMetas and liveEvents are required. A missing key makes
        // getAsJsonArray run on null and throw.
        final JsonValue event = CollectionsKt.first(root.getElement("events").getAsJsonArray());
        DisposableManager.add(root, new Pair("event", event));
        final JsonValue portal = CollectionsKt.first(root.getElement("portals").getAsJsonArray());
        DisposableManager.add(root, new Pair("portal", portal));
        final JsonValue eventMeta = CollectionsKt.first(root.getElement("eventMetas").getAsJsonArray());
        DisposableManager.add(root, new Pair("eventMeta", eventMeta));
        final JsonValue liveEvent = CollectionsKt.first(root.getElement("liveEvents").getAsJsonArray());
        DisposableManager.add(root, new Pair("liveEvent", liveEvent));

        // The next three arrays are optional. Nothing is added when the key is absent or the array
        // has no first element.
        final JsonValue socialHandles = root.getElement("eventSocialHandles");
        if (socialHandles != null) {
            final JsonValue socialHandle = CollectionsKt.firstOrNull(socialHandles.getAsJsonArray());
            if (socialHandle != null) {
                DisposableManager.add(root, new Pair("eventSocialHandle", socialHandle));
            }
        }

        final JsonValue settings = root.getElement("sponsorshipSettings");
        if (settings != null) {
            final JsonValue sponsorshipSetting = CollectionsKt.firstOrNull(settings.getAsJsonArray());
            if (sponsorshipSetting != null) {
                DisposableManager.add(root, new Pair("sponsorshipSetting", sponsorshipSetting));
            }
        }

        final JsonValue webinars = root.getElement("webinars");
        if (webinars != null) {
            final JsonValue webinar = CollectionsKt.firstOrNull(webinars.getAsJsonArray());
            if (webinar != null) {
                DisposableManager.add(root, new Pair("webinar", webinar));
            }
        }

        // This runs after every add call, so the mapping sees root as those calls left it.
        return AppContextHolder.getGson().fromJson(root, EventDetailsResponse.class);
    }
}
