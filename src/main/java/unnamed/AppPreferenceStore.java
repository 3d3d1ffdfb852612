/*
 * Reads and writes app and user settings in Android SharedPreferences, with one static method per
 * key and no instance state. Each call fetches the Context from AppContextHolder and opens one of
 * three files by name. "UserDetails" holds user and session data, "Preferences" holds most flags
 * and ids, and "Event Key" holds a single flag. Getters return a fixed default when a key is
 * absent, and several pass that result through Kotlin's checkNotNull. Setters write with apply, so
 * a new value is visible to later reads in this process at once, while the disk write happens in
 * the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppPreferenceStore {
    /**
     * Kotlin's setOf builds this read-only set of three fixed strings once, when the class loads,
     * and keeps them in the order given. A contains lookup matches whole strings exactly, and one
     * entry carries a path after its host, so it matches only a string written in that same form.
     */
    public static final Set trustedDomains = SetsKt.setOf(new String[]{"youtube.com", "touchtour.theatro360.com", "portal.example/site/members"});

    public static String getAnonUserId() {
        // Every method fetches the Context and opens its file by name on each call. Android
        // returns one shared SharedPreferences instance per file name, so these repeated opens all
        // see the same in-memory values.
        Context context = AppContextHolder.getContext();
        // Mode 0 is MODE_PRIVATE. An absent id comes back as the empty string, so checkNotNull
        // below does not fire for a missing key.
        String str = context.getSharedPreferences("UserDetails", 0).getString("anon_user_id", "");
        Intrinsics.checkNotNull(str);
        return str;
    }

    public static String getExhibitorId() {
        Context context = AppContextHolder.getContext();
        // Returns a real null when nothing is stored, unlike the getters that default to the text
        // "null". setExhibitorId(null) removes the key, so it also leads back to null here.
        return context.getSharedPreferences("Preferences", 0).getString("exhibitorId", null);
    }

    public static boolean getFeedback() {
        Context context = AppContextHolder.getContext();
        return context.getSharedPreferences("Preferences", 0).getBoolean("feedback", false);
    }

    public static String getIdc() {
        Context context = AppContextHolder.getContext();
        // Falls back to "vendor" while nothing is stored under "IDC".
        String string = context.getSharedPreferences("Preferences", 0).getString("IDC", "vendor");
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Looks up one entry in a JSON object that is kept as text under "installation_ids". It
     * returns null when nothing is stored or when idcName is not a key. Gson reads the text into a
     * raw LinkedHashMap, so the value must be a JSON string: a stored number would come back as a
     * Double, and the String cast would throw ClassCastException. Example: stored text {"a":"x1"}
     * with idcName "a" gives "x1", and idcName "b" gives null. Text that is not valid JSON makes
     * Gson throw.
     */
    public static String getInstallationId(String idcName) {
        Context context = AppContextHolder.getContext();
        String storedJson = context.getSharedPreferences("Preferences", 0).getString("installation_ids", (String) null);
        if (storedJson == null) {
            return null;
        }
        Gson jsonConverter = AppContextHolder.getJsonConverter();
        Object parsed = jsonConverter.fromJson(storedJson, TypeToken.get((Type) LinkedHashMap.class));
        return (String) ((LinkedHashMap) parsed).get(idcName);
    }

    public static boolean getIsRehearsal() {
        Context context = AppContextHolder.getContext();
        return context.getSharedPreferences("Preferences", 0).getBoolean("is_rehearsal", false);
    }

    public static boolean getIsSessionJoin() {
        Context context = AppContextHolder.getContext();
        // Defaults to true while nothing is stored, unlike every other boolean getter in this
        // class, which defaults to false.
        return context.getSharedPreferences("Preferences", 0).getBoolean("is_session_join", true);
    }

    public static boolean getIsShowLead(String eventId) {
        Context context = AppContextHolder.getContext();
        // The key is built per event, so eventId "42" reads "is_show_lead_42". setIsShowLead
        // builds the same key. A null eventId makes concat throw NullPointerException.
        return context.getSharedPreferences("Preferences", 0).getBoolean("is_show_lead_".concat(eventId), false);
    }

    public static String getJoinSessionId() {
        Context context = AppContextHolder.getContext();
        // The default is the four-letter string "null", not a null reference, so a caller has to
        // compare against that text to detect an unset id. The same holds for getModuleId,
        // getModuleType and getRoomId.
        String string = context.getSharedPreferences("Preferences", 0).getString("join_session_id", "null");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String getLanguageId() {
        Context context = AppContextHolder.getContext();
        String str = context.getSharedPreferences("UserDetails", 0).getString("language_id", "");
        Intrinsics.checkNotNull(str);
        return str;
    }

    public static String getModuleId() {
        Context context = AppContextHolder.getContext();
        return context.getSharedPreferences("Preferences", 0).getString("module_id", "null");
    }

    public static String getModuleType() {
        Context context = AppContextHolder.getContext();
        return context.getSharedPreferences("Preferences", 0).getString("moduleType", "null");
    }

    public static String getNetworkTableId() {
        Context context = AppContextHolder.getContext();
        // Like getExhibitorId, this returns a real null when the key is absent, and
        // setNetworkTableId(null) removes the key.
        return context.getSharedPreferences("Preferences", 0).getString("networkTableId", null);
    }

    public static String getProdName() {
        Context context = AppContextHolder.getContext();
        String string = context.getSharedPreferences("Preferences", 0).getString("prod_name", "backstage");
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * The domain part of the server host, "example" until one is stored under "domain".
     */
    public static String getDomain() {
        Context context = AppContextHolder.getContext();
        String string = context.getSharedPreferences("Preferences", 0).getString("domain", "example");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String getRoomId() {
        Context context = AppContextHolder.getContext();
        return context.getSharedPreferences("Preferences", 0).getString("room_id", "null");
    }

    public static String getSid() {
        Context context = AppContextHolder.getContext();
        String string = context.getSharedPreferences("Preferences", 0).getString("sid", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String getSessionId() {
        Context context = AppContextHolder.getContext();
        // Reads the value that saveSession writes into "UserDetails". If saveSession was passed
        // null for the session id, the key is gone and this returns the empty string.
        String string = context.getSharedPreferences("UserDetails", 0).getString("session_id", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String getEmail() {
        Context context = AppContextHolder.getContext();
        // Follows the same rule as getSessionId: after saveSessionWithDefaults with bit 2 set,
        // this returns the empty string.
        String string = context.getSharedPreferences("UserDetails", 0).getString("email", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Writes to "UserDetails", the file getAnonUserId reads. A null argument removes the key,
     * after which the getter returns the empty string.
     */
    public static void setAnonUserId(String anonUserId) {
        Context context = AppContextHolder.getContext();
        context.getSharedPreferences("UserDetails", 0).edit().putString("anon_user_id", anonUserId).apply();
    }

    public static String getTicketId() {
        Context context = AppContextHolder.getContext();
        String string = context.getSharedPreferences("UserDetails", 0).getString("ticket_id", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String getTimeZone() {
        Context context = AppContextHolder.getContext();
        String string = context.getSharedPreferences("UserDetails", 0).getString("TimeZone", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String getWmsChatId() {
        Context context = AppContextHolder.getContext();
        // Unlike most string getters here, this one skips checkNotNull, but its default is the
        // empty string, so an absent key still yields "".
        return context.getSharedPreferences("Preferences", 0).getString("wmsChatId", "");
    }

    /**
     * Writes false rather than removing the key, and it uses the separate "Event Key" file, so no
     * value in "Preferences" is touched.
     */
    public static void resetMoveHomeToBack() {
        Context context = AppContextHolder.getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("Event Key", 0);
        SharedPreferences prefs = sharedPreferences;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("Move Home to Back", false);
        editor.apply();
    }

    public static void setAppointmentId(String appointmentId) {
        Context context = AppContextHolder.getContext();
        context.getSharedPreferences("Preferences", 0).edit().putString("appointmentId", appointmentId).apply();
    }

    public static void clearCurEventPrimKey() {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // Putting a null string into a SharedPreferences editor removes the key. Any later read of
        // "cur_event_prim_key" therefore gets whatever default that reader passes.
        editor.putString("cur_event_prim_key", null);
        editor.apply();
    }

    public static void setExhibitorId(String exhibitorId) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("exhibitorId", exhibitorId);
        editor.apply();
    }

    /**
     * All three values go through one editor and one apply, so they are committed together as a
     * batch. A null argument removes its key rather than storing null, and the matching getter
     * then returns the empty string.
     */
    public static void saveSession(String sessionId, String email, String ticketId) {
        Context context = AppContextHolder.getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserDetails", 0);
        SharedPreferences prefs = sharedPreferences;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("session_id", sessionId);
        editor.putString("email", email);
        editor.putString("ticket_id", ticketId);
        editor.apply();
    }

    // Bit 2 of defaultsMask drops email, bit 4 drops ticketId.
    public static void saveSessionWithDefaults(String sessionId, int defaultsMask, String email, String ticketId) {
        // Example: mask 2 passes null for email, so saveSession removes "email" and getEmail
        // returns the empty string. Mask 6 clears both email and ticket id, and mask 0 keeps both.
        // Bit 1 has no effect here.
        saveSession(sessionId, (defaultsMask & 2) != 0 ? null : email, (defaultsMask & 4) != 0 ? null : ticketId);
    }

    public static void setFeedback(boolean hasFeedback) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("feedback", hasFeedback);
        editor.apply();
    }

    public static void setIsSessionJoin(boolean isSessionJoin) {
        Context context = AppContextHolder.getContext();
        context.getSharedPreferences("Preferences", 0).edit().putBoolean("is_session_join", isSessionJoin).apply();
    }

    public static void setSessionEnded(String sessionEnded) {
        Context context = AppContextHolder.getContext();
        context.getSharedPreferences("Preferences", 0).edit().putString("session_ended", sessionEnded).apply();
    }

    public static void setJoinSessionId(String sessionId) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("join_session_id", sessionId);
        editor.apply();
    }

    public static void setLanguageId(String languageId) {
        Context context = AppContextHolder.getContext();
        context.getSharedPreferences("UserDetails", 0).edit().putString("language_id", languageId).apply();
    }

    public static void setIsShowLead(String eventId, boolean isShow) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // Uses the same per-event key as getIsShowLead, so each event keeps its own flag, and a
        // null eventId throws before anything is written.
        editor.putBoolean("is_show_lead_".concat(eventId), isShow);
        editor.apply();
    }

    public static void setManualExit(String isManual) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("manual_exit", isManual);
        editor.apply();
    }

    public static void setModelOpen(boolean isOpen) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("model_open", isOpen);
        editor.apply();
    }

    public static void setModuleId(String moduleId) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("module_id", moduleId);
        editor.apply();
    }

    public static void setModuleType(String moduleType) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("moduleType", moduleType);
        editor.apply();
    }

    public static void setNetworkTableId(String tableId) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("networkTableId", tableId);
        editor.apply();
    }

    public static void setSwitchingPortal(boolean isSwitchingPortal) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isSwitchingPortal", isSwitchingPortal);
        editor.apply();
    }

    public static void setReactionState(boolean isEnabled) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("reaction_state", isEnabled);
        editor.apply();
    }

    public static void setRoomId(String roomId) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("room_id", roomId);
        editor.apply();
    }

    public static void setIsSigninOpen(boolean isOpen) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("signin_open", isOpen);
        editor.apply();
    }

    /**
     * The key "TimeZone" is capitalised exactly as getTimeZone reads it. Any other spelling would
     * make the getter read back the empty string.
     */
    public static void setTimeZone(String timeZone) {
        Context context = AppContextHolder.getContext();
        context.getSharedPreferences("UserDetails", 0).edit().putString("TimeZone", timeZone).apply();
    }

    public static void setWmsChatId(String wmsChatId) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("wmsChatId", wmsChatId);
        editor.apply();
    }

    public static void setSelectedTicketFormFieldIds(String eventId, List fieldIds) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // The list becomes a set before it is stored, so duplicates collapse: ["a","b","a"] is
        // saved as {"a","b"}. The key gets eventId appended, and a null eventId makes concat
        // throw.
        editor.putStringSet("selected_ticket_form_field_ids_".concat(eventId), CollectionsKt.toSet(fieldIds));
        editor.apply();
    }
}
