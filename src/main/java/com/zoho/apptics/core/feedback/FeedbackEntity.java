/*
 * Holds one feedback record tied to a device row and a user row, both fixed at construction. The
 * row id, sync-failure counter, feedback id, info JSON and guest string stay mutable. They start
 * as 0, 0, -1L and two empty strings.
 */
package com.zoho.apptics.core.feedback;

public final class FeedbackEntity {

    /**
     * Both linked row ids are fixed here and have no setters.
     */
    public FeedbackEntity(final int deviceRowId, final int userRowId) {
        this.deviceRowId = deviceRowId;
        this.userRowId = userRowId;
    }

    private int rowId;

    public int getRowId() { return this.rowId; }

    public void setRowId(final int rowId) { this.rowId = rowId; }

    private int syncFailedCounter;

    public int getSyncFailedCounter() { return this.syncFailedCounter; }

    public void setSyncFailedCounter(final int syncFailedCounter){ this.syncFailedCounter = syncFailedCounter; }

    /**
     * Starts at -1L, unlike the int fields, and stays so until setFeedbackId is called.
     */
    private long feedbackId = -1L;

    public long getFeedbackId() { return this.feedbackId; }

    public void setFeedbackId(final long feedbackId) { this.feedbackId = feedbackId; }

    private final int deviceRowId;

    public int getDeviceRowId() { return this.deviceRowId; }

    private final int userRowId;

    public int getUserRowId() { return this.userRowId; }

    /**
     * Defaults to an empty string rather than null, and no parsing or checking is done on set.
     */
    private String feedInfoJson = "";

    public String getFeedInfoJson(){
           return this.feedInfoJson;
    }

    public void setFeedInfoJson(final String feedInfoJson){
        this.feedInfoJson = feedInfoJson;
    }

    private String guestMam = "";

    public String getGuestMam(){
        return this.guestMam;
    }

    public void setGuestMam(final String guestMam){
        this.guestMam = guestMam;
    }
}
