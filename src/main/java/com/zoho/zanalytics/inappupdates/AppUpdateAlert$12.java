package com.zoho.zanalytics.inappupdates;

import unnamed.pl1;
import unnamed.tf3;
import unnamed.z9;

/**
 * The task result is read as z9 only inside the branch where task.g() is true.
 */
class AppUpdateAlert$12 implements pl1<z9> {
    @Override
    public void a(tf3 task) {
        if (task.g()) {
            z9 appUpdateInfo = (z9) task.f();
            throw null;
        }
        throw null;
    }
}
