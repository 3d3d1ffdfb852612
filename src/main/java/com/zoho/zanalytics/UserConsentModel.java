package com.zoho.zanalytics;

/**
 * The model of the user-consent screen (layout zanalytics_user_consent), bound by
 * ZanalyticsUserConsentBinding as variable 9.
 */
public class UserConsentModel {
}
