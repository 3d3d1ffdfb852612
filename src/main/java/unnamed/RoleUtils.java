/*
 * Static helpers that map an event participant to a displayed role and its colour, resolve
 * site-localised messages, pick a country domain suffix and choose a fallback avatar. getRoleName
 * reads the module type and id lists from AppPreferenceStore and OnAirCache, runs speaker, sponsor
 * and session-speaker DAO queries, and returns localised string resources. getRoleColor matches
 * those same strings back to a colour, so both must resolve strings in the same locale. getMessage
 * resolves keys from the site template and caches hits in SiteDataHolder; both role methods use it
 * for the booth host label.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.zoho.backstage.R;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.site.Languages;
import com.zoho.backstage.model.site.LocaleValues;
import com.zoho.backstage.model.site.Messages;
import com.zoho.backstage.model.site.SiteTemplate;
import com.zoho.backstage.model.site.Value;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.speaker.SpeakerEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class RoleUtils {

    /**
     * context supplies both the localised role strings that str is compared against and the
     * resulting colour.
     */
    public static final int getRoleColor(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Colour groups: cornflower blue for the cornflower role, co-host, booth host, booth
        // member and exhibitor sponsor. Ocean green for the three speaker labels, and valencia for
        // visitor sponsor and visitor. true_v for the true-V role, and cerise for anything else. A
        // null booth-host message never equals str, and str itself must be non-null because equals
        // is called on it.
        return str.equals(ConferenceRole.CORNFLOWER_ROLE) ? context.getColor(R.color.cornflower_blue) : str.equals(context.getString(R.string.co_host)) ? context.getColor(R.color.cornflower_blue) : str.equals(getMessage("lbl.booth.host")) ? context.getColor(R.color.cornflower_blue) : str.equals(context.getString(R.string.booth_member_bo)) ? context.getColor(R.color.cornflower_blue) : str.equals(context.getString(R.string.exhibitor_sponsor)) ? context.getColor(R.color.cornflower_blue) : str.equals(context.getString(R.string.speaker)) ? context.getColor(R.color.ocean_green) : str.equals(context.getString(R.string.visitor_speaker)) ? context.getColor(R.color.ocean_green) : str.equals(context.getString(R.string.event_speaker)) ? context.getColor(R.color.ocean_green) : str.equals(context.getString(R.string.visitor_sponsor)) ? context.getColor(R.color.valencia) : str.equals(context.getString(R.string.visitor)) ? context.getColor(R.color.valencia) : str.equals(ConferenceRole.TRUE_V_ROLE) ? context.getColor(R.color.true_v) : context.getColor(R.color.cerise);
    }

    /**
     * Returns the first matching label for profile str in event str2, checked in a fixed order per
     * module type. The order matters because one profile can appear in several lists. For example,
     * a sponsor who is also an event speaker is labelled as a speaker.
     */
    public static final String getRoleName(Context context, String str, String str2) {
        boolean z;
        boolean z2;
        boolean z3;
        Object obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "profileId");
        Intrinsics.checkNotNullParameter(str2, "eventId");
        // The attendee label is the result for a missing or unknown module type, and for a profile
        // that matches no list.
        String string = context.getString(R.string.attendee);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        BackstageDatabase backstageDatabaseB = DatabaseProvider.getDatabase();
        Set set = AppPreferenceStore.trustedDomains;
        String moduleType = AppPreferenceStore.getModuleType();
        if (moduleType == null) {
            return string;
        }
        // Dispatches on the module type's hash and confirms each branch with equals, so a
        // colliding string still falls back to the attendee label.
        int iHashCode = moduleType.hashCode();
        if (iHashCode != -2107260771) {
            if (iHashCode != -1860626249) {
                // Networking order: event team member, event speaker, sponsor, booth member, then
                // attendee.
                if (iHashCode != 6869748 || !moduleType.equals("NETWORKING")) {
                    return string;
                }
                // A null questionFeedback list counts as no match.
                ArrayList arrayList = OnAirCache.questionFeedback;
                if (arrayList != null && arrayList.contains(str)) {
                    String string2 = context.getString(R.string.event_team_member);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    return string2;
                }
                // Linear scan of every speaker of event str2, comparing each speaker's user
                // profile with str. The loop stops at the first match.
                ArrayList listJ = DatabaseProvider.getDatabase().speakerDao().getSpeakers(str2);
                z = false;
                Iterator it = listJ.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(((SpeakerEntity) it.next()).getUserProfile(), str)) {
                        z = true;
                        break;
                    }
                }
                if (z) {
                    String string3 = context.getString(R.string.event_speaker);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    return string3;
                }
                if (DatabaseProvider.getDatabase().sponsorDao().findByUserProfile(str) != null) {
                    String string4 = context.getString(R.string.sponsor);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    return string4;
                }
                // Membership in sessionNotes makes the profile a booth member. An empty list skips
                // the scan and yields the attendee label, the same as no match.
                ArrayList sessionNotes = OnAirCache.sessionNotes;
                if (!sessionNotes.isEmpty()) {
                    Iterator it2 = sessionNotes.iterator();
                    while (it2.hasNext()) {
                        if (Intrinsics.areEqual((String) it2.next(), str)) {
                            String string5 = context.getString(R.string.booth_member);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            return string5;
                        }
                    }
                    return string;
                }
                return string;
            }
            // Exhibitors order: booth host first. Next, members of trackLists, labelled exhibitor
            // sponsor or booth member. Then event team member. Otherwise a visitor label, refined
            // to visitor speaker or visitor sponsor.
            if (!moduleType.equals("EXHIBITORS")) {
                return string;
            }
            String string6 = context.getString(R.string.visitor);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            // A profile equal to OnAirCache.profileId is the booth host. String.valueOf turns a
            // missing message into the text "null".
            if (str.equals(OnAirCache.profileId)) {
                return String.valueOf(getMessage("lbl.booth.host"));
            }
            ArrayList arrayList2 = OnAirCache.trackLists;
            // Booth members who also have a sponsor record are labelled exhibitor sponsor rather
            // than booth member.
            if (arrayList2.contains(str)) {
                if (DatabaseProvider.getDatabase().sponsorDao().findByUserProfile(str) != null) {
                    String string7 = context.getString(R.string.exhibitor_sponsor);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    return string7;
                }
                String string8 = context.getString(R.string.booth_member_bo);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                return string8;
            }
            ArrayList arrayList3 = OnAirCache.questionFeedback;
            if (arrayList3 != null && arrayList3.contains(str)) {
                String string9 = context.getString(R.string.event_team_member);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                return string9;
            }
            ArrayList listJ2 = DatabaseProvider.getDatabase().speakerDao().getSpeakers(str2);
            z2 = false;
            Iterator it3 = listJ2.iterator();
            while (it3.hasNext()) {
                if (Intrinsics.areEqual(((SpeakerEntity) it3.next()).getUserProfile(), str)) {
                    z2 = true;
                    break;
                }
            }
            // Speaker is checked before sponsor here, matching the order used in the other
            // branches.
            if (z2) {
                string6 = context.getString(R.string.visitor_speaker);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            } else if (DatabaseProvider.getDatabase().sponsorDao().findByUserProfile(str) != null) {
                string6 = context.getString(R.string.visitor_sponsor);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            } else if (OnAirCache.trackLists.contains(str)) {
                string6 = context.getString(R.string.other_booth_member);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            }
            return string6;
        }
        // Sessions order: host, session speaker, co-host, event team member, event speaker,
        // sponsor, booth member, then attendee.
        if (!moduleType.equals("SESSIONS")) {
            return string;
        }
        if (str.equals(OnAirCache.profileId)) {
            String string10 = context.getString(R.string.host);
            Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
            return string10;
        }
        // Session speakers are loaded for the session id from AppPreferenceStore.getJoinSessionId.
        // The match is on the profile entity's id, not on a user-profile field.
        ArrayList list = backstageDatabaseB.sessionSpeakerDao().getSessionSpeakers(AppPreferenceStore.getJoinSessionId());
        if (!list.isEmpty()) {
            Iterator it4 = list.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it4.next();
                if (Intrinsics.areEqual(((UserProfileEntity) obj).getId(), str)) {
                    break;
                }
            }
            if (((UserProfileEntity) obj) != null) {
                String string11 = context.getString(R.string.speaker);
                Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                return string11;
            }
        }
        // Membership in roomSessions makes the profile a co-host. A null list counts as no match.
        ArrayList arrayList4 = OnAirCache.roomSessions;
        if (arrayList4 != null && arrayList4.contains(str)) {
            String string12 = context.getString(R.string.co_host);
            Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
            return string12;
        }
        ArrayList arrayList5 = OnAirCache.questionFeedback;
        if (arrayList5 != null && arrayList5.contains(str)) {
            String string13 = context.getString(R.string.event_team_member);
            Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
            return string13;
        }
        // From here on, the same event-wide checks as the networking branch run in the same order.
        ArrayList listJ3 = DatabaseProvider.getDatabase().speakerDao().getSpeakers(str2);
        z3 = false;
        Iterator it5 = listJ3.iterator();
        while (it5.hasNext()) {
            if (Intrinsics.areEqual(((SpeakerEntity) it5.next()).getUserProfile(), str)) {
                z3 = true;
                break;
            }
        }
        if (z3) {
            String string14 = context.getString(R.string.event_speaker);
            Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
            return string14;
        }
        if (DatabaseProvider.getDatabase().sponsorDao().findByUserProfile(str) != null) {
            String string15 = context.getString(R.string.sponsor);
            Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
            return string15;
        }
        ArrayList sessionNotes2 = OnAirCache.sessionNotes;
        if (!sessionNotes2.isEmpty()) {
            Iterator it6 = sessionNotes2.iterator();
            while (it6.hasNext()) {
                if (Intrinsics.areEqual((String) it6.next(), str)) {
                    String string16 = context.getString(R.string.booth_member);
                    Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                    return string16;
                }
            }
            return string;
        }
        return string;
    }

    /**
     * Maps a region code, case-insensitively, to a domain suffix. au and cn get a "com." prefix,
     * and ae, ca, eu, in, jp and sa map to themselves. Every other code, us included, gives "com".
     * Example: "AU" lowercases to "au" and returns "com.au".
     */
    public static final String getCountryDomain(String str) {
        // Locale.ROOT keeps lowercasing independent of the device locale, so locale-specific case
        // rules cannot alter a code such as "IN".
        String strToLowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
        // The hashCode switch only narrows the candidates. Each case still confirms with equals,
        // and breaks to the "com" default otherwise.
        switch (strToLowerCase.hashCode()) {
            case 3108:
                if (strToLowerCase.equals("ae")) {
                    return "ae";
                }
                break;
            case 3124:
                if (strToLowerCase.equals("au")) {
                    return "com.au";
                }
                break;
            case 3166:
                if (strToLowerCase.equals("ca")) {
                    return "ca";
                }
                break;
            case 3179:
                if (strToLowerCase.equals("cn")) {
                    return "com.cn";
                }
                break;
            case 3248:
                if (strToLowerCase.equals("eu")) {
                    return "eu";
                }
                break;
            case 3365:
                if (strToLowerCase.equals("in")) {
                    return "in";
                }
                break;
            case 3398:
                if (strToLowerCase.equals("jp")) {
                    return "jp";
                }
                break;
            case 3662:
                if (strToLowerCase.equals("sa")) {
                    return "sa";
                }
                break;
            case 3742:
                strToLowerCase.equals("us");
                break;
            default:
                break;
        }
        return "com";
    }

    /**
     * Resolves message key str in three steps: SiteDataHolder's messageCache, then the site
     * template under the user's language, then the site template under the default language.
     * Returns null when nothing matches.
     */
    public static final String getMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "messageKey");
        // The cache key is the message key alone, so a hit returns whichever language was cached
        // first and skips the database read.
        Object obj = SiteDataHolder.getInstance().messageCache.get(str);
        if (obj != null) {
            return (String) obj;
        }
        // The language id comes from the user details row keyed by StringHelper.concat of event id
        // and portal id. When that row has none, AppPreferenceStore.getLanguageId is used.
        String strK = StringHelper.concat(EventData.getInstance().getEventId(), EventData.getInstance().getPortalId());
        String strI = DatabaseProvider.getDatabase().userDetailsDao().getLanguageId(strK);
        if (strI == null) {
            Set set = AppPreferenceStore.trustedDomains;
            strI = AppPreferenceStore.getLanguageId();
        }
        SiteTemplate siteTemplateB = SiteDataHolder.getInstance().siteTemplate;
        String value = null;
        if (siteTemplateB != null) {
            Iterable messages = siteTemplateB.getMessages();
            if (messages != null) {
                Iterator it = messages.iterator();
                // Takes the first message whose key equals str. obj is reset to null when none
                // matches, so the earlier cache lookup value does not leak through.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((Messages) obj).getKey(), str)) {
                        break;
                    }
                }
                Messages messages2 = (Messages) obj;
                if (messages2 != null) {
                    Value value2 = messages2.getValue();
                    if (value2 != null) {
                        Iterable<LocaleValues> localeValues = value2.getLocaleValues();
                        if (localeValues != null) {
                            for (LocaleValues localeValues2 : localeValues) {
                                // The first locale value with the user's language id wins.
                                if (Intrinsics.areEqual(localeValues2.getLanguageId(), strI)) {
                                    value = localeValues2.getValue();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a non-null text found under the user's language is stored in messageCache.
        if (value != null) {
            SiteDataHolder.getInstance().messageCache.put(str, value);
            return value;
        }
        // Fall back to the site's default language; this result is not cached
        String id = null;
        // The first language flagged isDefault supplies the id. If none is flagged, id stays null,
        // and only a locale value whose language id is also null can match below.
        Iterable languages = SiteDataHolder.getInstance().languages;
        if (languages != null) {
            Iterator it2 = languages.iterator();
            while (it2.hasNext()) {
                Languages languages2 = (Languages) it2.next();
                if (languages2.isDefault()) {
                    id = languages2.getId();
                    break;
                }
            }
        }
        SiteTemplate siteTemplateB2 = SiteDataHolder.getInstance().siteTemplate;
        if (siteTemplateB2 != null) {
            Iterable messages4 = siteTemplateB2.getMessages();
            if (messages4 != null) {
                Object found = null;
                Iterator it3 = messages4.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (Intrinsics.areEqual(((Messages) next2).getKey(), str)) {
                        found = next2;
                        break;
                    }
                }
                Messages messages3 = (Messages) found;
                if (messages3 != null) {
                    Value value3 = messages3.getValue();
                    if (value3 != null) {
                        Iterable<LocaleValues> localeValues3 = value3.getLocaleValues();
                        if (localeValues3 != null) {
                            for (LocaleValues localeValues4 : localeValues3) {
                                if (Intrinsics.areEqual(localeValues4.getLanguageId(), id)) {
                                    value = localeValues4.getValue();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // value is still null here when neither language has an entry for the key.
        return value;
    }

    /**
     * Picks one of 12 anonymous avatar drawables for index i, treating i as 1-based and wrapping
     * around. Examples: 1 gives ic_anon_1, and 12 becomes 0, which gives ic_anon_12. 13 becomes 1
     * and gives ic_anon_1, and 0 also gives ic_anon_12.
     */
    public static final Drawable getAnonDrawable(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        // List order defines which avatar each index gets, so reordering or adding entries changes
        // every mapping.
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(Integer.valueOf(R.drawable.ic_anon_1));
        arrayList.add(Integer.valueOf(R.drawable.ic_anon_2));
        arrayList.add(Integer.valueOf(R.drawable.ic_anon_3));
        arrayList.add(Integer.valueOf(R.drawable.ic_anon_4));
        arrayList.add(Integer.valueOf(R.drawable.ic_anon_5));
        arrayList.add(Integer.valueOf(R.drawable.ic_anon_6));
        arrayList.add(Integer.valueOf(R.drawable.ic_anon_7));
        arrayList.add(Integer.valueOf(R.drawable.ic_anon_8));
        arrayList.add(Integer.valueOf(R.drawable.ic_anon_9));
        arrayList.add(Integer.valueOf(R.drawable.ic_anon_10));
        arrayList.add(Integer.valueOf(R.drawable.ic_anon_11));
        arrayList.add(Integer.valueOf(R.drawable.ic_anon_12));
        if (i >= arrayList.size()) {
            i %= arrayList.size();
        }
        // floorMod keeps the index within 0..11 even for i of 0 or below. For example, -1 gives
        // floorMod(-2, 12) = 10.
        int i2 = Math.floorMod(i - 1, arrayList.size());
        Log.d("key:randomm", String.valueOf(i2));
        Resources resources = context.getResources();
        int iIntValue = arrayList.get(i2).intValue();
        // The null theme argument loads the drawable without applying any theme.
        return resources.getDrawable(iIntValue, null);
    }
}
