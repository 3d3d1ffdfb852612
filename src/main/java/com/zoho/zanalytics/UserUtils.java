package com.zoho.zanalytics;

/**
 * Saves a user's tracking choices.
 */
class UserUtils {
    private UserUtils() {
    }

    static void saveUserInfo(UInfo info) {
        UInfoProcessor.updateUInfo(info.emailId, info.isCurrent, info.anonymous, info.dontTrack, info.shouldSendCrash);
    }
}
