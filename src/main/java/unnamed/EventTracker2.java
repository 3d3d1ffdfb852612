/*
 * Validates a custom event and its properties and hands the result to the analytics module.
 * trackCustomEvent converts a property map into JSON and delegates to trackEvent. trackEvent
 * rejects reserved or malformed names, turns the properties into a JSON envelope, and then builds
 * a TrackedEvent stamped with time, session start, current screen and connection state. The
 * envelope is either accepted data with per-key type names or an error listing codes and offending
 * keys. Rejected names are only logged, and only in debug mode. Invalid properties do not stop the
 * event; it carries the error envelope instead.
 */
package unnamed;

import android.util.Log;

import com.zoho.apptics.analytics.AnalyticsModuleImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Validates and records custom events.
 */

public abstract class EventTracker2 {

    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * Each map entry is copied into a JSONObject before delegating. Any JSONException raised by
     * put is rethrown unchecked through sneakyThrow rather than wrapped.
     */
    public static void trackCustomEvent(String eventName, String eventGroup, HashMap<String, Object> customPropertiesMap) {
        try {
            Intrinsics.checkNotNullParameter(customPropertiesMap, "customPropertiesMap");
            JSONObject customProperties = new JSONObject();

            Set<Map.Entry<String, Object>> entries = customPropertiesMap.entrySet();
            Intrinsics.checkNotNullExpressionValue(entries, "customPropertiesMap.entries");
            for (Map.Entry<String, Object> entry : entries) {
                String key = entry.getKey();
                Object value = entry.getValue();
                customProperties.put(key, value);
            }

            trackEvent(eventName, eventGroup, customProperties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns without recording anything when either name is reserved or malformed. Otherwise the
     * event is submitted, with customProperties left null when null or an empty object was passed.
     */
    public static void trackEvent(String eventName, String eventGroup, JSONObject customProperties) {
        try {
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            Intrinsics.checkNotNullParameter(eventGroup, "eventGroup");

            // The reserved-prefix test ignores case, so AP_login or Ap_group are rejected just
            // like ap_login.
            if ( !StringsKt.startsWith(eventName, "ap_", true)
                    && !StringsKt.startsWith(eventGroup, "ap_", true) ) {

                // A name must start with an ASCII letter followed by up to 99 letters, digits or
                // underscores, giving 1 to 100 characters. For example, 2fa_done fails on its
                // first character and sign-up fails on the hyphen.
                Pattern pattern = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]{0,99}$");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");

                if (pattern.matcher(eventName).matches() && pattern.matcher(eventGroup).matches()) {
                    // Validate custom properties
                    JSONObject customPropertiesJson = null;

                    // Null or empty properties skip validation entirely and leave
                    // customPropertiesJson null on the event.
                    if (customProperties != null && customProperties.length() != 0) {
                        SuspendFunctionHost config = (SuspendFunctionHost) UserPermissionHelper.analytics.h();

                        // Error codes are read from the analytics module's configuration rather
                        // than fixed here, so the emitted numbers depend on that configuration.
                        int valueTooLongCode = config.maxValueLengthExceededCode;

                        JSONObject errorObj;
                        List keys, valueKeys;
                        JSONObject data, datatypes;

                        // Whole-object limits are checked before any key: the serialized JSON may
                        // be at most 7666 characters and hold at most 25 keys. Size is checked
                        // first, so a 9000-character object with 30 keys reports only the size
                        // code. Neither case produces keys or valuekeys.
                        if (customProperties.toString().length() > 7666) {
                            errorObj = new JSONObject();
                            errorObj.put("isvalid", false);

                            JSONObject message = new JSONObject();
                            JSONArray codes = new JSONArray();
                            codes.put(config.maxSizeExceededCode);
                            message.put("code", codes);

                            errorObj.put("message", message);
                            customPropertiesJson = errorObj;
                        } else if (customProperties.length() > 25) {
                            errorObj = new JSONObject();
                            errorObj.put("isvalid", false);

                            JSONObject message = new JSONObject();
                            JSONArray codes = new JSONArray();
                            codes.put(config.maxPropertiesExceededCode);
                            message.put("code", codes);

                            errorObj.put("message", message);
                            customPropertiesJson = errorObj;
                        } else {
                            data = new JSONObject();
                            datatypes = new JSONObject();

                            List codes = new ArrayList();
                            valueKeys = new ArrayList();
                            keys = new ArrayList();

                            Iterator<String> iterator = customProperties.keys();
                            Intrinsics.checkNotNullExpressionValue(iterator, "customProperties.keys()");

                            // Each key is either accepted into data and datatypes or recorded in
                            // the error lists, never both.
                            while (iterator.hasNext()) {

                                String key = iterator.next();
                                Object value = customProperties.get(key);

                                Intrinsics.checkNotNullExpressionValue(key, "propertyKey");
                                String patternString = config.propertyKeyPattern;
                                Intrinsics.checkNotNullParameter(patternString, "pattern");
                                // The key pattern comes from configuration and is compiled again
                                // for every key.
                                Pattern customPattern = Pattern.compile(patternString);
                                Intrinsics.checkNotNullExpressionValue(customPattern, "compile(...)");
                                // A rejected key is recorded cut to its first 50 characters and
                                // always adds invalidKeyCode. If its value is a String or another
                                // non-Number, non-Boolean object whose text exceeds 250
                                // characters, the key is also listed under valuekeys with the
                                // too-long code. Numbers and Booleans never trigger the length
                                // check.
                                if (!customPattern.matcher(key).matches()) {

                                    String k = key;
                                    if (key.length() > 50) {
                                        k = key.substring(0, 50);
                                        Intrinsics.checkNotNullExpressionValue(k, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    }

                                    ((Collection<String>) keys).add(k);

                                    int invalidKeyCode = config.invalidKeyCode;
                                    Intrinsics.checkNotNullExpressionValue(value, "propertyValue");

                                    // Type tags used below: 1 for Number, 2 for Boolean, 3 for
                                    // String, and 4 for anything else, such as a nested JSONObject
                                    // or JSONArray.
                                    int num = value instanceof Number ? 1 : (value instanceof Boolean) ? 2 : (value instanceof String) ? 3 : 4;

                                    if ((num == 3 || num == 4)
                                            && value.toString().length() > 250) {

                                        if (key.length() > 50) {
                                            key = key.substring(0, 50);
                                            Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                        }
                                        ((Collection<String>) valueKeys).add(key);
                                        ((Collection<Integer>) codes).add(valueTooLongCode);

                                    }
                                    ((Collection<Integer>) codes).add(invalidKeyCode);

                                } else {
                                    Intrinsics.checkNotNullExpressionValue(value, "propertyValue");

                                    int type;
                                    if (value instanceof Number) {
                                        type = 1;
                                    } else if (value instanceof Boolean) {
                                        type = 2;
                                    } else if (value instanceof String) {
                                        type = 3;
                                    } else {
                                        type = 4;
                                    }

                                    // Values of any other type are stored as their toString text
                                    // and declared as String, so a nested object {"a":1} becomes
                                    // the string {"a":1}. Text over 250 characters is rejected
                                    // instead of stored.
                                    if (type == 4) {
                                        if (value.toString().length() > 250) {
                                            ((Collection<String>) valueKeys).add(key);
                                            ((Collection<Integer>) codes).add(valueTooLongCode);
                                        } else {
                                            data.put(key, value.toString());
                                            datatypes.put(key, "String");
                                        }
                                    } else if (type == 3 &&
                                            value.toString().length() > 250) {
                                        ((Collection<Integer>) codes).add(valueTooLongCode);
                                        ((Collection<String>) valueKeys).add(key);
                                    } else {
                                        // Numbers, Booleans and Strings of at most 250 characters
                                        // keep their original JSON value, and the datatype entry
                                        // names the type. For example, 42 gives Number and true
                                        // gives Boolean.
                                        data.put(key, value);

                                        int type1;
                                        if (value instanceof Number) {
                                            type1 = 1;
                                        } else if (value instanceof Boolean) {
                                            type1 = 2;
                                        } else if (value instanceof String) {
                                            type1 = 3;
                                        } else {
                                            type1 = 4;
                                        }

                                        String id = "";
                                        switch (type1) {
                                            case 1:
                                                id = "Number";
                                                break;
                                            case 2:
                                                id = "Boolean";
                                                break;
                                            case 3:
                                                id = "String";
                                                break;
                                            case 4:
                                                id = "other";
                                                break;
                                           default:
                                        }
                                        datatypes.put(key, id);
                                    }
                                }

                            }

                            // Any collected code turns the whole result into an error envelope and
                            // discards the accepted data. For example, one bad key among ten good
                            // ones yields isvalid false with no data at all.
                            if (codes.size() != 0) {
                                errorObj = new JSONObject();
                                errorObj.put("isvalid", false);

                                JSONObject message = new JSONObject();
                                JSONArray codeArray = new JSONArray();

                                // CollectionsKt.toSet drops repeats while keeping first-seen
                                // order, so three invalid keys add invalidKeyCode three times but
                                // emit it once. The keys and valuekeys arrays are not
                                // deduplicated.
                                for (Number code : (Set<Number>) CollectionsKt.toSet(codes)) {
                                    codeArray.put(code.intValue());
                                }

                                message.put("code", codeArray);
                                // keys and valuekeys are written only when non-empty. A too-long
                                // value under a valid key therefore produces a message with code
                                // and valuekeys but no keys.
                                if (keys.size() != 0) {
                                    JSONArray keyArray = new JSONArray();

                                    for (Object keyStr : keys) {
                                        keyArray.put(keyStr);
                                    }
                                    message.put("keys", keyArray);
                                }
                                if (valueKeys.size() != 0) {
                                    JSONArray valueKeyArray = new JSONArray();

                                    for (Object valueKeyStr : valueKeys) {
                                        valueKeyArray.put(valueKeyStr);
                                    }
                                    message.put("valuekeys", valueKeyArray);
                                }

                                errorObj.put("message", message);
                                customPropertiesJson = errorObj;
                            } else {
                                // In the valid result, data holds the accepted values and datatype
                                // maps each of those keys to its type name.
                                customPropertiesJson = new JSONObject();
                                customPropertiesJson.put("data", data);
                                customPropertiesJson.put("datatype", datatypes);
                                customPropertiesJson.put("isvalid", true);
                            }
                        }

                        // The computed envelope is logged only when debug flags are on; logging
                        // has no other effect on tracking.
                        String log = "Event Custom Property JSON: " + customPropertiesJson;

                        LinkedHashSet pendingEngagements = EngagementTracker.pendingEngagements;

                        if (DebugFlags.enabled) {
                            Log.d("Apptics Debug", log, null);
                        }
                    }

                    // Any registered listener makes tracking fail
                    Iterator listenerIterator = listeners.iterator();
                    if (listenerIterator.hasNext()) {
                        throw IteratorErrors.errorFor(listenerIterator);
                    }

                    // The shared holder supplies the current screen. holder.getClass() throws
                    // NullPointerException when the holder is null, before any event is built.
                    ScreenTrackerHolder holder = (ScreenTrackerHolder) SharedStates.tertiaryState.getValue();

                    holder.getClass();
                    TrackedEvent event = new TrackedEvent(eventName, eventGroup);
                    event.customProperties = customPropertiesJson;

                    Lazy lazyHelper = iG1.a;
                    // The timestamp is taken after validation, at submission time. The session
                    // start is whatever EngagementTracker holds at that moment.
                    event.timestamp = System.currentTimeMillis();

                    LinkedHashSet pendingEngagements = EngagementTracker.pendingEngagements;
                    event.sessionStartTime = EngagementTracker.sessionStartTime;

                    CurrentScreenTracker curr = holder.screenTracker;

                    String screenName = curr.screenName;
                    // A null current screen name makes this check throw, so no event is submitted
                    // in that case.
                    Intrinsics.checkNotNullParameter(screenName, "<set-?>");
                    event.screenName = screenName;

                    event.connectionState = BackstageHelper.getConnectionState();
                    event.networkType = BackstageHelper.getNetworkType();

                    AnalyticsModuleImpl analyticsInstance = UserPermissionHelper.analytics;

                    // The fully built event is passed on here. The success message below is logged
                    // only in debug mode.
                    UserPermissionHelper.analytics.e(event);

                    String logMessage = event + " has been successfully registered.";

                    if (DebugFlags.enabled) {
                        Log.d("Apptics Debug", logMessage, null);
                    }
                } else {

                    LinkedHashSet pendingEngagements = EngagementTracker.pendingEngagements;

                    if (DebugFlags.enabled) {
                        Log.e("Apptics Debug", "Invalid event or group name. Please provide a valid one.", null);
                    }
                }
            } else {
                LinkedHashSet pendingEngagements = EngagementTracker.pendingEngagements;

                if (DebugFlags.enabled) {
                    Log.e("Apptics Debug", "Event and group names are reserved in Apptics; they cannot be used as custom events.", null);
                }
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so this unchecked cast lets the
        // original JSONException leave trackEvent without a throws clause. The declared return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
