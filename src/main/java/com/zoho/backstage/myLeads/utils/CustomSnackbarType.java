package com.zoho.backstage.myLeads.utils;

import unnamed.EntriesFactory;
import unnamed.ObservableList;

/**
 * SUCCESS is the type used when snackbar visuals carry no type.
 */
public enum CustomSnackbarType {
    SUCCESS,
    ERROR,
    WARNING,
    INFO;

    private static final ObservableList $ENTRIES = EntriesFactory.create(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
