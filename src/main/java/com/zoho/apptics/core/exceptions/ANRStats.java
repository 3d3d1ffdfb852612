package com.zoho.apptics.core.exceptions;

/**
 * One row of the ANRStats table: a recorded ANR (anrJson) waiting to be sent, with its send attempts.
 */
public final class ANRStats {

    public ANRStats(final int deviceRowId, final int userRowId, final long timeStamp) {
        this.deviceRowId = deviceRowId;
        this.userRowId = userRowId;
        this.timeStamp = timeStamp;
    }

    private final int deviceRowId;
    public int getDeviceRowId() { return this.deviceRowId; }

    private final int userRowId;
    public int getUserRowId() { return this.userRowId; }

    private final long timeStamp;
    public long getTimeStamp() { return this.timeStamp; }

    private int rowId;
    public int getRowId() { return this.rowId; }
    public void setRowId(final int rowId) { this.rowId = rowId; }

    private String anrJson;
    public String getAnrJson() { return this.anrJson; }
    public void setAnrJson(final String anrJson) { this.anrJson = anrJson; }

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
