/*
 * Background task that reads the stored user-info row whose emailid is NULL and copies its fields
 * into a new ZAnalyticsUser. It then prepares a message with that user and arg1 = 1; a query error
 * is logged and leaves the user null.
 */
package com.zoho.zanalytics;

import android.database.Cursor;
import android.os.Message;

class ZAnalytics$2 implements Runnable {
    @Override
    public void run() {
        Message msg = new Message();
        ZAnalyticsUser user = null;
        Cursor cr = null;
        try{
            // Only the first matching row is read; when no row matches, the user stays null.
            cr = DataManager.getInstance().getDatabase().query("uinfo", null, "emailid IS NULL", null, null, null, null);

            if(cr != null && cr.getCount() > 0){
                cr.moveToFirst();
                user = new ZAnalyticsUser();
                // The selection requires emailid to be NULL, so userId is null here.
                user.userId = cr.getString(cr.getColumnIndex("emailid"));
                String dclispfx = cr.getString(cr.getColumnIndex("dclispfx"));
                String dclpfx = cr.getString(cr.getColumnIndex("dclpfx"));
                String dclbd = cr.getString(cr.getColumnIndex("dclbd"));
                // Flags are stored as text: Boolean.parseBoolean returns true only for "true" in
                // any letter case, so null or any other text becomes false.
                user.anonymous = Boolean.parseBoolean(cr.getString(cr.getColumnIndex("anonymous")));
                user.dontTrack = Boolean.parseBoolean(cr.getString(cr.getColumnIndex("donttrack")));
                user.shouldSendCrash = Boolean.parseBoolean(cr.getString(cr.getColumnIndex("should_send_crash")));
            }
        }catch (Exception e){
            Utils.logError(e);
        }finally {
            // Closing in finally releases the cursor even when reading a column throws.
            if(cr != null)
                cr.close();
        }
        msg.obj = user;
        msg.arg1 = 1;
        throw null;
    }
}
