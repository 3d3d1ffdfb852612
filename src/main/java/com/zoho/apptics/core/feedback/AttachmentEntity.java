/*
 * Holds one attachment record linked to a feedback row whose id is fixed at construction. The row
 * id, file URI, three kind flags and a sync-failure counter can all be changed later. Defaults are
 * an empty URI, all flags false and a counter of 0.
 */
package com.zoho.apptics.core.feedback;

public final class AttachmentEntity {

    /**
     * The linked feedback row id is the only constructor argument and cannot change afterwards.
     */
    public AttachmentEntity(final int feedbackRowId){
        this.feedbackRowId = feedbackRowId;
    }

    /**
     * Stays 0 until setRowId is called.
     */
    private int rowId;

    public void setRowId(final int id){
        this.rowId = id;
    }
    public int getRowId(){
        return this.rowId;
    }

    private final int feedbackRowId;

    public int getFeedbackRowId() {
        return this.feedbackRowId;
    }

    private String fileUri ="";

    public String getFileUri(){ return this.fileUri; }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    /**
     * Nothing here keeps the three kind flags exclusive, so any combination, including none, can
     * be set.
     */
    private boolean isImageFile = false ;

    public boolean isImageFile() {
        return this.isImageFile;
    }

    public void setImageFile(boolean imageFile) {
        this.isImageFile = imageFile;
    }

    private boolean isLogFile = false;

    public boolean isLogFile(){
        return this.isLogFile;
    }

    public void setLogFile(boolean logFile) {
        this.isLogFile = logFile;
    }

    private boolean isDiagnosticsFile = false;


    public boolean isDiagnosticsFile(){ return this.isDiagnosticsFile; }

    public void setDiagnosticsFile(boolean diagnosticsFile) {
        this.isDiagnosticsFile = diagnosticsFile;
    }

    /**
     * Starts at 0. Only setSyncFailedCounter changes it, so any counting up is done by callers.
     */
    private int syncFailedCounter = 0;

    public int getSyncFailedCounter(){
        return this.syncFailedCounter;
    }

    public void setSyncFailedCounter(final int syncFailCounter){
        this.syncFailedCounter = syncFailCounter;
    }
}
