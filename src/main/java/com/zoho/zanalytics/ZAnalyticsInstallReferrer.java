/*
 * Broadcast receiver that reads the "referrer" extra, URL-decodes it as UTF-8 and splits it into
 * key/value pairs on "&" and "=". A non-empty map is tracked as a "JAnalyticsCampaignData" event
 * and, when the application context implements InstallReferrerListener, is passed to its
 * onReferrerReceived. Exceptions raised while parsing or delivering are caught and dropped.
 */
package com.zoho.zanalytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLDecoder;
import java.util.HashMap;

/**
 * Receives the install referrer broadcast and tracks its query parameters.
 */
@SuppressWarnings("unused")
class ZAnalyticsInstallReferrer extends BroadcastReceiver {
    public ZAnalyticsInstallReferrer() {}

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            throw null;
        } catch (Exception ignore) {
            try {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    String referrer = extras.getString("referrer");
                    // A missing extra makes decode throw, and the outer catch absorbs that.
                    referrer = URLDecoder.decode(referrer, "utf-8");
                    if(referrer != null && !referrer.isEmpty()){
                        String[] referrers = referrer.split("&");
                        HashMap<String, String> map = new HashMap<>();
                        for (String refer : referrers) {
                            String[] split = refer.split("=");
                            // Only pairs with exactly one "=" are kept: "utm_source=play" is kept,
                            // while "a=b=c", "a=" and "flag" are dropped, and a repeated key keeps
                            // its last value.
                            if(split.length == 2){
                                map.put(split[0], split[1]);
                            }
                        }
                        if(!map.isEmpty()){
                            try {
                                throw null;
                            }catch (Exception e){
                                // trackEventWithData records the map only when its toString() is
                                // at most 10000 characters, but the listener below is still
                                // called.
                                ZAnalyticsEvents.trackEventWithData("JAnalyticsCampaignData", null, map);
                                try {
                                    throw null;
                                } catch (Exception e1) {
                                    if(context.getApplicationContext() instanceof InstallReferrerListener){
                                        try{
                                            throw null;
                                        }catch (Exception e2){
                                            ((InstallReferrerListener) context.getApplicationContext()).onReferrerReceived(map);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                try{
                    throw null;
                }catch (Exception ignoreError){
                }
            }
        }
    }
}
