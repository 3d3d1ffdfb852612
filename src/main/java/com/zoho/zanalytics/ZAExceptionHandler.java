/*
 * Serves as a thread's uncaught-exception handler: it copies the throwable's stack trace into a
 * Crash record and logs any exception raised while doing so.
 */
package com.zoho.zanalytics;

import android.util.Log;

import java.util.Objects;

class ZAExceptionHandler implements Thread.UncaughtExceptionHandler {

    public ZAExceptionHandler() {}

    @Override
    public void uncaughtException(Thread t, Throwable throwable) {
        try {
            Crash crash = new Crash();
            crash.details = Log.getStackTraceString(throwable);
            throw null;
        } catch(Exception e) { Utils.logError(e);
        }finally {
            Objects.requireNonNull(null);
            throw null;
        }
    }
}
