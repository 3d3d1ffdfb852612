package unnamed;

import android.os.CancellationSignal;

import com.zoho.apptics.core.AppticsDB;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CrashStatsDao {
   public final t81 db;
   public final MultiEntityInsertAdapter2 insertAdapter;
   public final q deleteAdapter;
   public final CleanupSqlStatement deviceQuery;
   public final CleanupSqlStatement userQuery;
   public final CleanupSqlStatement rowQuery;
   /**
    * All adapters and statements are bound to the same database.
    */
   public CrashStatsDao(AppticsDB database) {
      this.db = database;
      this.insertAdapter = new MultiEntityInsertAdapter2(database, 12);
      this.deleteAdapter = new q(database, 14);
      this.deviceQuery = new CleanupSqlStatement(database, 1);
      this.userQuery = new CleanupSqlStatement(database, 2);
      this.rowQuery = new CleanupSqlStatement(database, 3);
   }

   public final Object findCrashStat(int deviceRowId, int userRowId, int rowId, long timestamp, SuspendLambda continuation) {
      // Five placeholders, with the timestamp bound at both 2 and 5 because the query compares
      // firstAttemptTimestamp twice. Only rows with rowId above the given one match, and at most
      // one is returned.
      D81 query = D81.f(5, "SELECT * FROM CrashStats WHERE deviceRowId = ? AND firstAttemptTimestamp =? AND userRowId = ? AND rowId > ? AND firstAttemptTimestamp =? LIMIT 1");
      query.w(1, (long)deviceRowId);
      query.w(2, timestamp);
      query.w(3, (long)userRowId);
      query.w(4, (long)rowId);
      query.w(5, timestamp);
      // A fresh signal is made for each call, so cancelling one query leaves others untouched.
      CancellationSignal signal = new CancellationSignal();
      t81 database = this.db;
      return QueryCoroutineKt.performCancellable(database, signal, new QueryCallable(this, query, 1), continuation);
   }
}
