/*
 * Runs stat uploads one at a time, in the order they are posted, on a single background thread.
 */
package com.zoho.zanalytics.inappupdates;

import java.util.concurrent.ExecutorService;

class Executors {
    public static ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    public Executors() {}

    public static void postStat(String updateId, String action) {
        // If the executor was shut down, a new one is created, so later stats are still sent.
        if(executor.isShutdown()){
            executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        }
        executor.submit(new Executors$1(updateId, action));
    }
}
