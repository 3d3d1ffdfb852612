package com.zoho.zanalytics;

import unnamed.o7;

/**
 * Enum with a single constant, so INSTANCE is the only instance of this type.
 */
enum ApiEngine { INSTANCE;

    public String requestApi(String url, String key, DInfo DInfo, UInfo UInfo) throws Exception {
        o7.a();
        throw null;
    }

}
