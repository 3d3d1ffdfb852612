package com.zoho.apptics.core.engage;

/**
 * One row of the EngagementStats table: a batch of engagement data (statsJson) waiting to be sent, with its send attempts.
 */
public final class EngagementStats {

    public EngagementStats(final int deviceRowId, final int userRowId) {
        this.deviceRowId = deviceRowId;
        this.userRowId = userRowId;
    }

    private final int deviceRowId;
    public int getDeviceRowId() { return this.deviceRowId; }

    private final int userRowId;
    public int getUserRowId() { return this.userRowId; }

    private int rowId;
    public int getRowId() { return this.rowId; }
    public void setRowId(final int rowId) { this.rowId = rowId; }

    private long sessionStartTime;
    public long getSessionStartTime() { return this.sessionStartTime; }
    public void setSessionStartTime(final long sessionStartTime) { this.sessionStartTime = sessionStartTime; }

    private String statsJson;
    public String getStatsJson() { return this.statsJson; }
    public void setStatsJson(final String statsJson) { this.statsJson = statsJson; }

    private int syncFailedCounter;
    public int getSyncFailedCounter() { return this.syncFailedCounter; }
    public void setSyncFailedCounter(final int syncFailedCounter) { this.syncFailedCounter = syncFailedCounter; }

    private int retryCount;
    public int getRetryCount() { return this.retryCount; }
    public void setRetryCount(final int retryCount) { this.retryCount = retryCount; }

    private long firstAttemptTimestamp;
    public long getFirstAttemptTimestamp() { return this.firstAttemptTimestamp; }
    public void setFirstAttemptTimestamp(final long firstAttemptTimestamp) { this.firstAttemptTimestamp = firstAttemptTimestamp; }

    private long lastAttemptTimestamp;
    public long getLastAttemptTimestamp() { return this.lastAttemptTimestamp; }
    public void setLastAttemptTimestamp(final long lastAttemptTimestamp) { this.lastAttemptTimestamp = lastAttemptTimestamp; }

}
