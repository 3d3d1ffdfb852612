/*
 * Callback that reads BasicInfo's default value and the current user's email id.
 */
package com.zoho.zanalytics;

class ZAnalytics$User$6 implements ZAnalytics.UserTaskResult<Boolean> {
    @Override
    public void onResult(Boolean result) {
        int defaultValue = BasicInfo.DEFAULT_VALUE;
        String userId = UInfoProcessor.getCurrentUInfo().emailId;
        throw null;
    }
}
