package com.zoho.zanalytics.inappupdates;

/**
 * What happened to an update prompt. Each is broadcast by name in the "event" extra of the
 * "com.zoho.zanalytics.inappupdates.listener" action.
 */
public enum AppUpdateAlertEvents {
    ZA_UPDATE_EVENT,
    ZA_IGNORE_EVENT,
    ZA_UNSUPPORTED_UPDATE_CONTINUE_EVENT,
    IMPRESSION_FAILED_EVENT,
    CRITERIA_FOR_IMPRESSION_FAILED_EVENT,
    IMMEDIATE_FLOW_CANCELLED,
    IMMEDIATE_FLOW_INSTALLED,
    IMMEDIATE_FLOW_FAILED,
    FLEXIBLE_FLOW_PENDING,
    FLEXIBLE_FLOW_DOWNLOADING,
    FLEXIBLE_FLOW_DOWNLOADED,
    FLEXIBLE_FLOW_INSTALLING,
    FLEXIBLE_FLOW_INSTALLED,
    FLEXIBLE_FLOW_CANCELLED,
    FLEXIBLE_FLOW_FAILED,
    FLEXIBLE_FLOW_UNKNOWN
}
