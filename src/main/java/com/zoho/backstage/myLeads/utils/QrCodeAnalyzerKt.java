package com.zoho.backstage.myLeads.utils;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class QrCodeAnalyzerKt {
    /**
     * Splits on ";" and returns the first part; null input returns null.
     */
    public static final String parseQrScannerValue(String str) {
        if (str != null) {
            return CollectionsKt.firstOrNull(StringsKt.split(str, new String[]{";"}, false, 0));
        }
        return null;
    }
}
