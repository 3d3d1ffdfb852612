package com.zoho.zanalytics;

/**
 * One app session: its start and end times in milliseconds, 0 while not known.
 */
class Session {
    long startTime;
    long endTime;
}
