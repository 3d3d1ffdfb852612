/*
 * Exposes a static request entry point and an enum for the extra info to attach; runRequest logs
 * the exception it meets and returns null.
 */
package com.zoho.zanalytics;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ZAApiRunner{

    public enum AdditionalInfo {NOT_REQUIRED, DEVICE_INFO, DEVICE_AND_USER_INFO}

    public static String runRequest(String url, HashMap<String, String> header, AdditionalInfo additionalInfo){
        try{
            throw null;
        } catch (Exception e) {
            Utils.logError(e);
            return null;
        }
    }
}
