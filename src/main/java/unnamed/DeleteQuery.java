/*
 * Supplies the SQL text for one of many fixed delete or update statements, chosen by the id given
 * at construction. Room's SharedSQLiteStatement calls createQuery to compile the statement and
 * then reuses the compiled form. Each "?" must be bound by the caller before the statement runs.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQuery extends SharedSQLiteStatement {

    // Selects which SQL statement createQuery returns
    public final int queryId;

    public DeleteQuery(RoomDatabase database, int queryId) {
        super(database);
        this.queryId = queryId;
    }

    /**
     * The same id always yields the same text, which the reuse of the compiled statement depends
     * on.
     */
    @Override
    public final String createQuery() {
        // Ids 0 to 28 each map to one statement. For example, id 4 gives "DELETE from Agenda where
        // event = ?", which needs one bound value, while id 2 needs none.
        switch (this.queryId) {
            case 0:
                return "DELETE FROM ANRStats WHERE syncFailedCounter >=?";
            case 1:
                return "DELETE FROM ANRStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
            case 2:
                return "DELETE FROM ANRStats WHERE retryCount >= 5";
            case 3:
                return "DELETE from Agenda";
            case 4:
                return "DELETE from Agenda where event = ?";
            case 5:
                return "DELETE from AnnouncementComment";
            case 6:
                return "DELETE from AnnouncementComment where event = ?";
            case 7:
                return "DELETE from AnnouncementComment where id = ?";
            case 8:
                return "DELETE from AnnouncementComment where fdk = ?";
            case 9:
                return "DELETE from Announcement";
            case 10:
                return "DELETE from Announcement where event = ?";
            // Ids 11 and 24 are updates, not deletes. Id 11 takes two bound values (event and id)
            // and id 24 takes four.
            case 11:
                return "UPDATE Announcement SET read = 1 where event = ? and id = ?";
            case 12:
                return "DELETE from Announcement where fdk = ?";
            case 13:
                return "DELETE from Announcement where id = ?";
            case 14:
                return "DELETE from AppointmentSlot";
            case 15:
                return "DELETE FROM AttachmentEntity WHERE feedbackRowId = ? AND syncFailedCounter >= 3";
            case 16:
                return "DELETE FROM AttachmentEntity where feedbackRowId =?";
            case 17:
                return "DELETE from Attendee";
            case 18:
                return "DELETE from Attendee where event = ?";
            case 19:
                return "DELETE from AttendeeSession";
            case 20:
                return "DELETE from AttendeeSession where event = ?";
            case 21:
                return "DELETE from AttendeeSession where event = ? and sessionId = ? and userProfile = ?";
            case 22:
                return "DELETE from BoothMaterialEntity";
            case 23:
                return "DELETE from BoothMembersEntity";
            case 24:
                return "UPDATE Channel SET name = ?, description = ? where id = ? and event = ?";
            case 25:
                return "DELETE from Channel";
            case 26:
                return "DELETE from Channel where id = ? and event = ?";
            case 27:
                return "DELETE from Channel where isPublic = 0";
            case 28:
                return "DELETE from Channel where wmsChatId = ?";
            // Any id outside 0 to 28, including negatives, clears the whole ChannelMember table,
            // so a mistyped id deletes rows instead of failing.
            default:
                return "DELETE FROM ChannelMember";
        }
    }
}
