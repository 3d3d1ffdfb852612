package com.zoho.backstage.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppContextHolder;
import unnamed.BackstageDatabaseSupplier;

/**
 * Builds backstage.db at version 1 from backstage_v1.sql, then opens it the way the app does
 * (BackstageDatabaseSupplier, with migrations 1 to 39) and checks that the rows survived and the version
 * 39 columns and tables are there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackstageMigrationTest {

    @Test
    public void version1DatabaseIsMigratedTo39() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        File file = app.getDatabasePath("backstage.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String sql : statements("/backstage_v1.sql")) {
            v1.execSQL(sql);
        }
        v1.execSQL("INSERT INTO Portal (id, domain, zaid, hasLogo) VALUES ('p1', 'events.example', 'z1', 1)");
        v1.execSQL("INSERT INTO Event (id, startDate, endDate, timezone, portal, isTicketingConfigured) VALUES ('e1', '2030-05-01', '2030-05-02', 'UTC', 'p1', 0)");
        v1.execSQL("INSERT INTO UserDetails (id, userId, email, language, isEventMember, isPortalOwner, isSponsor, userProfileId) VALUES ('e1p1', 'u1', 'ada@example.org', 'en', 1, 0, 0, 'up1')");
        // A lead row as step 24 stores it, so step 26 adds its NOT NULL column to a table that holds rows.
        v1.execSQL("CREATE TABLE ExhibitorLeadEntity (id TEXT NOT NULL, exhibitor TEXT NOT NULL, boothMember TEXT, leadRole INT NOT NULL, leadSource TEXT, leadQuality TEXT, siteUserProfile TEXT NOT NULL, createdBy TEXT, lastModifiedBy TEXT, createdTime TEXT, lastModifiedTime TEXT, PRIMARY KEY(id))");
        v1.execSQL("INSERT INTO ExhibitorLeadEntity (id, exhibitor, leadRole, leadSource, leadQuality, siteUserProfile) VALUES ('l1', 'x1', 1, '2', '3', 'up1')");
        v1.execSQL("INSERT INTO ExhibitorLeadEntity (id, exhibitor, leadRole, siteUserProfile) VALUES ('l2', 'x1', 1, 'up1')");
        v1.setVersion(1);
        v1.close();

        // Built as DatabaseProvider builds it, but not the process's one: an earlier test in this JVM may hold that.
        BackstageDatabase db = (BackstageDatabase) new BackstageDatabaseSupplier().invoke();
        assertEquals("UTC", db.eventDao().getTimeZone("e1"));
        assertEquals("ada@example.org", db.userDetailsDao().getUserDetailsById("e1p1").getEmail());
        assertEquals(39, db.getOpenHelper().getReadableDatabase().getVersion());
        // Columns and tables that only the migrations add.
        try (Cursor cursor = db.query("SELECT isLicensedExhibitor, isPurchaser, isShowLead FROM UserDetails WHERE id = 'e1p1'", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, cursor.getInt(0));
        }
        assertEquals(0, db.query("SELECT * FROM BoothMembersEntity", null).getCount());
        assertTrue(db.query("SELECT exhibitorRequestId FROM Exhibitor", null).getColumnCount() == 1);
        assertEquals(0, db.query("SELECT url, data FROM WebCache", null).getCount());
        try (Cursor cursor = db.query("SELECT exhibitor, leadQuality, leadInfo FROM ExhibitorLeadEntity WHERE id = 'l1'", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("x1", cursor.getString(0));
            assertEquals(3, cursor.getInt(1));
            assertEquals("", cursor.getString(2));
        }
        // A lead with no source or quality, nullable since step 24, is kept with 0 in each.
        try (Cursor cursor = db.query("SELECT leadSource, leadQuality FROM ExhibitorLeadEntity WHERE id = 'l2'", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, cursor.getInt(0) + cursor.getInt(1));
        }
        db.close();
    }

    private static List<String> statements(String resource) throws IOException {
        List<String> out = new ArrayList<>();
        try (InputStream in = BackstageMigrationTest.class.getResourceAsStream(resource)) {
            for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\n")) {
                if (!sql.isBlank()) {
                    out.add(sql.trim());
                }
            }
        }
        return out;
    }
}
