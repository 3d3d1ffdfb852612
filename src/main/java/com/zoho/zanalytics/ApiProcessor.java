/*
 * Holds a shared, static list of Api entries together with a lock object that callers can
 * synchronize on.
 */
package com.zoho.zanalytics;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

class ApiProcessor {


    public static ArrayList<Api> apis = new ArrayList<>();
    public static final Object lock;

    static {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        lock = new Object();
    }

}
