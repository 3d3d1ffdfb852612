/*
 * Callback that, when the current user's dontTrack is "true", saves that user again as current
 * with dontTrack "false".
 */
package com.zoho.zanalytics;

class ZAnalytics$11 implements ZAnalytics.UserTaskResult<Boolean> {
    @Override
    public void onResult(Boolean result) {
        if(UInfoProcessor.getCurrentUInfo().dontTrack.equals("true")) {
            UInfoProcessor.updateUInfo(UInfoProcessor.getCurrentUInfo().emailId, true, UInfoProcessor.getCurrentUInfo().anonymous, "false", UInfoProcessor.getCurrentUInfo().shouldSendCrash);
        }
    }
}
