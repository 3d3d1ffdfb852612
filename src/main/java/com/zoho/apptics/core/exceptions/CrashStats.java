package com.zoho.apptics.core.exceptions;

/**
 * One row of the CrashStats table: a recorded crash (crashJson) waiting to be sent, with its send attempts.
 */
public final class CrashStats {

    public CrashStats(final int deviceRowId, final int userRowId) {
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

    private String crashJson;
    public String getCrashJson() { return this.crashJson; }
    public void setCrashJson(final String crashJson) { this.crashJson = crashJson; }

    private int syncFailedCounter;
    public int getSyncFailedCounter() { return this.syncFailedCounter; }
    public void setSyncFailedCounter(final int syncFailedCounter) { this.syncFailedCounter = syncFailedCounter; }

    private long sessionStartTime;
    public long getSessionStartTime() { return this.sessionStartTime; }
    public void setSessionStartTime(final long sessionStartTime) { this.sessionStartTime = sessionStartTime; }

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
