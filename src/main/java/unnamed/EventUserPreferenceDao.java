/*
 * Stores EventUserPreference rows through a Room database. Inserts and updates go through
 * generated adapters inside an explicit transaction, and a lookup maps the first row for a user
 * profile to an entity. Every write checks it is not inside a suspending transaction and then
 * begins one. It marks the transaction successful only after the adapter returns and ends it in a
 * finally block, so a throwing adapter leaves it unmarked and rolled back.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.EventUserPreferenceEntity;

import java.util.ArrayList;
import java.util.List;

public final class EventUserPreferenceDao extends BaseDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter2 __insertAdapterOfEventUserPreferenceEntity;
    public final EntityDeleteOrUpdateAdapter __updateAdapterOfEventUserPreferenceEntity;
    public final SharedQueryStatement deleteAllStatement;

    public EventUserPreferenceDao(final BackstageDatabase database) {
        this.database = database;
        this.__insertAdapterOfEventUserPreferenceEntity = new MultiEntityInsertAdapter2(database, 24);
        this.__updateAdapterOfEventUserPreferenceEntity = new EntityDeleteOrUpdateAdapter(database, 25);
        this.deleteAllStatement = new SharedQueryStatement(database, 0);
    }

    @Override
    public long insert(final Object o) {
        EventUserPreferenceEntity obj = (EventUserPreferenceEntity)o;
        // Room rejects blocking calls from inside a suspending transaction, so this check runs
        // before beginTransaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final long insertAndReturnId = this.__insertAdapterOfEventUserPreferenceEntity.insertAndReturnId(obj);
            // Reached only if the adapter returned; an exception skips it, and endTransaction then
            // rolls the insert back.
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so a failure part way rolls back
            // every row of this call.
            final List<Long> insertAndReturnIdsArrayBox = this.__insertAdapterOfEventUserPreferenceEntity.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsArrayBox;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final Object o) {
        EventUserPreferenceEntity obj = (EventUserPreferenceEntity)o;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Applies the update for this one entity; updateAll does the same for a list through
            // handleMultiple in a single transaction.
            this.__updateAdapterOfEventUserPreferenceEntity.handle(obj);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAll(final ArrayList list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__updateAdapterOfEventUserPreferenceEntity.handleMultiple(list);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    public EventUserPreferenceEntity findByUserProfile(final String s) {
        // acquire takes a pooled query with one argument slot; it is handed back to the pool in
        // the finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from EventUserPreference where userProfile=? ", 1);
        acquire.bindString(1, s);
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false);

        EventUserPreferenceEntity entity = null;
        try {
            // Column indexes are resolved by name before any row is read, and a missing column
            // throws instead of reading a wrong index.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "event");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "allowDirectMessage");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "allowOneOnOneMeeting");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isProfilePublic");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "userProfile");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "meetingDuration");
            // Only the first matching row is used; with no row the method returns null.
            if (query.moveToFirst()) {
                final String string = query.getString(columnIndexOrThrow);
                final String string2 = query.getString(columnIndexOrThrow2);
                // Booleans are stored as integers, and any non-zero value reads as true.
                final boolean b = query.getInt(columnIndexOrThrow3) != 0;
                final boolean b2 = query.getInt(columnIndexOrThrow4) != 0;
                final boolean b3 = query.getInt(columnIndexOrThrow5) != 0;
                final String string3 = query.getString(columnIndexOrThrow6);
                final int int1 = query.getInt(columnIndexOrThrow7);
                entity = new EventUserPreferenceEntity(string, string2, b, b2, b3, string3, int1);
            }
            return entity;
        }
        finally {
            // Closing the cursor and releasing the query run even when reading throws.
            query.close();
            acquire.release();
        }
    }

}
