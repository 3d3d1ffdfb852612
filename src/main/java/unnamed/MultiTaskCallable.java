/*
 * One Callable class serves many tasks: the index fixed at construction selects a branch in call,
 * and value is cast to the type that branch expects. Pairing an index with the wrong kind of value
 * fails with ClassCastException only when call runs. Branches range from returning the value
 * unchanged, to building a JSON request body from profile edits, to formatting event dates, to
 * loading a user profile from the database.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import android.app.Activity;
import android.view.View;

import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.eventDetails.networkResponse.UserProfileResponse;
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.webrtc.TextureBufferImpl;
import kotlin.Pair;
import com.google.gson.Gson;

public final class MultiTaskCallable implements Callable {
    /**
     * Selects the branch in call: 0 to 12 have their own cases, and any other value takes the
     * default branch, which formats a VisitedEventEntity.
     */
    public final int index;
    public final Object value;

    public MultiTaskCallable(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object call() {


        int i = this.index;
        Object argument = this.value;
        switch (i) {
            // Hands the queued request to the shared RequestProcessor and returns its result.
            case 0:
                QueuedRequest queuedRequest = (QueuedRequest) argument;
                return RequestProcessor.INSTANCE.process(queuedRequest);
            // Cases 1 and 7 return the value unchanged; the cast is the only work they do.
            case 1:
                return (CallResult) argument;
            case 2:
                return EmojiShortcodes.replaceShortcodes((CharSequence) argument);
            case 3:
                    return Observable2.create(new IndexedAction(21, (View) argument));
            case 4:
                // Wraps the activity in an AppUpdateCallback with selector 2, inside a
                // DeferredTask that also has selector 2.
                AppUpdateCallback appUpdateCallback = new AppUpdateCallback(2,((Activity) argument));
                return new DeferredTask(2, appUpdateCallback);
            case 5:
                ByteArrayInputStream stream = (ByteArrayInputStream) argument;
                return StreamDecoder.decode(stream, null);
            case 6:
                return new ContentTask((ContentContext) argument);
            case 7:
                final String str = (String) argument;
                return str;
            case 8:
                // Builds the JSON body for the edited user profile.
                final UserProfileEditor userProfileEditor = (UserProfileEditor)argument;
                String name = UserProfileEditor.trimmedValue(userProfileEditor.nameState);
                String lastName = UserProfileEditor.trimmedValue(userProfileEditor.lastNameState);
                String telephone = UserProfileEditor.trimmedValue(userProfileEditor.telephoneState);
                String alternateTelephone = UserProfileEditor.trimmedValue(userProfileEditor.alternateTelephoneState);
                String designation = UserProfileEditor.trimmedValue(userProfileEditor.designationState);
                String company = UserProfileEditor.trimmedValue(userProfileEditor.companyState);
                String address = UserProfileEditor.trimmedValue(userProfileEditor.addressState);
                String description = UserProfileEditor.trimmedValue(userProfileEditor.descriptionState);
                String skillsValue = (String) userProfileEditor.skillsState.get();
                // Skills are read directly rather than through trimmedValue, and a null value
                // becomes an empty string.
                String skills = skillsValue == null ? "" : skillsValue;
                Pair[] pairs = new Pair[1];
                String facebook = UserProfileEditor.trimmedValue(userProfileEditor.facebookState);
                String twitter = UserProfileEditor.trimmedValue(userProfileEditor.twitterState);
                String linkedin = UserProfileEditor.trimmedValue(userProfileEditor.linkedinState);
                String webUrl = UserProfileEditor.trimmedValue(userProfileEditor.webUrlState);
                String telegram = UserProfileEditor.trimmedValue(userProfileEditor.telegramState);
                String medium = UserProfileEditor.trimmedValue(userProfileEditor.mediumState);
                // Arguments are positional; the slots not edited here receive null, false or a
                // fixed int.
                final UserProfileResponse userProfileResponse = new UserProfileResponse(null,null,null,null,
                        facebook,
                        twitter,
                        webUrl,
                        linkedin,
                        medium,
                        telegram,
                        null,false,
                        userProfileEditor.profileKey,
                        lastName,
                        name,
                        company,
                        designation,
                        description,
                        skills,
                        telephone,
                        alternateTelephone,
                        address,
                        false,false,false,null,62917647,null);
                // The profile is serialised with the shared Gson instance, parsed back into a
                // JSONObject and nested under "userProfile", giving a body of the form
                // {"userProfile": {...}}.
                Object gsonValue = AppContextHolder.gson.getValue();
                String string = ((Gson) gsonValue).toJson(userProfileResponse);
                JSONObject object = UiUtils.parseJsonOrThrow(string);
                pairs[0] = new Pair("userProfile",object);
                return UiUtils.toJsonRequestBody(AppUtilsKt.buildJsonObject(pairs));
            case 9:
                // Formats the event in its own time zone as the date range, a space and the start
                // time in 12-hour form, using the device's default language; TimeZone.getTimeZone
                // returns GMT for an ID it does not recognise.
                PortalEventMetaEntity portalEventMeta = ((PortalEventHolder)argument).eventMeta;
                String eventStartDate = portalEventMeta.getStartDate();
                String eventEndDate = portalEventMeta.getEndDate();
                String timeZoneId = portalEventMeta.getTimezone();
                String localeCode = Locale.getDefault().getLanguage();
                StringBuffer sb = new StringBuffer();
                TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
                DateTime startDateTime = DateTimeUtils.fromUtcString(eventStartDate, timeZone);
                String dateRange = DateTimeUtils.formatDateRange(startDateTime, DateTimeUtils.fromUtcString(eventEndDate, timeZone), localeCode);
                sb.append(dateRange).append(" ").append(DateTimeUtils.formatTime12Hour(startDateTime, localeCode));
                String joined = sb.toString();
                // Locale.ROOT keeps the upper-casing independent of the device locale, so rules
                // such as Turkish dotted i do not alter the text.
                return joined.toUpperCase(Locale.ROOT);
            case 10:
                SessionJoinActivity sessionJoinActivity = (SessionJoinActivity) argument;
                // The lookup key is keyPrefix concatenated with keySuffix; a missing row yields an
                // empty UserProfileEntity, so this branch never returns null.
                UserProfileEntity userProfile = sessionJoinActivity.database.userProfileDao()
                        .findByKey(sessionJoinActivity.keyPrefix().concat(sessionJoinActivity.keySuffix()));

                return userProfile == null
                        ? new UserProfileEntity() : userProfile;
            case 11:
                return TextureBufferImpl.a(((TextureBufferImpl)argument));
            case 12:
                UnifiedSessionJoinActivity unifiedSessionJoinActivity = (UnifiedSessionJoinActivity) argument;
                // Same lookup as case 10, for the unified join activity, with the same
                // empty-entity fallback.
                UserProfileEntity userProfile2 = unifiedSessionJoinActivity.database.userProfileDao()
                        .findByKey(unifiedSessionJoinActivity.keyPrefix().concat(unifiedSessionJoinActivity.keySuffix()));

                return userProfile2 == null
                        ? new UserProfileEntity() : userProfile2;
            default:
                // Same date formatting as case 9, but it uses the event's own language and then
                // appends the time zone's long display name.
                VisitedEventEntity event = (VisitedEventEntity) argument;
                String eventStartDate2 = event.getStartDate();
                String eventEndDate2 = event.getEndDate();
                String timeZoneId2 = event.getTimezone();
                String languageCode = event.getLanguage();

                StringBuffer v = new StringBuffer();
                TimeZone timeZone2 = TimeZone.getTimeZone(timeZoneId2);
                DateTime timeZoneddStartDate = DateTimeUtils.fromUtcString(eventStartDate2, timeZone2);
               DateTime newEventEndDate = DateTimeUtils.fromUtcString(eventEndDate2, timeZone2);
                String eventDates = DateTimeUtils.formatDateRange(timeZoneddStartDate, newEventEndDate, languageCode);
                String eventTime = DateTimeUtils.formatTime12Hour(timeZoneddStartDate, languageCode);
                v.append(eventDates);
                v.append(" ");
                v.append(eventTime);
                // Only the date and time part is upper-cased; the zone name appended after it
                // keeps its own case.
                String dateTime = v.toString().toUpperCase(Locale.ROOT);
                StringBuffer result = new StringBuffer(dateTime).append(" ");
                Locale locale;
                // A null language selects LocaleDefaults.fallbackLocale for the zone name only;
                // the formatting above still receives the null code.
                if (languageCode != null) {
                    locale = new Locale(languageCode);
                } else {
                    locale = LocaleDefaults.fallbackLocale;
                }
                // daylight=false asks for the standard-time name, so it does not switch to the
                // daylight name during summer.
                String timeZoneName = TimeZone.getTimeZone(timeZoneId2).getDisplayName(false, TimeZone.LONG, locale);
                result.append(timeZoneName);
                return result.toString();
        }
    }
}
