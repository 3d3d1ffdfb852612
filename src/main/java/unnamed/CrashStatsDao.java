/*
 * Data-access object that reads one crash-statistics row through Room as a suspending query. The
 * constructor binds an insert adapter, a delete/update adapter and three cleanup statements to the
 * same database. findCrashStat fills a pooled query and hands it to CoroutinesRoom, which returns
 * its result through the caller's continuation.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.zoho.apptics.core.AppticsDB;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class CrashStatsDao {
   public final RoomDatabase db;
   public final MultiEntityInsertAdapter2 insertAdapter;
   public final EntityDeleteOrUpdateAdapter deleteAdapter;
   public final CleanupSqlStatement deviceQuery;
   public final CleanupSqlStatement userQuery;
   public final CleanupSqlStatement rowQuery;
   /**
    * Every adapter and statement shares the one database passed in, so they all work against the
    * same tables and connection pool.
    */
   public CrashStatsDao(AppticsDB database) {
      this.db = database;
      this.insertAdapter = new MultiEntityInsertAdapter2(database, 12);
      this.deleteAdapter = new EntityDeleteOrUpdateAdapter(database, 14);
      this.deviceQuery = new CleanupSqlStatement(database, 1);
      this.userQuery = new CleanupSqlStatement(database, 2);
      this.rowQuery = new CleanupSqlStatement(database, 3);
   }

   public final Object findCrashStat(int deviceRowId, int userRowId, int rowId, long timestamp, Continuation continuation) {
      // The five placeholders are filled in the order they appear: deviceRowId, timestamp,
      // userRowId, rowId, then timestamp again, because firstAttemptTimestamp is compared twice.
      // rowId > ? keeps only rows after the given id, and LIMIT 1 returns at most one row.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CrashStats WHERE deviceRowId = ? AND firstAttemptTimestamp =? AND userRowId = ? AND rowId > ? AND firstAttemptTimestamp =? LIMIT 1", 5);
      query.bindLong(1, (long)deviceRowId);
      query.bindLong(2, timestamp);
      query.bindLong(3, (long)userRowId);
      query.bindLong(4, (long)rowId);
      query.bindLong(5, timestamp);
      CancellationSignal signal = new CancellationSignal();
      RoomDatabase database = this.db;
      // Runs outside a transaction, and a fresh CancellationSignal lets the query stop if the
      // calling coroutine is cancelled.
      return CoroutinesRoom.execute(database, false, signal, new CrashStatsCallable(this, query, 1), continuation);
   }
}
