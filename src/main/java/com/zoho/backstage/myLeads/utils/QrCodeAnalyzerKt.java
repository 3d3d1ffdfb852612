package com.zoho.backstage.myLeads.utils;

import unnamed.ListUtils;
import kotlin.text.StringsKt;

public final class QrCodeAnalyzerKt {
    /**
     * Splits on ";" with limit 6 and returns one part, or null if that part is absent; null input
     * returns null.
     */
    public static final String parseQrScannerValue(String str) {
        if (str != null) {
            return (String) ListUtils.elementOrNull(StringsKt.split(str, new String[]{";"}, false, 0));
        }
        return null;
    }
}
