package com.zoho.zanalytics;

/**
 * A feedback or bug report waiting to be sent: its text, type and the paths of its attachments.
 */
class Ticket {
    String feedback = "";
    String type = "";
    String email;
    java.util.ArrayList<String> attachmentPaths = new java.util.ArrayList<>();
}
