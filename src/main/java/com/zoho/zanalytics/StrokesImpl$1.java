package com.zoho.zanalytics;

/**
 * Runnable whose run only sends a caught exception to the debug log.
 */
class StrokesImpl$1 implements Runnable {
    @Override
    public void run() {
        try {
            throw null;
        } catch (Exception e) {
            Utils.logDebug(e);
        }
    }

}
