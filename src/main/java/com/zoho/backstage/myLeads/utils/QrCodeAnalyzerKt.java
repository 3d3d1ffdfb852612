package com.zoho.backstage.myLeads.utils;

import unnamed.ListUtils;
import unnamed.StringUtils;

public final class QrCodeAnalyzerKt {
    /**
     * Splits on ";" with limit 6 and returns one part, or null if that part is absent; null input
     * returns null.
     */
    public static final String parseQrScannerValue(String str) {
        if (str != null) {
            return (String) ListUtils.elementOrNull(StringUtils.split(str, new String[]{";"}, 6));
        }
        return null;
    }
}
