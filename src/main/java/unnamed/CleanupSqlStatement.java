/*
 * Supplies Room with one fixed SQL statement picked by an index, covering deletes and updates on
 * chat, crash and engagement statistics, device info and event tables. SharedSQLiteStatement takes
 * the text from createQuery, and callers bind each ? placeholder in order before running it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CleanupSqlStatement extends SharedSQLiteStatement {
    /**
     * Set at construction, so one instance always yields the same SQL.
     */
    public final int queryIndex;

    public CleanupSqlStatement(RoomDatabase roomdb, int queryIndex) {
        super(roomdb);
        this.queryIndex = queryIndex;
    }

    @Override
    public final String createQuery() {
        // Indices 0 through 28 each have their own text; 29 and any other value, negatives
        // included, fall to the default delete by event.
        switch (queryIndex) {
            case 0:
                // The channel is found by a subquery, so bind the profile first and the chat id
                // second; nothing is deleted if no channel matches.
                return "DELETE from ChannelMember where publicUserProfile = ? and channelId = (SELECT id from Channel where wmsChatId = ?)";
            case 1:
                return "DELETE FROM CrashStats WHERE syncFailedCounter >= ?";
            case 2:
                // Rows whose sessionStartTime is 0 are kept; only nonzero times older than the
                // bound are removed.
                return "DELETE FROM CrashStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
            case 3:
                return "DELETE FROM CrashStats WHERE retryCount >= 5";
            case 4:
                // Takes no arguments and resets every row's device fields to blank strings, -1 ids
                // and cleared flags.
                return "UPDATE APPTICSDEVICEINFO SET isAnonDirty = 0, isDirty = 0, isValid = 0, deviceTypeId = -1, timeZoneId = -1, modelId = -1, osVersionId = -1, deviceId = '', anonymousId = '', flagTime = 0";
            case 5:
                return "DELETE from DirectChat";
            case 6:
                return "UPDATE EngagementStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId = ?";
            case 7:
                return "DELETE FROM EngagementStats WHERE rowId = ?";
            case 8:
                return "DELETE FROM EngagementStats WHERE syncFailedCounter >= ?";
            case 9:
                return "DELETE FROM EngagementStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
            case 10:
                return "DELETE FROM EngagementStats WHERE retryCount >= 5";
            case 11:
                // retryCount drops by one but never below zero, so 3 becomes 2 and 0 stays 0; bind
                // the timestamp first, then the rowId.
                return "UPDATE EngagementStats SET retryCount = CASE WHEN retryCount > 0 THEN retryCount - 1 ELSE 0 END, lastAttemptTimestamp = ? WHERE rowId = ?";
            case 12:
                return "UPDATE EngagementStats SET lastAttemptTimestamp = ? WHERE rowId = ?";
            case 13:
                return "DELETE from Event";
            case 14:
                return "DELETE from Event where id = ?";
            case 15:
                return "UPDATE Event SET timezone=?  where id = ?";
            case 16:
                return "UPDATE Event SET logoResourceId=?  where id = ?";
            case 17:
                // Six parameters in order: timezone, startDate, endDate, isTicketingConfigured,
                // logoResourceId, then id.
                return "UPDATE Event SET timezone=?,startDate=?,endDate=?,isTicketingConfigured=?,logoResourceId=?  where id = ?";
            case 18:
                return "UPDATE Event SET eventType=?  where id = ?";
            case 19:
                return "DELETE from EventFlags";
            case 20:
                return "DELETE from EventLanguage";
            case 21:
                return "DELETE from EventLanguage where event = ?";
            case 22:
                return "DELETE from EventMeta";
            case 23:
                return "DELETE from EventMeta where event = ?";
            case 24:
                return "DELETE from EventSocialHandle";
            case 25:
                return "DELETE from EventSocialHandle where event = ?";
            case 26:
                return "DELETE FROM EventTicketClassLookup";
            case 27:
                return "DELETE from EventTicketClassLookup where event = ?";
            case 28:
                return "DELETE from EventTranslation";
            default:
                return "DELETE from EventTranslation where event = ?";
        }
    }
}
