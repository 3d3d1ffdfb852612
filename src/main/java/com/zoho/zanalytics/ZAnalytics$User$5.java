/*
 * Background task that reads the anonymous column of the user-info row whose emailid is NULL. It
 * then builds a message with arg1 = 1 whose obj is a Boolean, or null when nothing is found.
 */
package com.zoho.zanalytics;

import android.database.Cursor;
import android.os.Message;

class ZAnalytics$User$5 implements Runnable {

    @Override
    public void run() {
        Cursor cr = null;
        String result = null;

        try{
            cr = DataManager.getInstance().getDatabase().query("uinfo", null, "emailid IS NULL", null, null, null, null);
            if(cr != null && cr.getCount() > 0){
                cr.moveToFirst();
                // Only the first row counts; a stored "true" gives true and any other text gives
                // false.
                result = cr.getString(cr.getColumnIndex("anonymous"));
            }

        }catch (Exception e){
            Utils.logError(e);
        }finally {
            // The cursor is closed even if the query or the read throws, and a logged error leaves
            // result null.
            if(cr != null){
                cr.close();
            }
        }

        Message msg = new Message();
        msg.arg1 = 1;
        if(result != null)
            msg.obj = result.equals("true");
        else
            msg.obj = null;
        throw null;
    }
}
