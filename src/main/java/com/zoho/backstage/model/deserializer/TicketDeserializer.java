/*
 * Reshapes a raw ticket JSON object in place, then hands it to the app's shared Gson converter to
 * build a TicketResponse. The event id from "eventTicketingLookups" is copied onto the root and
 * onto "eventTicketMetaDetails". The first "ticketSettings" element replaces that array, and the
 * first "ticketContainers" element is added as "ticketContainer". Each ticket class gets the
 * translations whose "ticketClass" equals its "id". getAsJsonObject returns the same object it is
 * called on, so the converter sees the edited tree, and the caller's tree is edited too.
 */
package com.zoho.backstage.model.deserializer;

import com.zoho.backstage.model.eventDetails.networkResponse.ticket.TicketResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppContextHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import unnamed.UiUtils;

public final class TicketDeserializer implements JsonDeserializer<TicketResponse> {
    @Override
    public TicketResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        Intrinsics.checkNotNullParameter(jsonElement, "json");
        Intrinsics.checkNotNullParameter(type, "typeOfT");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "context");
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // A missing "eventTicketingLookups" or "event" member fails here with a
        // NullPointerException, so both are required.
        String eventId=jsonObject.get("eventTicketingLookups").getAsJsonObject().get("event").getAsString();
        jsonObject.addProperty("eventId",eventId);
        // "eventTicketMetaDetails" is also required. If the lookups hold event "42", both the root
        // and the meta details end up with eventId "42".
        jsonObject.get("eventTicketMetaDetails").getAsJsonObject().addProperty("eventId",eventId);
        // A non-empty "ticketSettings" array is replaced by its leading object
        JsonElement ticketSettings = jsonObject.get("ticketSettings");
        if (ticketSettings != null && ticketSettings instanceof JsonArray) {
            JsonArray asJsonArray = ticketSettings.getAsJsonArray();
            // The ternary yields null for an empty array, so only arrays with at least one element
            // go on; an empty array is left in place unchanged.
            if ((asJsonArray.size() < 1 ? null : asJsonArray) != null) {
                JsonElement settingsElement = asJsonArray.get(0);
                if (settingsElement != null && settingsElement instanceof JsonObject) {
                    // Only the first element is kept and the rest are dropped. A first element
                    // that is not an object leaves the array as it was.
                    jsonObject.add("ticketSettings",settingsElement.getAsJsonObject());
                }
            }
        }
        // A non-empty "ticketContainers" array is exposed as a single "ticketContainer" object
        JsonElement ticketContainers = jsonObject.get("ticketContainers");
        if (ticketContainers != null && ticketContainers instanceof JsonArray) {
            JsonArray containersArray = ticketContainers.getAsJsonArray();
            if ((containersArray.size() < 1 ? null : containersArray) != null) {
                JsonElement containerElement = containersArray.get(0);
                if (containerElement != null && containerElement instanceof JsonObject) {
                    // The original "ticketContainers" array stays on the object next to the new
                    // "ticketContainer" member.
                    jsonObject.add("ticketContainer",containerElement.getAsJsonObject());
                }
            }
        }
        JsonElement ticketClasses = jsonObject.get("ticketClasses");
        JsonElement ticketTranslations = jsonObject.get("ticketClassTranslations");
        // "ticketClasses" must be present or this throws a NullPointerException, and
        // getAsJsonObjects then requires it to be an array of objects.
        Intrinsics.checkNotNull(ticketClasses);
        // Attach to each ticket class the translations that reference its id
        for (JsonObject ticketClass : getAsJsonObjects(ticketClasses)) {
            JsonArray translations;
           if (ticketTranslations!=null) {
               // The whole translation list is rebuilt and scanned for every ticket class, so cost
               // grows with classes times translations.
               Iterable<JsonObject> translationObjects = getAsJsonObjects(ticketTranslations);
               List<JsonObject> matching = new ArrayList<>();
               for (JsonObject translation : translationObjects) {
                   JsonElement ticketClassValue = translation.get("ticketClass");
                   String resId = ticketClassValue instanceof JsonElement ? ticketClassValue.getAsString() : null;
                   JsonElement idValue = ticketClass.get("id");
                   String cId = idValue instanceof JsonElement ? idValue.getAsString() : null;
                   // areEqual counts two nulls as equal, so a translation with no "ticketClass" is
                   // attached to a class with no "id".
                   if (Intrinsics.areEqual(resId,cId)) {
                       matching.add(translation);
                   }
               }
                translations = toJsonArray(matching);
           }else {
               translations = null;
           }

            // A matching class gets an array, possibly empty. When "ticketClassTranslations" is
            // absent, the null is stored by Gson as a JSON null member.
            ticketClass.add("translations",translations);

        }

        // jsonElement is the same object edited above, so the converted response includes every
        // added member.
        TicketResponse response = AppContextHolder.getJsonConverter().fromJson(jsonElement, TicketResponse.class);
        UiUtils.requireMessage(this, "Took " + 1 + " ms to deserialize");
        Intrinsics.checkNotNull(response);
        return response  ;
    }

    /**
     * Throws if the value is not an array or any item is not an object. JsonArray is an Iterable
     * but not a Collection, so the initial capacity falls back to 10.
     */
    private final List<JsonObject> getAsJsonObjects(JsonElement jsonValue) {
        Iterable<JsonElement> elements = jsonValue.getAsJsonArray();
        ArrayList<JsonObject> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
        Iterator<JsonElement> it = elements.iterator();
        while (it.hasNext()) {
            JsonElement item = it.next();
            result.add(item.getAsJsonObject());
        }
        return result;
    }


    /**
     * Null entries become JsonNull instead of being skipped, so the output array keeps the input's
     * length and positions.
     */
    private  final JsonArray toJsonArray(List<? extends JsonElement> list) {
        JsonArray array = new JsonArray();
        for (JsonElement element : list) {
            if (element == null) {
               element = JsonNull.INSTANCE;
            }
            array.add(element);
        }
        return array;
    }

}
