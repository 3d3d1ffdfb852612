package com.zoho.zanalytics;

/**
 * A screen the user visited: its name and when it was shown and left, in milliseconds.
 */
class Screen {
    String name;
    long startTime;
    long endTime;
}
