package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Base of the table DAOs. Each subclass writes its entity through its insertion adapter (INSERT OR
 * IGNORE, so a row whose key is already stored gives -1 and is left as it was) and its update
 * adapter. The static helpers run the DAOs' own queries the way Room's generated code does: a
 * pooled RoomSQLiteQuery with every value bound as a parameter, read through DBUtil.query and
 * released afterwards.
 */
public abstract class BaseDao {

    public abstract long insert(Object entity);

    public abstract List<Long> insertAll(List entities);

    public abstract void update(Object entity);

    public abstract void updateAll(ArrayList entities);

    // A stored row with the same key is updated instead, since its insert is ignored.
    public final void upsert(Object entity) {
        if (insert(entity) == -1L) {
            update(entity);
        }
    }

    // The four writes below each run in their own transaction, as Room's generated DAO methods do.
    public static long insertIn(RoomDatabase db, EntityInsertionAdapter adapter, Object entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long id = adapter.insertAndReturnId(entity);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    public static List<Long> insertAllIn(RoomDatabase db, EntityInsertionAdapter adapter, List entities) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            List<Long> ids = adapter.insertAndReturnIdsList(entities);
            db.setTransactionSuccessful();
            return ids;
        } finally {
            db.endTransaction();
        }
    }

    public static void updateIn(RoomDatabase db, EntityDeletionOrUpdateAdapter adapter, Object entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            adapter.handle(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void updateAllIn(RoomDatabase db, EntityDeletionOrUpdateAdapter adapter, List entities) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            adapter.handleMultiple(entities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Runs prefix + "?,?,...)" with key bound first and the ids after it, in list order.
    public static void deleteExcept(RoomDatabase db, String prefix, String key, List ids) {
        db.assertNotSuspendingTransaction();
        StringBuilder builder = SqlStatements.compileQuery(db, prefix);
        SupportSQLiteStatement statement = SqlStatements.buildInClauseStatement(ids, builder, ")", db);
        statement.bindString(1, key);
        int index = 2;
        for (Object id : ids) {
            statement.bindString(index, (String) id);
            index++;
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Values bind by position: null as NULL, Boolean as 0/1, whole numbers as long, byte[] as blob.
    public static void bindAll(SupportSQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            int index = i + 1;
            if (value == null) {
                program.bindNull(index);
            } else if (value instanceof Boolean) {
                program.bindLong(index, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                program.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                program.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof byte[]) {
                program.bindBlob(index, (byte[]) value);
            } else {
                program.bindString(index, value.toString());
            }
        }
    }

    // Every row mapped by rowReader, in cursor order.
    public static <T> List<T> queryList(RoomDatabase db, String sql, Function<Cursor, T> rowReader, Object... args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        bindAll(query, args);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            List<T> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(rowReader.apply(cursor));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // The first row mapped by rowReader, or null when there is none.
    public static <T> T queryFirst(RoomDatabase db, String sql, Function<Cursor, T> rowReader, Object... args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        bindAll(query, args);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            return cursor.moveToFirst() ? rowReader.apply(cursor) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // The first column of the first row; null when there is no row or the value is NULL.
    public static String queryString(RoomDatabase db, String sql, Object... args) {
        return queryFirst(db, sql, cursor -> cursor.isNull(0) ? null : cursor.getString(0), args);
    }

    // The first column of the first row as a number; 0 when there is no row.
    public static long queryLong(RoomDatabase db, String sql, Object... args) {
        Long value = queryFirst(db, sql, cursor -> cursor.getLong(0), args);
        return value != null ? value : 0L;
    }

    // For SELECT EXISTS(...) and other 0/1 results.
    public static boolean queryBoolean(RoomDatabase db, String sql, Object... args) {
        return queryLong(db, sql, args) != 0;
    }

    // An UPDATE or DELETE in its own transaction; gives the number of rows changed.
    public static int execute(RoomDatabase db, String sql, Object... args) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.compileStatement(sql);
        bindAll(statement, args);
        db.beginTransaction();
        try {
            int changed = statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return changed;
        } finally {
            db.endTransaction();
        }
    }

    // Runs a shared statement of the DAO with the given values, as the generated DAO methods do.
    public static int execute(RoomDatabase db, SharedSQLiteStatement shared, Object... args) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        bindAll(statement, args);
        try {
            db.beginTransaction();
            try {
                int changed = statement.executeUpdateDelete();
                db.setTransactionSuccessful();
                return changed;
            } finally {
                db.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }

    // Column readers for the row mappers; a NULL column gives null.
    public static String string(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static Long longValue(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    public static Integer intValue(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    public static Boolean booleanValue(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
    }

    public static Double doubleValue(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getDouble(index);
    }

    public static byte[] blob(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getBlob(index);
    }
}
