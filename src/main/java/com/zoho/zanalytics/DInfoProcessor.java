package com.zoho.zanalytics;

class DInfoProcessor {

    public static int getDInfoId() {
        throw null;
    }

    /**
     * The app's version code, or 0 while the module has no context.
     */
    public static int getVersionCode() {
        try {
            return Utils.context == null ? 0 : Utils.context.getPackageManager().getPackageInfo(Utils.context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Utils.logException(e);
            return 0;
        }
    }

}
