package com.zoho.zanalytics;

import java.util.HashMap;

/**
 * The {@code ZAnalyticsEvents} is a Java class which allows you to track custom event data.
 */
@SuppressWarnings("unused")
public class ZAnalyticsEvents {

    /**
     * Use this method to track the event just by its name.
     *
     * @param eventName   - Name of the event
     */
    public static void trackEvent(String eventName){
        EventProcessor.addEvent(eventName, null, null, false);
    }

    /**
     * Use this method to track the event by its name and value.
     *
     * @param eventName   - Name of the event
     * @param value       - The value of the event.
     */
    public static void trackEventWithValue(String eventName, String value){
        EventProcessor.addEvent(eventName, value, null, false);
    }

    /**
     * Use this method to track the event by its name, value, and other data.
     *
     * @param eventName   - Name of the event
     * @param value       - The value of the event.
     * @param data        - Any additional data that you like to track.
     */
    public static void trackEventWithData(String eventName, String value, HashMap<String, String> data){
        // The limit counts HashMap.toString() output, including braces and ", " separators; {a=1,
        // b=2} counts 10 characters. Larger data is dropped without tracking, and null data
        // throws.
        if(data.toString().length() <= 10000){
            EventProcessor.addEvent(eventName, value, data, false);
        }else{
            try {
                throw null;
            }catch (Exception e){
            }
        }
    }
}
