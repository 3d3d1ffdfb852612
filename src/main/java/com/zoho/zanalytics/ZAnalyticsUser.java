package com.zoho.zanalytics;

/**
 * A user as the app sees it: the id and the tracking choices.
 */
public class ZAnalyticsUser {
    public String userId;
    public boolean anonymous;
    public boolean dontTrack;
    public boolean shouldSendCrash;
}
