package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.zoho.apptics.core.feedback.FeedbackEntity;

import java.util.ArrayList;

/**
 * Stores feedback waiting to be sent (FeedbackEntity rows of AppticsDB).
 */
public final class FeedbackDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter deletionAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public FeedbackDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 28);
        this.deletionAdapter = new EntityDeleteOrUpdateAdapter(database, 28);
        this.updateAdapter = new EntityUpdateAdapter(database, 0);
    }

    public void delete(FeedbackEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Keeps the newest retentionLimit rows and deletes the older ones, with their attachments.
     */
    public void deleteOverLimit(int retentionLimit) {
        database.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT rowId FROM FeedbackEntity ORDER BY rowId DESC LIMIT -1 OFFSET ?", 1);
        query.bindLong(1, retentionLimit);
        ArrayList<Integer> rowIds = new ArrayList<>();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            while (cursor.moveToNext()) {
                rowIds.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        database.beginTransaction();
        try {
            for (Integer rowId : rowIds) {
                database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM AttachmentEntity WHERE feedbackRowId = ?", new Object[]{rowId});
                database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM FeedbackEntity WHERE rowId = ?", new Object[]{rowId});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
