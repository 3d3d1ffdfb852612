/*
 * Callback that turns crash sending on by saving the current user again as current with
 * shouldSendCrash "true", keeping its other fields.
 */
package com.zoho.zanalytics;

class ZAnalytics$8 implements ZAnalytics.UserTaskResult<Boolean> {
    public ZAnalytics$8() {}

    @Override
    public void onResult(Boolean result) {
        UInfoProcessor.updateUInfo(UInfoProcessor.getCurrentUInfo().emailId, true, UInfoProcessor.getCurrentUInfo().anonymous, UInfoProcessor.getCurrentUInfo().dontTrack, "true");
    }
}
