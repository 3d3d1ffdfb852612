/*
 * Background thread that refreshes user info, sends a pending crash report with its attempt number
 * as a string, sends the current session when both its start and end times are set, and then
 * replaces the session with a fresh one under the session lock.
 */
package com.zoho.zanalytics;

class AppBgJobThread extends Thread {

        public Crash crash;
        public int attempt;

        @Override
        public void run() {
            try {
                UInfoProcessor.updateUInfo();
                Crash oldCrash = crash;
                if (oldCrash != null) {
                    SyncManager.syncCrash(oldCrash, attempt + "");
                }
                Session session = SessionProcessor.getSession();
                if (session.startTime != 0L && session.endTime != 0L) {
                    SyncManager.syncSession(session);
                }
                synchronized (SessionProcessor.lock) {
                    SessionProcessor.session = new Session();
                }
            } catch (Exception e) {
                Utils.logException(e);
            }
        }
    }
