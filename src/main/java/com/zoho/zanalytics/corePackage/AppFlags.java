/*
 * Holds the shared count of activities started but not yet stopped.
 */
package com.zoho.zanalytics.corePackage;

class AppFlags {

    public static int activityCount = 0;

}
