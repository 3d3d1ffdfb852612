package com.zoho.zanalytics;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the module's SqliteHelper and hands out its database.
 */
class DataManager {
    private static final DataManager instance = new DataManager();

    private SqliteHelper helper;

    private DataManager() {
    }

    static DataManager getInstance() {
        return instance;
    }

    /**
     * The writable database, opened on first use.
     */
    synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new SqliteHelper();
        }
        return helper.getWritableDatabase();
    }
}
