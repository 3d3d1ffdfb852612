/*
 * Validates configuration and device meta entries by key and throws EngineFailure at the first bad
 * one. Known keys must be non-null and match a pattern in full. Any other key is checked only when
 * it holds a non-empty String.
 */
package com.zoho.zanalytics.corePackage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

enum Inspector {
    INSTANCE;

    /**
     * Used with matches(), so the whole value must consist of allowed characters. An empty string
     * fails, because at least one character is required.
     */
    public final Pattern textPattern = Pattern.compile("[A-z0-9_~`#%&amp;^*(){}\\[\\]+|=\\-.$@?,:'/!\\P{InBasicLatin}\\s]+");
    /**
     * Matches exactly one character, so "1" passes while "10" and "" fail.
     */
    public final Pattern modePattern = Pattern.compile("[012]");

    /**
     * Checks each meta entry against its expected format.
     *
     * @param meta meta values keyed by name
     * @throws EngineFailure if an entry is missing or malformed
     */
    public void validateMeta(ConcurrentHashMap<String, Object> meta) throws EngineFailure {
        // When several entries are bad, the map's iteration order decides which failure is
        // reported.
        for (Map.Entry<String, Object> value : meta.entrySet()) {
            String key = value.getKey();
            Object obj = value.getValue();
            switch (key) {
                case "app_name":
                    // A non-null value that is not a CharSequence fails the cast with
                    // ClassCastException, not EngineFailure.
                    if (obj == null || !textPattern.matcher((CharSequence) obj).matches()) {
                        throw new EngineFailure("Invalid App Name");
                    }
                    break;
                case "zanal_config_api_token":
                    if (obj == null || !textPattern.matcher((CharSequence) obj).matches()) {
                        throw new EngineFailure("Invalid API token");
                    }
                    break;
                case "version_name":
                    if (obj == null || !textPattern.matcher((CharSequence) obj).matches()) {
                        throw new EngineFailure("Invalid Version Name");
                    }
                    break;
                case "zanal_config_mode":
                    if (obj == null || !modePattern.matcher((CharSequence) obj).matches()) {
                        throw new EngineFailure("AppMode should be either Development - 0, Production - 1, Testing - 2");
                    }
                    break;
                default:
                    // Null, non-String and empty values skip the check, so an unknown key holding
                    // "" passes.
                    if ((obj instanceof String) && (!(obj.toString().isEmpty())) && (!(textPattern.matcher((CharSequence) obj).matches()))) {
                        throw new EngineFailure("Failed to obtain proper meta for " + key);
                    }
                    break;
            }
        }
    }

}
