/*
 * Suspend lambda that loads one feedback row by rowId from an AppticsDB receiver and returns a
 * FeedbackEntity, or null when no row matches. invoke makes a fresh copy through create, which
 * stores the database as receiver, then runs invokeSuspend, which binds the id into a pooled Room
 * query, reads the first row column by column and frees the cursor and the query.
 */
package unnamed;

import android.database.Cursor;

import com.zoho.apptics.core.AppticsDB;
import com.zoho.apptics.core.AppticsDB_Impl;
import com.zoho.apptics.core.feedback.FeedbackEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;

public final class FeedbackByRowIdQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final int rowId;

    public FeedbackByRowIdQuery(int i, Continuation completion) {
        super(2, completion);
        this.rowId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        // The copy carries the receiver, so the original lambda's receiver field is left
        // untouched.
        final FeedbackByRowIdQuery feedbackByRowIdQuery = new FeedbackByRowIdQuery(rowId, obj2);
        feedbackByRowIdQuery.receiver = obj;
        return feedbackByRowIdQuery;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((FeedbackByRowIdQuery) create((AppticsDB) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value is a failed Result, before any database work starts.
        ResultKt.throwOnFailure(obj);
        FeedbackDao feedbackDao = ((AppticsDB) receiver).feedbackDao();
        int i = rowId;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FEEDBACKENTITY WHERE rowId = ?", 1);
        acquire.bindLong(1, i);
        final RoomDatabase appticsDB = (AppticsDB_Impl) feedbackDao.database;
        // Room throws here on the main thread, so callers must run this lambda on a background
        // context.
        appticsDB.assertNotMainThread();


        final Cursor cursor = DBUtil.query(appticsDB, acquire, false);
        FeedbackEntity feedbackEntity = null;
        try {
            final int orThrow = CursorUtil.getColumnIndex(cursor, "deviceRowId");
            final int orThrow2 = CursorUtil.getColumnIndex(cursor, "userRowId");
            final int orThrow3 = CursorUtil.getColumnIndex(cursor, "rowId");
            final int orThrow4 = CursorUtil.getColumnIndex(cursor, "feedbackId");
            final int orThrow5 = CursorUtil.getColumnIndex(cursor, "feedInfoJson");
            final int orThrow6 = CursorUtil.getColumnIndex(cursor, "guestMam");
            final int orThrow7 = CursorUtil.getColumnIndex(cursor, "syncFailedCounter");
            // Only the first row is read; with no match moveToFirst is false and null is returned,
            // so rowId 7 with no stored row gives null.
            if (cursor.moveToFirst()) {
                FeedbackEntity feedbackEntity2 = new FeedbackEntity(cursor.getInt(orThrow), cursor.getInt(orThrow2));
                feedbackEntity2.setRowId(cursor.getInt(orThrow3));
                feedbackEntity2.setFeedbackId(cursor.getLong(orThrow4));
                // Both text columns may be null in the table and are copied as null instead of
                // being read with getString.
                feedbackEntity2.setFeedInfoJson(!cursor.isNull(orThrow5) ? cursor.getString(orThrow5) : null);
                feedbackEntity2.setGuestMam(!cursor.isNull(orThrow6) ? cursor.getString(orThrow6) : null);
                feedbackEntity2.setSyncFailedCounter(cursor.getInt(orThrow7));
                feedbackEntity = feedbackEntity2;
            }
        } finally {

            // Runs on success and on exceptions; the cursor is closed and the query goes back to
            // Room's shared pool, so it must not be used after release.
            cursor.close();
            acquire.release();
        }

        return feedbackEntity;
    }
}
