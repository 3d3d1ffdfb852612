package com.zoho.zanalytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads and writes the module's tables for the sending threads.
 */
class DataWrapper {
    private DataWrapper() {
    }

    /**
     * Stores the ticket in the sentiment table and returns its row id.
     */
    static long insertTicket(Ticket ticket) {
        ContentValues values = new ContentValues();
        values.put("feedback", ticket.feedback);
        values.put("type", ticket.type);
        values.put("email", ticket.email);
        values.put("attachments", String.join("\n", ticket.attachmentPaths));
        values.put("failed", 0);
        return DataManager.getInstance().getDatabase().insert("sentiment", null, values);
    }

    /**
     * Marks the stored ticket with that row id as not sent.
     */
    static void markTicketFailed(String rowId) {
        ContentValues values = new ContentValues();
        values.put("failed", 1);
        DataManager.getInstance().getDatabase().update("sentiment", values, "rowid = ?", new String[]{rowId});
    }

    /**
     * The API calls the app asked to track, from the apistotrack table.
     */
    static ArrayList<ApiToTrack> getApisToTrack() {
        ArrayList<ApiToTrack> result = new ArrayList<>();
        SQLiteDatabase db = DataManager.getInstance().getDatabase();
        Cursor cursor = db.query("apistotrack", null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                ApiToTrack api = new ApiToTrack();
                api.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                api.key = cursor.getString(cursor.getColumnIndexOrThrow("key"));
                api.value = cursor.getString(cursor.getColumnIndexOrThrow("value"));
                api.secondaryValue = cursor.getString(cursor.getColumnIndexOrThrow("secondaryvalue"));
                result.add(api);
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
