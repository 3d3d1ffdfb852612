package com.zoho.zanalytics;

/**
 * A user of the app as the module tracks it. The three flags are kept as the strings "true" and
 * "false", the way the uinfo table stores them.
 */
class UInfo {
    String emailId;
    boolean isCurrent;
    String anonymous = "true";
    String dontTrack = "false";
    String shouldSendCrash = "true";

    UInfo() {
    }

    UInfo(String emailId, boolean isCurrent, String anonymous, String dontTrack, String shouldSendCrash) {
        this.emailId = emailId;
        this.isCurrent = isCurrent;
        this.anonymous = anonymous;
        this.dontTrack = dontTrack;
        this.shouldSendCrash = shouldSendCrash;
    }
}
