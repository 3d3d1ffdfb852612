package com.zoho.zanalytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the known users (uInfoList, loaded from the uinfo table by initialize) and which of them
 * is current. Every change is written back to the table.
 */
class UInfoProcessor {
    static final Object lock = new Object();
    static final AtomicBoolean initialized = new AtomicBoolean(false);
    static final ArrayList<UInfo> uInfoList = new ArrayList<>();

    private UInfoProcessor() {
    }

    /**
     * Loads the users from the uinfo table once; later calls do nothing.
     */
    static void initialize() {
        synchronized (lock) {
            if (initialized.get()) {
                return;
            }
            uInfoList.clear();
            try {
                Cursor cursor = DataManager.getInstance().getDatabase().query("uinfo", null, null, null, null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        uInfoList.add(new UInfo(
                                cursor.getString(cursor.getColumnIndexOrThrow("emailid")),
                                "true".equals(cursor.getString(cursor.getColumnIndexOrThrow("iscurrent"))),
                                cursor.getString(cursor.getColumnIndexOrThrow("anonymous")),
                                cursor.getString(cursor.getColumnIndexOrThrow("donttrack")),
                                cursor.getString(cursor.getColumnIndexOrThrow("sendcrash"))));
                    }
                } finally {
                    cursor.close();
                }
            } catch (Exception e) {
                Utils.logException(e);
            }
            initialized.set(true);
        }
    }

    /**
     * The current user, or null when there is none.
     */
    static UInfo getCurrentUInfo() {
        synchronized (lock) {
            for (UInfo info : uInfoList) {
                if (info.isCurrent) {
                    return info;
                }
            }
            return null;
        }
    }

    static UInfo getUserInfo() {
        return getCurrentUInfo();
    }

    /**
     * The current user's id, or null.
     */
    static String getUserId() {
        UInfo info = getCurrentUInfo();
        return info == null ? null : info.emailId;
    }

    /**
     * Stores the user's values, adding the user when it is new. A current user makes every other
     * user not current.
     */
    static void updateUInfo(String emailId, boolean isCurrent, String anonymous, String dontTrack, String shouldSendCrash) {
        synchronized (lock) {
            UInfo found = null;
            for (UInfo info : uInfoList) {
                if (info.emailId == null ? emailId == null : info.emailId.equals(emailId)) {
                    found = info;
                } else if (isCurrent) {
                    info.isCurrent = false;
                }
            }
            if (found == null) {
                found = new UInfo();
                found.emailId = emailId;
                uInfoList.add(found);
            }
            found.isCurrent = isCurrent;
            found.anonymous = anonymous;
            found.dontTrack = dontTrack;
            found.shouldSendCrash = shouldSendCrash;
            save();
        }
    }

    /**
     * Writes every known user back to the table.
     */
    static void updateUInfo() {
        synchronized (lock) {
            save();
        }
    }

    /**
     * Makes sure a current user exists, as an anonymous user with no id.
     */
    static void initUser() {
        synchronized (lock) {
            if (getCurrentUInfo() == null) {
                updateUInfo(null, true, "true", "false", "true");
            }
        }
    }

    /**
     * Forgets the current user.
     */
    static void removeUser() {
        synchronized (lock) {
            UInfo current = getCurrentUInfo();
            if (current != null) {
                uInfoList.remove(current);
                save();
            }
        }
    }

    private static void save() {
        try {
            SQLiteDatabase db = DataManager.getInstance().getDatabase();
            db.beginTransaction();
            try {
                db.delete("uinfo", null, null);
                for (UInfo info : uInfoList) {
                    ContentValues values = new ContentValues();
                    values.put("emailid", info.emailId);
                    values.put("iscurrent", String.valueOf(info.isCurrent));
                    values.put("anonymous", info.anonymous);
                    values.put("donttrack", info.dontTrack);
                    values.put("sendcrash", info.shouldSendCrash);
                    db.insert("uinfo", null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            Utils.logException(e);
        }
    }
}
