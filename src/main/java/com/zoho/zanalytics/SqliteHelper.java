package com.zoho.zanalytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

class SqliteHelper extends SQLiteOpenHelper {

    // Table Create Statements
    public String crashTableSql;
    /**
     * Each field holds a CREATE statement. All must be set before onCreate or onUpgrade runs,
     * because they go straight to execSQL.
     */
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
        super(null, null, 0, null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // One try covers every statement, so a failure skips all the tables after it. The
        // exception goes to Utils.d.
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
        } catch (Exception e) {
            Utils.d(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops and recreates the listed tables, so their stored rows are lost. From old
        // version 7 on, uinfo and dinfo keep their data.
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
        for (String item : exceptionalKeys) {
            // IF EXISTS keeps a table that was never created from failing the upgrade.
            String query = "DROP TABLE IF EXISTS " + item;
            db.execSQL(query);
        }

        // crosspromotion is always dropped but only recreated for 7 <= oldVersion < 10. For
        // example, an upgrade from version 5 rebuilds uinfo and dinfo instead.
        if(oldVersion < 7){
            db.execSQL(uinfoTableSql);
            db.execSQL(dinfoTableSql);
        }
        else if (oldVersion < 10) {
            db.execSQL(crossPromotionTableSql);
        }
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
