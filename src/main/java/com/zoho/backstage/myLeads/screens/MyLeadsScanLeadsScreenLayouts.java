/*
 * Lists the two layouts of the scan-leads flow in declaration order, QrScanner then FillDetails.
 * getEntries exposes that same order.
 */
package com.zoho.backstage.myLeads.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MyLeadsScanLeadsScreenLayouts {
    QrScanner,
    FillDetails;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
