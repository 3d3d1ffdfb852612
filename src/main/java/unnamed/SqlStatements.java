package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;

/**
 * SQL steps shared by the migrations and the queries with an IN list.
 */
public final class SqlStatements {
    private SqlStatements() {
    }

    /**
     * Runs the four statements in order.
     */
    public static void execAll(SupportSQLiteDatabase db, String first, String second, String third, String fourth) {
        db.execSQL(first);
        db.execSQL(second);
        db.execSQL(third);
        db.execSQL(fourth);
    }

    /**
     * A builder that starts with the query's text up to its IN list.
     */
    public static StringBuilder queryBuilder(String prefix) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(prefix);
        return builder;
    }

    /**
     * The same builder for a query on db.
     */
    public static StringBuilder compileQuery(RoomDatabase db, String prefix) {
        return queryBuilder(prefix);
    }

    /**
     * Adds one placeholder per id and suffix to builder and compiles the statement on db; the
     * caller binds the values.
     */
    public static SupportSQLiteStatement buildInClauseStatement(List<?> ids, StringBuilder builder, String suffix, RoomDatabase db) {
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(suffix);
        return db.compileStatement(builder.toString());
    }
}
