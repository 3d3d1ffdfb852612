/*
 * Carries one notification status record: device row, notification id, status code, timestamp and
 * the anon flag are fixed at construction, while the row id and a sync failure count can still be
 * changed through their setters.
 */
package com.zoho.apptics.pns;

public final class PNStats {
    private final int deviceRowId;
    private final long notificationId;
    private final int status;
    private final long timeStamp;
    private final boolean isAnon;
    /**
     * The initializer is always overwritten by the constructor, and setRowId can replace the value
     * later.
     */
    private int rowId = 0;
    /**
     * Not set by the constructor, so it reads 0 until setSyncFailedCounter is called.
     */
    private int syncFailedCounter;

    public PNStats(int rowId, int deviceRowId, boolean isAnon, int status, long timeStamp, long notificationId) {
        this.rowId = rowId;
        this.deviceRowId = deviceRowId;
        this.isAnon = isAnon;
        this.status = status;
        this.timeStamp = timeStamp;
        this.notificationId = notificationId;
    }

    public final int getDeviceRowId() {
        return this.deviceRowId;
    }

    public final long getNotificationId() {
        return this.notificationId;
    }

    public final int getRowId() {
        return this.rowId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getSyncFailedCounter() {
        return this.syncFailedCounter;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final boolean isAnon() {
        return this.isAnon;
    }

    public final void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public final void setSyncFailedCounter(int syncFailedCounter) {
        this.syncFailedCounter = syncFailedCounter;
    }
}
