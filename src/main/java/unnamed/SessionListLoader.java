/*
 * Deferred loader that builds an operation checking every stored session for an active recording.
 * When the app is not active and no refresh is forced, it yields an empty operation. Otherwise it
 * reads all SessionId rows, asks each row's portal API for its active recording, and combines the
 * resulting singles into one operation. In both cases the result is wrapped with hooks, one of
 * which carries key.
 */
package unnamed;

import kotlin.Lazy;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.loginSession.SessionIdEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class SessionListLoader implements Callable {
    public final boolean forceRefresh;
    public final String key;

    public SessionListLoader(boolean forceRefresh, String key) {
        this.forceRefresh = forceRefresh;
        this.key = key;
    }

    @Override
    public final Object call() {
        Operation operation;
        // forceRefresh overrides the inactive check, so a forced call still queries the database
        // and the portal APIs.
        if (!AppState.isActive() && !forceRefresh) {
            operation = EmptyOperation.INSTANCE;
        } else {
            Lazy holder = BackstageDatabase.lazyDatabase;
            SessionIdDao sessionIdDao = DatabaseProvider.getDatabase().sessionIdDao();
            int index = 0;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from SessionId", 0);
            RoomDatabase database = sessionIdDao.database;
            // The Room query runs on the calling thread and this check throws on the main thread,
            // so call must be invoked from a background executor.
            database.assertNotMainThread();
            Cursor cursor = QueryUtil.query(database, query, false);
            ArrayList<SessionIdEntity> sessions;
            try {
                int portalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
                int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
                int anonUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anonUserId");
                int lastUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
                sessions = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String portalId = cursor.getString(portalIdIndex);
                    String eventId = cursor.getString(eventIdIndex);
                    String sessionId = cursor.getString(sessionIdIndex);
                    String anonUserId = cursor.getString(anonUserIdIndex);
                    String lastUpdatedAt = cursor.getString(lastUpdatedAtIndex);
                    sessions.add(new SessionIdEntity(portalId, eventId, sessionId, anonUserId, lastUpdatedAt));
                }
            } finally {
                // The cursor and query are released even when a column is missing and
                // getColumnIndexOrThrow throws.
                cursor.close();
                query.release();
            }
            // Look up the active recording of every stored session
            ArrayList<SingleWrapper> recordings = new ArrayList<>();
            int size = sessions.size();
            while (index < size) {
                SessionIdEntity entity = sessions.get(index);
                index++;
                PortalApiService portalApiService = AppConfig.portalApi(entity.getPortalId());
                Operation recording;
                SingleWrapper single;
                // Rows whose portal has no API service, or whose recording request is null, are
                // skipped, so the combined list can be shorter than the rows, or empty.
                if (portalApiService != null && (recording = portalApiService.getActiveRecording(entity.getPortalId(),
                        entity.getEventId(), entity.getSessionId())) != null) {
                    SingleWrapper source = OperationAdapters.toSingle(recording);
                    FallbackFunction fallback = new FallbackFunction(2);
                    single = new SingleWrapper(source, fallback, 2);
                } else {
                    single = null;
                }
                if (single != null) {
                    recordings.add(single);
                }
            }
            ResultFunction resultFunction = new ResultFunction(29);
            FunctionAdapter adapter = new FunctionAdapter(12, resultFunction);
            // The singles are combined only after the loop, so the list is complete before the
            // combined operation is built.
            CombinedSingles combined = new CombinedSingles(recordings, 5, adapter);
            operation = new DerivedOperation(5, combined);
        }
        TaggedAction action = new TaggedAction(key, 1);
        EventHandler ignore;
        // The same ignore handler fills two hook slots.
        return new HookedOperation(operation, ignore = DefaultHandlers.IGNORE, ignore, action, DefaultHandlers.EMPTY);
    }
}
