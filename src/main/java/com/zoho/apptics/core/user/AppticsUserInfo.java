package com.zoho.apptics.core.user;

/**
 * One row of the AppticsUserInfo table: a user of this app install, the app version it was first
 * seen with, and the ids the server gave it. userId, appVersionId and isCurrent come from the
 * constructor; rows are unique per (userId, orgId).
 */
public final class AppticsUserInfo {

    public AppticsUserInfo(final String userId, final String appVersionId, final boolean isCurrent) {
        this.userId = userId;
        this.appVersionId = appVersionId;
        this.isCurrent = isCurrent;
    }

    private int rowId;
    public int getRowId() { return this.rowId; }
    public void setRowId(final int rowId) { this.rowId = rowId; }

    private final String userId;
    public String getUserId() { return this.userId; }

    private final String appVersionId;
    public String getAppVersionId() { return this.appVersionId; }

    private boolean isCurrent;
    public boolean isCurrent() { return this.isCurrent; }
    public void setCurrent(final boolean isCurrent) { this.isCurrent = isCurrent; }

    /**
     * Empty until the server registers the user.
     */
    private String appticsUserId = "";
    public String getAppticsUserId() { return this.appticsUserId; }
    public void setAppticsUserId(final String appticsUserId) { this.appticsUserId = appticsUserId; }

    private String orgId = "";
    public String getOrgId() { return this.orgId; }
    public void setOrgId(final String orgId) { this.orgId = orgId; }

    private String appticsOrgId = "";
    public String getAppticsOrgId() { return this.appticsOrgId; }
    public void setAppticsOrgId(final String appticsOrgId) { this.appticsOrgId = appticsOrgId; }

    private boolean fromOldSDK;
    public boolean getFromOldSDK() { return this.fromOldSDK; }
    public void setFromOldSDK(final boolean fromOldSDK) { this.fromOldSDK = fromOldSDK; }

    /**
     * Rows copied by the schema migrations get 1 here, so a user counts as tracked until told
     * otherwise.
     */
    private boolean isCustomerTracked = true;
    public boolean isCustomerTracked() { return this.isCustomerTracked; }
    public void setCustomerTracked(final boolean isCustomerTracked) { this.isCustomerTracked = isCustomerTracked; }

    private String userProperties;
    public String getUserProperties() { return this.userProperties; }
    public void setUserProperties(final String userProperties) { this.userProperties = userProperties; }
}
