/*
 * Callback that reads BasicInfo's default value and checks whether the current user's
 * crash-sending flag is "true".
 */
package com.zoho.zanalytics;

class ZAnalytics$7 implements ZAnalytics.UserTaskResult<Boolean> {
    @Override
    public void onResult(Boolean result) {
        int defaultValue = BasicInfo.DEFAULT_VALUE;
        UInfoProcessor.getCurrentUInfo().shouldSendCrash.equals("true");
        throw null;
    }
}
