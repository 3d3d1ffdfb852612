/*
 * Five alert constants, shared through one entries object.
 */
package com.zoho.backstage.myLeads.viewModels;

import unnamed.PU;
import unnamed.va2;

public enum AlertType {
    LEAD_ADDITION_SUCCESS,
    LEAD_ADDITION_FAIL,
    TICKET_NOT_FOUND,
    LEAD_ADD_OFFLINE,
    NO_ALERT;

    /**
     * Built once at class load from values(), so getEntries returns the same object on every call.
     */
    private static final PU entries = va2.a(values());

    public static PU getEntries() {
        return entries;
    }
}
