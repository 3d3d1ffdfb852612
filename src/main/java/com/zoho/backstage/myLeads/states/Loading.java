package com.zoho.backstage.myLeads.states;

import unnamed.EntriesFactory;
import unnamed.ObservableList;

/**
 * Three screen states; declaration order fixes each ordinal and the order of getEntries().
 */
public enum Loading {
    Loading,
    Success,
    Error;

    /**
     * Built once from values(), so the list keeps declaration order.
     */
    private static final ObservableList $ENTRIES = EntriesFactory.create(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
