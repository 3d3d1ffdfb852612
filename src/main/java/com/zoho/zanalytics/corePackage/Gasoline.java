/*
 * Keeps the application context and current activity in static fields and reads device details
 * through them. collectDeviceInfo gathers the network country, the operator name and the default
 * time zone id, then passes them to the Inspector singleton for validation. appContext must be set
 * before these calls; the lifecycle callbacks set it on every start and resume.
 */
package com.zoho.zanalytics.corePackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

class Gasoline {

    @SuppressLint("StaticFieldLeak")
    public static Activity currentActivity;
    public static Context appContext;

    /**
     * Returns an empty string when appContext is null, the service is absent or a lookup throws.
     * For ISO code "us" with an English default locale, the result is "United States".
     */
    public static String getCountryName() {
        String countryName = "";
        try {
            TelephonyManager tm = (TelephonyManager) Gasoline.appContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String countryCode = tm.getNetworkCountryIso();
                countryName = new Locale("", countryCode).getDisplayName();
            } 
        } catch (Exception ignore) {}
        return countryName;
    }

    public static String getServiceProviderName() {
        String spName = "";
        try {
            TelephonyManager manager = (TelephonyManager) Gasoline.appContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                spName = manager.getNetworkOperatorName().trim();
            }
        } catch (Exception ignored) {}
        return spName;
    }

    public static void collectDeviceInfo() {
        try {
            ConcurrentHashMap<String, Object> metaDeviceInfo = new ConcurrentHashMap<>();
            metaDeviceInfo.put("country", getCountryName());
            metaDeviceInfo.put("service_provider", getServiceProviderName());
            metaDeviceInfo.put("time_zone", TimeZone.getDefault().getID());
            // An empty country or operator still passes, because unknown keys are checked only
            // when they hold non-empty strings. Any Exception raised here is swallowed.
            Inspector.INSTANCE.validateMeta(metaDeviceInfo);
            getCountryName();
        } catch (Exception ignore) {
        }
    }
}
