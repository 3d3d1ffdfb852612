package com.zoho.zanalytics.inappupdates;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * The task result is read as AppUpdateInfo only inside the branch where task.isSuccessful() is true.
 */
class AppUpdateAlert$12 implements OnCompleteListener<AppUpdateInfo> {
    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            AppUpdateInfo appUpdateInfo = (AppUpdateInfo) task.getResult();
            throw null;
        }
        throw null;
    }
}
