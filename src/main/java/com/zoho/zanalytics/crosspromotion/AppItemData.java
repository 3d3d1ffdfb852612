package com.zoho.zanalytics.crosspromotion;

/**
 * One promoted app, read from the "crosspromotion" table.
 */
public class AppItemData {
    public String appId;
    public String appName;
    public String appDescription;
    public String iconUrl;
    public String packageName;
    /** 0 puts the app under the relevant apps, any other value under the other apps. */
    public int category;
    /** Set when the row is bound, from whether the package is installed on the device. */
    public boolean installed;
}
