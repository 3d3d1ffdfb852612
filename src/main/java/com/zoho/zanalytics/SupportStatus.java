package com.zoho.zanalytics;

/**
 * Told whether a feedback or bug report was sent.
 */
public interface SupportStatus {
    void onSuccess();

    void onFailure();
}
