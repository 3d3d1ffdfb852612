/*
 * Four snackbar kinds; the snackbar lambda falls back to SUCCESS when its visuals carry no type,
 * and getEntries returns a list built once.
 */
package com.zoho.backstage.myLeads.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CustomSnackbarType {
    SUCCESS,
    ERROR,
    WARNING,
    INFO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
