package com.zoho.zanalytics;

import java.util.HashMap;

/**
 * An Application that implements this gets the campaign parameters the app was installed with.
 */
public interface InstallReferrerListener {
    void onReferrerReceived(HashMap<String, String> referrerData);
}
