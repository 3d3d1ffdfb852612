/*
 * Defines the tables of a local SQLite database file at schema version 10. The constructor puts
 * each CREATE TABLE IF NOT EXISTS statement into a field, and both onCreate and onUpgrade run the
 * statements from those fields. On upgrade most tables are dropped and rebuilt empty; uinfo and
 * dinfo keep their rows when the old version is 7 or higher.
 */
package com.zoho.zanalytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

class SqliteHelper extends SQLiteOpenHelper {

    // Table Create Statements
    public String crashTableSql;
    public String nonFatalTableSql;
    public String eventTableSql;
    public String sessionTableSql;
    public String apiTableSql;
    public String screenTableSql;
    public String apisToTrackTableSql;
    public String sentimentTableSql;
    public String appUpdateTableSql;
    public String crossPromotionTableSql;
    public String uinfoTableSql;
    public String dinfoTableSql;
    public String crazySessionTableSql;
    protected SqliteHelper() {
        // Opens analytics_support.db at version 10 with the context from AppContextHolder;
        // SQLiteOpenHelper runs onCreate or onUpgrade on first database access, not here.
        super(unnamed.AppContextHolder.getContext(), "analytics_support.db", null, 10);
        // Columns as the module's readers and writers name them (UInfoProcessor, EventProcessor,
        // SyncManager, DataWrapper, AppticsCrossPromotionActivity).
        uinfoTableSql = "CREATE TABLE IF NOT EXISTS uinfo (emailid TEXT, iscurrent TEXT, anonymous TEXT, donttrack TEXT, sendcrash TEXT)";
        dinfoTableSql = "CREATE TABLE IF NOT EXISTS dinfo (key TEXT, value TEXT)";
        sessionTableSql = "CREATE TABLE IF NOT EXISTS session (starttime INTEGER, endtime INTEGER, u_id TEXT)";
        eventTableSql = "CREATE TABLE IF NOT EXISTS event (event TEXT, value TEXT, data TEXT, timed INTEGER, time INTEGER, u_id TEXT)";
        apiTableSql = "CREATE TABLE IF NOT EXISTS api (url TEXT, method TEXT, responsecode INTEGER, starttime INTEGER, endtime INTEGER, u_id TEXT)";
        crashTableSql = "CREATE TABLE IF NOT EXISTS crash (details TEXT, attempt TEXT, u_id TEXT)";
        nonFatalTableSql = "CREATE TABLE IF NOT EXISTS nonfatal (details TEXT, u_id TEXT)";
        appUpdateTableSql = "CREATE TABLE IF NOT EXISTS appupdate (data TEXT)";
        sentimentTableSql = "CREATE TABLE IF NOT EXISTS sentiment (feedback TEXT, type TEXT, email TEXT, attachments TEXT, failed INTEGER)";
        apisToTrackTableSql = "CREATE TABLE IF NOT EXISTS apistotrack (type TEXT, key TEXT, value TEXT, secondaryvalue TEXT)";
        screenTableSql = "CREATE TABLE IF NOT EXISTS screen (screen TEXT, starttime INTEGER, endtime INTEGER, u_id TEXT)";
        crazySessionTableSql = "CREATE TABLE IF NOT EXISTS crazy_session (starttime INTEGER, endtime INTEGER, u_id TEXT)";
        crossPromotionTableSql = "CREATE TABLE IF NOT EXISTS crosspromotion (apptics_id TEXT, appname TEXT, appdesc TEXT, appicon TEXT, appidentifier TEXT, apptype INTEGER)";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All statements share one try block, so a failing statement stops the ones after it and
        // the error is only logged; because each uses IF NOT EXISTS, running them again against
        // existing tables does not fail.
        try {
            db.execSQL(uinfoTableSql);
            db.execSQL(dinfoTableSql);
            db.execSQL(sessionTableSql);
            db.execSQL(eventTableSql);
            db.execSQL(apiTableSql);
            db.execSQL(crashTableSql);
            db.execSQL(nonFatalTableSql);
            db.execSQL(appUpdateTableSql);
            db.execSQL(sentimentTableSql);
            db.execSQL(apisToTrackTableSql);
            db.execSQL(screenTableSql);
            db.execSQL(crazySessionTableSql);
            db.execSQL(crossPromotionTableSql);
        } catch (Exception e) {
            Utils.logDebug(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every name here is dropped with IF EXISTS, so a table the old schema never had causes no
        // error.
        ArrayList<String> exceptionalKeys = new ArrayList<>();
        exceptionalKeys.add("api");
        exceptionalKeys.add("crash");
        exceptionalKeys.add("event");
        exceptionalKeys.add("nonfatal");
        exceptionalKeys.add("screen");
        exceptionalKeys.add("session");
        exceptionalKeys.add("appupdate");
        exceptionalKeys.add("sentiment");
        exceptionalKeys.add("apistotrack");
        exceptionalKeys.add("crosspromotion");
        // uinfo and dinfo survive upgrades from version 7 or later; older databases lose them and
        // get fresh, empty tables.
        if(oldVersion < 7){
            exceptionalKeys.add("uinfo");
            exceptionalKeys.add("dinfo");
        }
        exceptionalKeys.add("crazy_session");
        exceptionalKeys.add("crazy_event");
        exceptionalKeys.add("crazy_screens");
        exceptionalKeys.add("crazy_api");
        exceptionalKeys.add("crazy_crash");
        exceptionalKeys.add("crazy_non_fatal_crash");
        // Unlike onCreate, nothing here catches errors; an exception leaves SQLiteOpenHelper's
        // upgrade transaction uncommitted, so the stored version stays old and the upgrade runs
        // again on the next open.
        for (String item : exceptionalKeys) {
            String query = "DROP TABLE IF EXISTS " + item;
            db.execSQL(query);
        }

        // crosspromotion is always dropped and recreated for oldVersion < 10. For
        // example, an upgrade from version 5 also rebuilds uinfo and dinfo.
        if(oldVersion < 7){
            db.execSQL(uinfoTableSql);
            db.execSQL(dinfoTableSql);
        }
        if (oldVersion < 10) {
            db.execSQL(crossPromotionTableSql);
        }
        // These tables were dropped above, so they come back empty on every upgrade and their
        // earlier rows are lost.
        db.execSQL(sessionTableSql);
        db.execSQL(eventTableSql);
        db.execSQL(apiTableSql);
        db.execSQL(crashTableSql);
        db.execSQL(nonFatalTableSql);
        db.execSQL(appUpdateTableSql);
        db.execSQL(sentimentTableSql);
        db.execSQL(apisToTrackTableSql);
        db.execSQL(screenTableSql);
        db.execSQL(crazySessionTableSql);
    }
}
