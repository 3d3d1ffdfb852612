/*
 * Room shared statement that supplies one of a fixed set of DELETE queries, chosen once per
 * instance by statementIndex. SharedSQLiteStatement calls createQuery to get the SQL it compiles,
 * and callers bind any ? parameter before executing; each variant ending in ? takes one argument,
 * an event or id value, while the others clear the whole table.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteStatement extends SharedSQLiteStatement {
    /**
     * Fixed at construction, so one instance always runs the same query; each needed query needs
     * its own instance.
     */
    public final int statementIndex;

    public DeleteStatement(RoomDatabase database, int statementIndex) {
        super(database);
        this.statementIndex = statementIndex;
    }

    @Override
    public final String createQuery() {
        // Indexes 0 to 28 map to the listed cases; any other value, negative included, falls
        // through to the default TrackTranslation delete. For example, index 27 yields the Track
        // delete filtered by event, which needs one bound argument.
        switch (this.statementIndex) {
            case 0:
                // Removes translations of the sessions of the bound event through a subquery on
                // Session, so it only finds them while those Session rows still exist.
                return "DELETE from SessionTranslation where sessionId in (SELECT id from Session where event = ?)";
            case 1:
                return "DELETE from SessionVenue";
            case 2:
                return "DELETE from SessionVenue where event = ?";
            case 3:
                return "DELETE from SessionTranslation";
            case 4:
                return "DELETE from Speaker";
            case 5:
                return "DELETE from Speaker where event = ?";
            case 6:
                return "DELETE from Sponsor";
            case 7:
                return "DELETE from Sponsor where event = ?";
            case 8:
                return "DELETE from SponsorTranslation";
            case 9:
                return "DELETE from SponsorshipLink";
            case 10:
                return "DELETE from SponsorshipLinkTranslation";
            case 11:
                return "DELETE from SponsorshipPerk";
            case 12:
                return "DELETE from SponsorshipPerk where event = ?";
            case 13:
                return "DELETE from SponsorshipPerkTranslation";
            case 14:
                return "DELETE from SponsorshipSetting";
            case 15:
                return "DELETE from SponsorshipSetting where event = ?";
            case 16:
                return "DELETE from SponsorshipType";
            case 17:
                return "DELETE from SponsorshipType where event = ?";
            case 18:
                return "DELETE from SponsorshipTypeTranslation";
            case 19:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 20:
                return "DELETE from ThemeProto";
            case 21:
                return "DELETE FROM TicketClass";
            case 22:
                return "DELETE from TicketClass where eventId = ?";
            case 23:
                return "DELETE FROM TicketClassTranslation";
            case 24:
                return "DELETE from Ticket";
            case 25:
                return "DELETE from Timezone";
            case 26:
                return "DELETE from Track";
            case 27:
                return "DELETE from Track where event = ?";
            case 28:
                return "DELETE from TrackTranslation";
            default:
                return "DELETE from TrackTranslation where track in (SELECT id from Track where event = ?)";
        }
    }
}
