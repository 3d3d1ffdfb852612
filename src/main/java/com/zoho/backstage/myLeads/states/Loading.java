/*
 * Three-state enum; getEntries returns one entries list, built from values() when the enum
 * initializes.
 */
package com.zoho.backstage.myLeads.states;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Loading {
    Loading,
    Success,
    Error;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
