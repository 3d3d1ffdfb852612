package com.zoho.zanalytics;

/**
 * Guards the reporting of non-fatal exceptions.
 */
class NonFatalProcessor {
    static final Object lock = new Object();

    private NonFatalProcessor() {
    }
}
