package com.zoho.backstage.myLeads.screens;

import unnamed.PU;
import unnamed.va2;

public enum MyLeadsScanLeadsScreenLayouts {
    QrScanner,
    FillDetails;

    private static final PU $ENTRIES;

    public static PU getEntries() {
        return $ENTRIES;
    }

    static {
        // Built once at class initialisation from values().
        $ENTRIES = va2.a(values());
    }
}
