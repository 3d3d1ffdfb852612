/*
 * Callback that checks whether the current user's dontTrack flag equals "false".
 */
package com.zoho.zanalytics;

class ZAnalytics$12 implements ZAnalytics.UserTaskResult<Boolean> {
    @Override
    public void onResult(Boolean result) {
        UInfoProcessor.getCurrentUInfo().dontTrack.equals("false");
        throw null;
    }
}
