/*
 * Background task that loads the tracking rules from DataWrapper and hands them to the shared
 * validator, logging any exception instead of throwing it.
 */
package com.zoho.zanalytics;

import java.util.ArrayList;
import java.util.HashMap;

class ApiTracker$1 implements Runnable {
        @Override
        public void run() {
            try {
                ArrayList<ApiToTrack> track = DataWrapper.getApisToTrack();
                ApiTrackingValidator.instance2.refreshRules(track);
                new HashMap<>();
            } catch (Exception e) {
                Utils.logException(e);
            }
        }
    }
