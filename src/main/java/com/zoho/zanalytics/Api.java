package com.zoho.zanalytics;

/**
 * One tracked API call: its URL, method, response code and when it started and ended.
 */
class Api {
    String url;
    String method;
    int responseCode;
    long startTime;
    long endTime;
}
