/*
 * Stateless dialog click listener whose handler raises a NullPointerException on every click.
 */
package com.zoho.zanalytics.inappupdates;

import android.content.DialogInterface;

class AppUpdateAlert$7 implements DialogInterface.OnClickListener{

    @Override
    public void onClick(DialogInterface dialog, int which) {
        throw null;
    }
}
