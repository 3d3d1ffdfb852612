/*
 * Callback that turns crash sending off by saving the current user again as current with
 * shouldSendCrash "false", keeping its other fields.
 */
package com.zoho.zanalytics;

class ZAnalytics$9 implements ZAnalytics.UserTaskResult<Boolean> {
    public ZAnalytics$9() {}

    @Override
    public void onResult(Boolean result) {
        UInfoProcessor.updateUInfo(UInfoProcessor.getCurrentUInfo().emailId, true, UInfoProcessor.getCurrentUInfo().anonymous, UInfoProcessor.getCurrentUInfo().dontTrack, "false");
    }
}
