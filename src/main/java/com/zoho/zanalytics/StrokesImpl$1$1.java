package com.zoho.zanalytics;

import android.widget.Toast;

/**
 * Runnable that cancels the toast in its public field; the field must be set before run is called.
 */
class StrokesImpl$1$1 implements Runnable {
    public Toast toast;

    @Override
    public void run() {
        toast.cancel();
    }
}
