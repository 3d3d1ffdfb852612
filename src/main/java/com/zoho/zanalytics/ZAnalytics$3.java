/*
 * Callback that, given a non-empty id, makes a new current user with it and syncs it; setUserId's
 * rejection of an invalid id is ignored.
 */
package com.zoho.zanalytics;

class ZAnalytics$3 implements ZAnalytics.UserTaskResult<String> {
    public ZAnalytics$3() {}

    @Override
    public void onResult(String result) {
        if(result!=null && !result.isEmpty())
            try {
                ZAnalytics.createUser().setUserId(result).syncUser();
            } catch (Exception e) {
                // invalid user id is ignored
            }
    }
}
