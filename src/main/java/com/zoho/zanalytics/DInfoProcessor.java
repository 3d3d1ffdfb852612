package com.zoho.zanalytics;

class DInfoProcessor {

    public static int getDInfoId() {
        throw null;
    }

}
