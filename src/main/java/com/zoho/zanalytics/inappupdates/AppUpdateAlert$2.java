/*
 * Reacts to a completed update-info lookup by adding appUpdateAlertFragment under the tag
 * "appupdatealert". A qualifying result is stored on the fragment before the transaction runs, so
 * fragmentManager and appUpdateAlertFragment must both be set before the task completes.
 */
package com.zoho.zanalytics.inappupdates;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Shows appUpdateAlertFragment only when the task passes task.isSuccessful() and its result passes the p()
 * and m(1) checks. Otherwise nothing is shown and nothing is reported.
 */
class AppUpdateAlert$2 implements OnCompleteListener<AppUpdateInfo> {
    public AppUpdateAlertFragment appUpdateAlertFragment;
    public FragmentManager fragmentManager;
    public AppUpdateAlertData alertData;
    public AppUpdateAlert alert;

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // For example, availability code 3 with type 1 allowed passes, while availability 2
            // without type 1 allowed shows nothing.
            if ((((AppUpdateInfo) task.getResult()).updateAvailability() == 2 ||
                    ((AppUpdateInfo) task.getResult()).updateAvailability() == 3)
            && ((AppUpdateInfo) task.getResult()).isUpdateTypeAllowed(1)) {
                // Set before the commit so the fragment already holds the lookup result when it is
                // added.
                appUpdateAlertFragment.pendingImpression = (AppUpdateInfo) task.getResult();
                try {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Removing any fragment already under this tag in the same transaction keeps
                    // two alerts from stacking.
                    Fragment existingAlert = fragmentManager.findFragmentByTag("appupdatealert");
                    if (existingAlert != null) {
                        fragmentTransaction.remove(existingAlert);
                    }
                    // The back stack entry lets a back press reverse this transaction and remove
                    // the alert.
                    fragmentTransaction.addToBackStack("appUpdateAlert");
                    fragmentTransaction.add(appUpdateAlertFragment, "appupdatealert");
                    // Unlike commit(), this still commits after the activity's state is saved, at
                    // the cost of the change possibly being lost on restore.
                    fragmentTransaction.commitAllowingStateLoss();
                } catch (Exception ex) {
                    // the alert could not be shown
                }
            }
        }
    }
}
