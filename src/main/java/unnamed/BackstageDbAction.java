package unnamed;

import android.database.Cursor;

import com.zoho.backstage.model.onAir.ProfileMetaResponse;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * kind selects the action. 0 upserts the profile meta from a response. 1 upserts a ProfileMetas
 * directly. Any other value deletes an event record and returns the filtered visited events.
 */
public final class BackstageDbAction implements Function1 {
    public final int kind;
    public final BackstageDatabase database;

    public BackstageDbAction(BackstageDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                ProfileMetaResponse it = (ProfileMetaResponse) arg;
                this.database.profileMetaDao().upsert(it.getProfileMeta());
                return Unit.INSTANCE;
            }
            case 1: {
                ProfileMetas profile = (ProfileMetas) arg;
                BaseDao dao = this.database.profileMetaDao();
                // A null profile fails here, before the dao is touched.
                Intrinsics.checkNotNull(profile);
                dao.upsert(profile);
                return Unit.INSTANCE;
            }
            /* Not in the build yet: DateTimeHelper, TimeZones, TimestampPredicate, DbQueryUtil (the cleanup of past visited events)
            default: {
                Pair pair = (Pair) arg;
                // Only pair.first, the event id, is used.
                String eventId = (String) pair.getFirst();
                BackstageDatabase database = this.database;
                EventDao eventDao = database.eventDao();
                DatabaseHost db = eventDao.database;
                db.assertNotMainThread();
                SharedSQLiteStatement deleteStatement = eventDao.deleteStatement;
                // The statement is borrowed from a shared holder and goes back in the outer
                // finally, even if the delete or the transaction throws.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindString(1, eventId);
                try {
                    db.beginTransaction();
                    try {
                        // If this throws, setTransactionSuccessful is skipped and endTransaction
                        // rolls the delete back.
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
                VisitedEventDao visitedEventDao = database.visitedEventDao();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from VisitedEvent", 0);
                DatabaseHost visitedDb = visitedEventDao.database;
                visitedDb.assertNotMainThread();
                Cursor cursor = DbQueryUtil.query(visitedDb, query, false);
                ArrayList list;
                try {
                    // Each lookup throws if its column is missing, before any row is read. The
                    // finally block still closes the cursor.
                    int primaryKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryKey");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int portalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
                    int defLanguageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defLanguageId");
                    int selectedLanguageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedLanguageId");
                    int communitySiteProtoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "communitySiteProto");
                    int primaryColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryColor");
                    int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int tldIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tld");
                    int lastUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
                    int protoDbVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "protoDbVersion");
                    int eventDetailsApiVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventDetailsApiVersion");
                    int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
                    int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
                    int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                    // The list is sized to the row count, so it does not grow while filling.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String primaryKey = cursor.getString(primaryKeyIndex);
                        String visitedEventId = cursor.getString(eventIdIndex);
                        String portalId = cursor.getString(portalIdIndex);
                        String defLanguageId = cursor.getString(defLanguageIdIndex);
                        String logoUrl = null;
                        // Only selectedLanguageId, communitySiteProto and logoUrl are
                        // null-checked. Every other column is read directly.
                        String selectedLanguageId = cursor.isNull(selectedLanguageIdIndex) ? null : cursor.getString(selectedLanguageIdIndex);
                        byte[] communitySiteProto = cursor.isNull(communitySiteProtoIndex) ? null : cursor.getBlob(communitySiteProtoIndex);
                        int primaryColor = cursor.getInt(primaryColorIndex);
                        if (!cursor.isNull(logoUrlIndex)) {
                            logoUrl = cursor.getString(logoUrlIndex);
                        }
                        String tld = cursor.getString(tldIndex);
                        long lastUpdatedAt = cursor.getLong(lastUpdatedAtIndex);
                        String protoDbVersion = cursor.getString(protoDbVersionIndex);
                        int eventDetailsApiVersion = cursor.getInt(eventDetailsApiVersionIndex);
                        String startDate = cursor.getString(startDateIndex);
                        String endDate = cursor.getString(endDateIndex);
                        String timezone = cursor.getString(timezoneIndex);
                        list.add(new VisitedEventEntity(primaryKey, visitedEventId, portalId, defLanguageId, selectedLanguageId,
                                communitySiteProto, primaryColor, logoUrl, tld, lastUpdatedAt, protoDbVersion,
                                eventDetailsApiVersion, startDate, endDate, timezone));
                    }
                } finally {
                    // Both close and release run whether the loop finished or threw.
                    cursor.close();
                    query.release();
                }
                // The current UTC time, formatted as text, is the value handed to the filter
                // below.
                String now = DateTimeHelper.forZone(TimeZones.UTC).format("YYYY-MM-DDThh:mm:ss.fffZ", Locale.getDefault());
                // Unlike kinds 0 and 1, this path returns the filtered list instead of Unit.
                return CollectionsKt.filter(list, new TimestampPredicate(1, now));
            }
            */
            default:
                // Until the cleanup above is built, other kinds do nothing.
                return Unit.INSTANCE;
        }
    }
}
