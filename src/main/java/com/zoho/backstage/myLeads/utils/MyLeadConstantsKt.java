/*
 * String keys held as compile-time constants, so their values are inlined into callers and a
 * change requires recompiling those callers.
 */
package com.zoho.backstage.myLeads.utils;

public final class MyLeadConstantsKt {
    public static final String AUTHORIZATION = "auth";
    public static final String BOOTH_MEMBER_ID = "boothMemberId";
    public static final String MY_LEADS_OFFLINE = "my_leads_offline";
}
