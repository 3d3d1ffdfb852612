/*
 * Coroutine body that loads the NonFatalStats rows whose rowId is in a given list from the Apptics
 * database. invoke makes a fresh instance through create, stores the database argument as scope,
 * then runs invokeSuspend. invokeSuspend builds an IN query with one placeholder per id, binds the
 * ids and maps each cursor row to a NonFatalStats. It has no suspension point and returns the list
 * directly.
 */
package unnamed;

import android.database.Cursor;

import com.zoho.apptics.core.AppticsDB;
import com.zoho.apptics.core.exceptions.NonFatalStats;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class NonFatalStatsByIdsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to AppticsDB, so it must be set before the body
     * runs.
     */
    public Object scope;
    public final ArrayList rowIds;

    public NonFatalStatsByIdsLoader(ArrayList rowIds, Continuation completion) {
        super(2, completion);
        this.rowIds = rowIds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NonFatalStatsByIdsLoader nonFatalStatsLoader = new NonFatalStatsByIdsLoader(this.rowIds, completion);
        nonFatalStatsLoader.scope = value;
        return nonFatalStatsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an AppticsDB and the second a Continuation. Each call gets
        // its own instance, so scope is not shared between runs.
        return ((NonFatalStatsByIdsLoader) create((AppticsDB) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result holds a failure. There is no later resume point, so
        // this check runs once at the start.
        ResultKt.throwOnFailure(result);
        RoomDatabase database = ((AppticsDB) scope).nonFatalDao().database;
        final StringBuilder stringBuilder = SqlStatements.queryBuilder("SELECT * FROM NonFatalStats WHERE rowId IN (");
        final ArrayList ids = this.rowIds;
        int size = ids.size();
        // With three ids the SQL text ends in 'rowId IN (?,?,?)', and the query is acquired with
        // an argument count of three.
        StringUtil.appendPlaceholders(stringBuilder, size);
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.append(")").toString(), size);
        int index = 1;

        for (Object item : ids) {
            Integer num = (Integer) item;
            // Indices start at 1. A null element binds SQL NULL, which matches no rowId under IN,
            // and a non-Integer element fails the cast.
            if (num == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindLong(index, num.intValue());
            }
            ++index;
        }

        database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(database, acquire, false);
        try {
            // Each lookup throws IllegalArgumentException when a named column is missing, before
            // any row is read.
            final int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "deviceRowId");
            final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "userRowId");
            final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "sessionId");
            final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "rowId");
            final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "nonFatalJson");
            final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "syncFailedCounter");
            final int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "sessionStartTime");
            final int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "retryCount");
            final int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "firstAttemptTimestamp");
            final int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "lastAttemptTimestamp");
            // getCount sizes the list up front, and rows are added in the order the cursor returns
            // them.
            final ArrayList collection = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The first three columns go to the constructor and the rest through setters. Only
                // nonFatalJson keeps NULL as null, and the numeric columns are read with getInt or
                // getLong.
                final NonFatalStats nonFatalStats = new NonFatalStats(query.getInt(columnIndex), query.getInt(columnIndex2), query.getLong(columnIndex3));
                nonFatalStats.setRowId(query.getInt(columnIndex4));
                nonFatalStats.setNonFatalJson(query.isNull(columnIndex5) ? null : query.getString(columnIndex5));
                nonFatalStats.setSyncFailedCounter(query.getInt(columnIndex6));
                nonFatalStats.setSessionStartTime(query.getLong(columnIndex7));
                nonFatalStats.setRetryCount(query.getInt(columnIndex8));
                nonFatalStats.setFirstAttemptTimestamp(query.getLong(columnIndex9));
                nonFatalStats.setLastAttemptTimestamp(query.getLong(columnIndex10));
                collection.add(nonFatalStats);
            }
            return collection;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
