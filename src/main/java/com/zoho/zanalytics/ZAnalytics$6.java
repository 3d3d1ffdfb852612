/*
 * Click listener for a dialog button.
 */
package com.zoho.zanalytics;

import android.content.DialogInterface;

class ZAnalytics$6 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        throw null;
    }
}
