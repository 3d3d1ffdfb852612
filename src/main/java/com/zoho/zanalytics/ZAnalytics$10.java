/*
 * Callback that, when the current user's dontTrack is not "true", saves that user again as current
 * with dontTrack "true".
 */
package com.zoho.zanalytics;

class ZAnalytics$10 implements ZAnalytics.UserTaskResult<Boolean> {
    @Override
    public void onResult(Boolean result) {
        if(!UInfoProcessor.getCurrentUInfo().dontTrack.equals("true")) {
            UInfoProcessor.updateUInfo(UInfoProcessor.getCurrentUInfo().emailId, true, UInfoProcessor.getCurrentUInfo().anonymous, "true", UInfoProcessor.getCurrentUInfo().shouldSendCrash);
        }
    }
}
