package com.zoho.zanalytics.inappupdates;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.pl1;
import unnamed.tf3;
import unnamed.z9;

/**
 * Shows appUpdateAlertFragment only when the task passes task.g() and its result passes the p()
 * and m(1) checks. Otherwise nothing is shown and nothing is reported.
 */
class AppUpdateAlert$2 implements pl1<z9> {
    public AppUpdateAlertFragment appUpdateAlertFragment;
    public FragmentManager fragmentManager;
    public AppUpdateAlertData alertData;
    public AppUpdateAlert alert;

    @Override
    public void a(tf3 task) {
        if (task.g()) {
            if ((((z9) task.f()).p() == 2 ||
                    ((z9) task.f()).p() == 3)
            && ((z9) task.f()).m(1)) {
                // Stored on the fragment before the transaction, so the fragment already has it
                // when added.
                appUpdateAlertFragment.pendingImpression = (z9) task.f();
                try {
                    BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                    // An existing fragment tagged "appupdatealert" is handled first. The new
                    // fragment reuses that tag, so the next call finds it.
                    Fragment existingAlert = fragmentManager.findFragmentByTag("appupdatealert");
                    if (existingAlert != null) {
                        fragmentTransaction.p(existingAlert);
                    }
                    // Placed on the back stack under "appUpdateAlert", so pressing Back pops the
                    // alert.
                    fragmentTransaction.addToBackStack("appUpdateAlert");
                    fragmentTransaction.doAddOp(0, appUpdateAlertFragment, "appupdatealert", 1);
                    fragmentTransaction.i();
                    throw null;
                } catch (Exception ex) {
                    // the alert could not be shown
                }
            }
        }
    }
}
