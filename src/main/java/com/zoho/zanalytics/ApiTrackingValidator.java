/*
 * Keeps the current tracking rules in three concurrent maps, one per rule type: plain string
 * values, value pairs and compiled regular expressions. refreshRules replaces the whole set, and
 * the single shared instance is reached through instance2.
 */
package com.zoho.zanalytics;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

class ApiTrackingValidator extends Validator {

    public ConcurrentHashMap<String, Pattern> patterns = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, String> stringValues = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, Pair<String, HashMap<String, String>>> pairValues = new ConcurrentHashMap<>();

    /**
     * Clears all three maps first, so a rule absent from track is dropped; a later rule with the
     * same type and key overwrites an earlier one, and types other than 1, 2 or 3 are skipped.
     */
    public void refreshRules(List<ApiToTrack> track) {
        patterns.clear();
        pairValues.clear();
        stringValues.clear();
        for (ApiToTrack apiToTrack : track) {
            switch (apiToTrack.type) {
                case "1":
                    stringValues.put(apiToTrack.key, apiToTrack.value);
                    break;
                case "2":
                    pairValues.put(apiToTrack.key, Pair.create(apiToTrack.value, null));
                    break;
                case "3":
                    // A value that is not valid regex syntax throws PatternSyntaxException here,
                    // leaving the maps only partly refilled.
                    patterns.put(apiToTrack.key, Pattern.compile(apiToTrack.value));
                    break;
            }
        }
    }

    public static final ApiTrackingValidator instance2 = ApiTrackingValidator.SingletonHelper.instance;

    public static class SingletonHelper {
        public static final ApiTrackingValidator instance = new ApiTrackingValidator();

        private SingletonHelper() {
        }
    }
}
