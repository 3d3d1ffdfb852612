/*
 * Coroutine body that reads the newest device-info row and returns its udid and jp_id as a Pair.
 * It returns null when the database is unavailable, the table is empty, either value is null or
 * empty, or any exception occurs. The cursor is closed on every path.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceInfoQuery extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ContextHolder dbHolder;

  public DeviceInfoQuery(ContextHolder contextHolder, Continuation completion) {
    super(2, completion);
    dbHolder = contextHolder;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new DeviceInfoQuery(dbHolder, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Builds a fresh instance bound to the given continuation and runs it with Unit as the resumed
    // value.
    return ((DeviceInfoQuery) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Cursor cursor = null;
    // Rethrows if the coroutine was resumed with a failure, before any database work.
    ResultKt.throwOnFailure(result);

    try {
      final SQLiteDatabase readableDbSafe = (SQLiteDatabase) dbHolder.readableDatabase.getValue();
      if (readableDbSafe == null) {
        return null;
      }

      // Ordering by _id descending with limit 1 picks the most recently inserted row.
      cursor = readableDbSafe.rawQuery("select * from dinfo order by _id desc limit 1", null);
      if (cursor == null) {
        return null;
      }
      if (!cursor.moveToFirst()) return null;
      // A missing column throws here and is turned into a null result by the catch below.
      final int udidIndex = cursor.getColumnIndexOrThrow("udid");
      final int jpIdIndex = cursor.getColumnIndexOrThrow("jp_id");

      final String udid = cursor.getString(udidIndex);
      final String jpId = cursor.getString(jpIdIndex);

      if (udid != null && jpId != null && udid.length() != 0 && jpId.length() != 0) {
        return new Pair(udid, jpId);
      }
      return null;
    } catch (Exception e) {
      return null;
    } finally {
      if (cursor != null) cursor.close();
    }
  }
}
