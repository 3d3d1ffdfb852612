/*
 * Callback that marks the current user anonymous by saving it again as current with anonymous
 * "true"; it does nothing when there is no current user.
 */
package com.zoho.zanalytics;

class ZAnalytics$User$7 implements ZAnalytics.UserTaskResult<Boolean> {
    @Override
    public void onResult(Boolean result) {
        if(UInfoProcessor.getCurrentUInfo() != null)
            UInfoProcessor.updateUInfo(UInfoProcessor.getCurrentUInfo().emailId, true, "true", UInfoProcessor.getCurrentUInfo().dontTrack, UInfoProcessor.getCurrentUInfo().shouldSendCrash);
    }
}
