/*
 * Builds event meta entities from one of two response shapes, chosen by AppConfig.appType. Outside
 * the portal app, the "liveEventInfo" array maps straight to entities. In the portal app, each
 * "liveEventMetas" item's meta.event is mapped and then completed by hand. The added fields are
 * the id, the title from the default-language translation, venue fields and a zip code, an event
 * URL, and a status from the event's dates against the current time.
 */
package com.zoho.backstage.model.deserializer;

import android.net.Uri;

import com.zoho.backstage.model.eventDetails.networkResponse.VenueTranslation;
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

import unnamed.AppContextHolder;
import unnamed.AppType;
import unnamed.ConferenceRole;
import hirondelle.date4j.DateTime;
import unnamed.DateTimeUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import kotlin.text.StringsKt;
import unnamed.AppConfig;

public final class PortalEventMetaDeserializer implements JsonDeserializer<PortalEventMetaEntity[]> {

    @Override
    public PortalEventMetaEntity[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        PortalEventMetaEntity[] result;
        if(AppConfig.appType != AppType.PORTAL){
            JsonElement metas = json.getAsJsonObject().get("liveEventInfo");
            // A missing key throws NullPointerException. No further processing happens on this
            // path.
            result = AppContextHolder.getJsonConverter().fromJson(metas.getAsJsonArray(), PortalEventMetaEntity[].class);
        }
        else {
            JsonElement metas = json.getAsJsonObject().get("liveEventMetas");

            final ArrayList<PortalEventMetaEntity> portalEventMetaEntities = new ArrayList<>();

            for (final JsonElement item : metas.getAsJsonArray()) {

                final PortalEventMetaEntity portalEventMetaEntity = AppContextHolder.getJsonConverter().fromJson(item.getAsJsonObject().get("meta").getAsJsonObject().get("event"), PortalEventMetaEntity.class);

                // eventId is read from the event JSON and set explicitly, overriding whatever the
                // mapping put there.
                final String eventUid = item.getAsJsonObject().get("meta").getAsJsonObject().get("event").getAsJsonObject().get("eventId").getAsString();
                portalEventMetaEntity.setEventId(eventUid);
                // get Address
                final List<JsonElement> elements = item.getAsJsonObject().get("meta").getAsJsonObject().get("venueTranslation").getAsJsonArray().asList();
                VenueTranslation venueTranslation = null;
                // Every venue translation is mapped, but each one overwrites the last, so only the
                // final element is used. An empty array leaves venueTranslation null.
                for(JsonElement element : elements){
                    venueTranslation = AppContextHolder.getJsonConverter().fromJson(element, VenueTranslation.class);
                }

                // set Event Title
                String defLangCode = item.getAsJsonObject().get("meta").getAsJsonObject().get("event").getAsJsonObject().get("defaultLangCode").getAsString();
                JsonElement eventTranslation = null;
                for (JsonElement translation : item.getAsJsonObject().get("meta").getAsJsonObject().get("eventTranslation").getAsJsonArray()) {
                    // Picks the translation whose langCode equals the event's defaultLangCode. If
                    // none matches, checkNotNull below throws, and the whole result fails.
                    if (Intrinsics.areEqual(translation.getAsJsonObject().get("langCode").getAsString(), defLangCode)) {
                        eventTranslation = translation;
                        break;
                    }
                }
                Intrinsics.checkNotNull(eventTranslation);
                String title = eventTranslation.getAsJsonObject().get("name").getAsString();
                portalEventMetaEntity.setName(title);

                // With no venue translation, city and state become null and formattedVenue becomes
                // an empty string.
                portalEventMetaEntity.setCity(venueTranslation == null ? null : venueTranslation.getCity());
                portalEventMetaEntity.setState(venueTranslation == null ? null : venueTranslation.getState());
                portalEventMetaEntity.setFormattedVenue(venueTranslation == null || venueTranslation.getFormattedVenue() == null ? "" : venueTranslation.getFormattedVenue());
                // Splitting on commas with limit 0 applies no limit, so every comma-separated part
                // is kept.
                List<String> split = venueTranslation == null || venueTranslation.getFormattedVenue() == null ? null : StringsKt.split(venueTranslation.getFormattedVenue(), new String[]{","}, false, 0);

                //Setting zipcode
                if(split != null && !split.isEmpty()){
                    String lastString = split.get(split.size() - 1);
                    Intrinsics.checkNotNull(lastString);
                    // The trimmed last part becomes the zip code only if it is a whole or decimal
                    // number with an optional minus sign. For example, "1 Main St, Springfield,
                    // 62704" gives "62704", while "..., IL 62704" gives "". With no formatted
                    // venue this block is skipped, and zipcode keeps its mapped value.
                    String zipCode = (Pattern.compile("-?\\d+(\\.\\d+)?").matcher(StringsKt.trim(lastString).toString()).matches()) ? StringsKt.trim(lastString).toString() : "";
                    Intrinsics.checkNotNull(zipCode);
                    portalEventMetaEntity.setZipcode(zipCode);
                }

                //Setting event Uri
                Uri.Builder builder = new Uri.Builder();
                builder.scheme(ConferenceRole.scheme).encodedAuthority(portalEventMetaEntity.getDomainName()).appendPath(portalEventMetaEntity.getEventKey()).build();
                // The entity is added before eventUrl and status are set. The list holds the same
                // object, so those later setters still show in the result.
                portalEventMetaEntities.add(portalEventMetaEntity);
                portalEventMetaEntity.setEventUrl(builder.toString());

                // Setting Status
                TimeZone timeZone = TimeZone.getTimeZone(portalEventMetaEntity.getTimezone());
                int status = DateTimeUtils.getRangePosition(DateTimeUtils.fromUtcString(portalEventMetaEntity.getStartDate(), timeZone), DateTimeUtils.fromUtcString(portalEventMetaEntity.getEndDate(), timeZone), DateTime.now(timeZone));
                portalEventMetaEntity.setStatus(status);
            }
            // toArray with a zero-length array allocates a new array of the right size.
            result = portalEventMetaEntities.toArray(new PortalEventMetaEntity[0]);
        }

        Intrinsics.checkNotNull(result);
        return result;
    }
}
