package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.eventDetails.track.TrackTranslationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every write below calls c() before the work, p() only after the work returns normally, and l()
 * in a finally block, so l() runs even when the work throws.
 */
public final class TrackTranslationDao extends VenueDao {
    public final BackstageDatabase_Impl __db;
    public final VenueInsertionAdapter __insertionAdapterOfTrackTranslationEntity;
    public final MultiEntityUpdateAdapter __updateAdapterOfTrackTranslationEntity;
    public final DaoStatement __preparedStmtOfDeleteByEvent;

    public TrackTranslationDao(BackstageDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfTrackTranslationEntity = new VenueInsertionAdapter(database, 12);
        this.__updateAdapterOfTrackTranslationEntity = new MultiEntityUpdateAdapter(database, 12);
        new DaoStatement(database, 28);
        this.__preparedStmtOfDeleteByEvent = new DaoStatement(database, 29);
    }

    @Override // unnamed.VenueDao
    public final long insert(Object obj) {
        TrackTranslationEntity trackTranslationEntity = (TrackTranslationEntity) obj;
        this.__db.b();
        this.__db.c();
        long id;
        try {
            // If h() throws, p() is skipped and the exception reaches the caller after l() has
            // run.
            id = this.__insertionAdapterOfTrackTranslationEntity.h(trackTranslationEntity);
            this.__db.p();
        } finally {
            this.__db.l();
        }
        return id;
    }

    @Override // unnamed.VenueDao
    public final Kr0 insertAll(List list) {
        this.__db.b();
        this.__db.c();
        Kr0 ids;
        try {
            ids = this.__insertionAdapterOfTrackTranslationEntity.i(list);
            this.__db.p();
        } finally {
            this.__db.l();
        }
        return ids;
    }

    @Override // unnamed.VenueDao
    public final void update(Object obj) {
        TrackTranslationEntity trackTranslationEntity = (TrackTranslationEntity) obj;
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfTrackTranslationEntity.e(trackTranslationEntity);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    @Override // unnamed.VenueDao
    public final void updateAll(ArrayList arrayList) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfTrackTranslationEntity.f(arrayList);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    @Override // unnamed.VenueDao
    public final void deleteByEvent(String str) {
        this.__db.b();
        Mh0 statement = this.__preparedStmtOfDeleteByEvent;
        // Placeholder 1 is the only parameter and takes the event id.
        T80 stmt = statement.a();
        stmt.j(1, str);
        try {
            this.__db.c();
            try {
                stmt.d();
                this.__db.p();
            } finally {
                this.__db.l();
            }
        } finally {
            // The statement goes back through c(stmt) even when execution or l() throws.
            statement.c(stmt);
        }
    }

    @Override // unnamed.VenueDao
    public final void deleteExcept(String str, List list) {
        // The ids to keep become placeholders between the opening parenthesis and the ")" that
        // compileQuery appends.
        StringBuilder sql = StringUtils3.beginQuery(this.__db, "DELETE from TrackTranslation where track = (SELECT id from Track where event = ?) and id not in (");
        // The list must be an ArrayList, or this cast throws ClassCastException.
        ArrayList arrayList = (ArrayList) list;
        T80 stmt = StringUtils3.compileQuery(arrayList, sql, ")", this.__db);
        stmt.j(1, str);
        // The event id takes the first placeholder, the ids to keep follow it
        int i = 2;
        for (Object obj : arrayList) {
            stmt.j(i, (String) obj);
            i++;
        }
        this.__db.c();
        try {
            stmt.d();
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    /**
     * Returns null for a null track without querying. The single row returned is chosen by
     * language rank: the current language comes first, rows with an empty language come second,
     * and any other language comes last. For example, with rows for "de" and "" and a current
     * language of "de", the "de" title is returned.
     */
    public final String findTitle(String str) {
        if (str == null) {
            return null;
        }
        String language = ConferenceRole.language;
        D81 query = D81.f(3, "\n        SELECT title from TrackTranslation\n        WHERE track = ? ORDER BY\n            CASE language\n                when ? then 0\n                when ? then 1\n                else 2\n            END\n        LIMIT 1");
        query.j(1, str);
        query.j(2, language);
        String title = null;
        query.j(3, "");
        this.__db.b();
        Cursor cursor = x92.c(this.__db, query, false);
        try {
            // A null title in the chosen row gives null, the same result as no rows.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                title = cursor.getString(0);
            }
            return title;
        } finally {
            // The cursor is closed and m() is called even if reading the row throws.
            cursor.close();
            query.m();
        }
    }
}
