/*
 * Builds the SQL for Room shared statements from a single class, using a fixed index to pick one
 * of 30 DELETE or UPDATE strings against notification, portal, profile, session and room-member
 * tables. Room asks for the SQL through createQuery and reuses the compiled statement it gets
 * back. Callers bind the ? placeholders in left-to-right order, starting at 1.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQueryStatement extends SharedSQLiteStatement {

    /**
     * Picks the SQL string in createQuery. It never changes after construction, so each instance
     * always compiles the same statement.
     */
    public final int queryIndex;

    public DeleteQueryStatement(RoomDatabase database, int i) {
        super(database);
        this.queryIndex = i;
    }

    @Override
    public final String createQuery() {
        // Indexes 0 to 28 map to the explicit cases. Any other value, including negatives or 29
        // and above, falls through to default and clears SessionTranslation.
        switch (this.queryIndex) {
            case 0:
                return "DELETE from NotificationData";
            case 1:
                return "DELETE from NotificationData where eventId = ? and portalId = ?";
            case 2:
                return "DELETE from NotificationData where eventId = ?";
            case 3:
                return "DELETE from NotificationData where id = ? and eventId = ? and portalId = ?";
            case 4:
                return "DELETE from NotificationRegisterer";
            case 5:
                return "DELETE from NotificationRegisterer where portalId = ?";
            case 6:
                // Removes stats rows whose failure counter has reached the bound value. For
                // example, binding 3 deletes rows with counter 3, 4 and so on.
                return "DELETE FROM PNStats WHERE syncFailedCounter >= ?";
            case 7:
                // Strict less-than, so a row whose timeStamp equals the bound cutoff is kept.
                return "DELETE FROM PNStats WHERE timeStamp < ?";
            case 8:
                return "DELETE from Portal";
            case 9:
                return "DELETE from PortalEventMeta";
            case 10:
                return "DELETE from PortalLanguage";
            case 11:
                return "DELETE from ProfileMeta";
            case 12:
                return "DELETE from ProfileMeta where event = ?";
            case 13:
                return "DELETE from Session";
            case 14:
                return "DELETE from Session where event = ?";
            case 15:
                // Some indexes return UPDATE rather than DELETE statements, namely 15, 18, 19, 20
                // and 26. Bind the SET values first and the WHERE values after them.
                return "UPDATE Session SET status =? where id=?";
            case 16:
                return "DELETE from SessionId";
            case 17:
                return "DELETE from SessionId where eventId = ?";
            case 18:
                return "UPDATE SessionId SET anonUserId = ?, lastUpdatedAt = ? where portalId = ?";
            case 19:
                // Binding order is sessionId at 1, eventId at 2, lastUpdatedAt at 3 and portalId
                // at 4.
                return "UPDATE SessionId SET sessionId = ?, eventId = ?, lastUpdatedAt = ? where portalId = ?";
            case 20:
                return "UPDATE SessionId SET sessionId = ? where eventId = ? and portalId = ?";
            case 21:
                return "DELETE FROM SessionId WHERE portalId = ?";
            case 22:
                return "DELETE FROM SessionRegistration";
            case 23:
                return "DELETE from SessionRegistration where event = ?";
            case 24:
                return "DELETE from SessionRegistration where id = ?";
            case 25:
                return "DELETE from OnAirRoomMember";
            case 26:
                return "UPDATE OnAirRoomMember SET isActive=? where ruId=?";
            case 27:
                return "DELETE from SessionSpeaker";
            case 28:
                return "DELETE from SessionSpeaker where event = ?";
            default:
                return "DELETE from SessionTranslation";
        }
    }
}
