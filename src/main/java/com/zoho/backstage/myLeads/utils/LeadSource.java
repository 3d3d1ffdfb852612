/*
 * Three int constants, 0, 1 and 2, named for lead sources, held on a singleton whose constructor
 * is private.
 */
package com.zoho.backstage.myLeads.utils;

public final class LeadSource {
    public static final int $stable = 0;
    public static final LeadSource INSTANCE = new LeadSource();

    public static final int SHARED_BY_LEAD = 0;

    public static final int ADDED_BY_EXHIBITOR = 1;

    public static final int SCANNED_BY_LEAD = 2;

    private LeadSource() {
    }
}
