package com.zoho.backstage.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;
import com.zoho.backstage.room.entities.eventDetails.liveEvent.LiveEventEntity;
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity;
import com.zoho.backstage.room.entities.eventDetails.sponsor.type.SponsorshipTypeEntity;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppContextHolder;
import unnamed.BaseDaoExtensionsKt;

/**
 * Writes rows through the DAOs of BackstageDatabase (an in-memory copy built by
 * BackstageDatabase_Impl) and reads them back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackstageDatabaseTest {
    private BackstageDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BackstageDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void visitedEventIsWrittenAndReadBack() {
        assertFalse(db.visitedEventDao().hasVisitedEvents());
        db.portalDao().insert(new PortalEntity("p1", "events.example"));
        db.eventDao().insert(new EventEntity("e1", "2030-05-01T09:00", "2030-05-02T18:00", "Asia/Kolkata", "p1"));
        db.visitedEventDao().insert(new VisitedEventEntity("e1p1", "e1", "p1", "en", null, null, 0, null, "com", 0L,
                "0", 0, "2030-05-01T09:00", "2030-05-02T18:00", "Asia/Kolkata"));

        assertTrue(db.visitedEventDao().hasVisitedEvents());
        VisitedEventEntity read = db.visitedEventDao().getVisitedEvent("e1p1");
        assertEquals("Asia/Kolkata", read.getTimezone());
        assertNull(read.getSelectedLanguageId());
        assertEquals(1, db.visitedEventDao().getAllVisitedEvents().size());

        db.visitedEventDao().updateLanguage("e1p1", "fr");
        assertEquals("fr", db.visitedEventDao().getVisitedEvent("e1p1").getSelectedLanguageId());
        assertEquals("events.example", db.portalDao().getDomainByPortalId("p1"));
        assertEquals("Asia/Kolkata", db.eventDao().getTimeZone("e1"));
    }

    @Test
    public void eventKeyComesFromTheLiveEvent() {
        db.portalDao().insert(new PortalEntity("p1", "events.example"));
        db.eventDao().insert(new EventEntity("e1", "2030-05-01T09:00", "2030-05-02T18:00", "UTC", "p1"));
        assertNull(db.eventKeyDao().getKey("e1"));

        db.liveEventDao().insert(new LiveEventEntity("l1", "e1", "spring-summit", "p1", null));
        assertEquals("spring-summit", db.eventKeyDao().getKey("e1"));
        assertEquals("e1", db.liveEventDao().findEventByKey("spring-summit"));

        // A second insert with the same key is ignored; update replaces the row.
        db.liveEventDao().insert(new LiveEventEntity("l1", "e1", "renamed", "p1", null));
        assertEquals("spring-summit", db.eventKeyDao().getKey("e1"));
        db.liveEventDao().upsert(new LiveEventEntity("l1", "e1", "renamed", "p1", null));
        assertEquals("renamed", db.eventKeyDao().getKey("e1"));
    }

    @Test
    public void anEventRefreshReplacesTheRowsItKeeps() {
        // The refresh's transaction is on the app's database (DatabaseProvider), built from this context.
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        db.sponsorshipTypeDao().insert(new SponsorshipTypeEntity("t1", "e1", 100, false));
        BaseDaoExtensionsKt.replaceAllForEvent(db.sponsorshipTypeDao(), List.of(new SponsorshipTypeEntity("t1", "e1", 250, true)), "e1");
        try (Cursor c = db.query("SELECT amount, hidden FROM SponsorshipType WHERE id = 't1'", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("250 1", c.getInt(0) + " " + c.getInt(1));
        }
    }

    @Test
    public void translationsArePrunedForEverySessionOfTheEvent() {
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        for (String s : new String[] {"s1", "s2"}) {
            sql.execSQL("INSERT INTO Session (id, event, duration, featured, hidden, timeTba, venueTba, speakerTba, trackIndex,"
                    + " agendaId, agendaIndex, createdTime) VALUES (?, 'e1', 0, 0, 0, 0, 0, 0, 0, 'a1', 0, '')", new Object[] {s});
            sql.execSQL("INSERT INTO SessionTranslation (id, sessionId) VALUES (?, ?)", new Object[] {"t" + s, s});
        }
        sql.execSQL("INSERT INTO SessionTranslation (id, sessionId) VALUES ('kept', 's2')");
        db.sessionTranslationDao().deleteByEventExcept("e1", new ArrayList<>(Arrays.asList("kept")));
        try (Cursor c = sql.query("SELECT id FROM SessionTranslation")) {
            assertTrue(c.moveToFirst());
            assertEquals("kept", c.getString(0));
            assertFalse(c.moveToNext());
        }
    }
}
