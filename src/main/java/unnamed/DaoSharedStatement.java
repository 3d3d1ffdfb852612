package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statements of the DAOs from UserAppointment to Webinar; queryIndex picks the SQL.
 */
public final class DaoSharedStatement extends SharedSQLiteStatement {
    public final int queryIndex;

    public DaoSharedStatement(RoomDatabase database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
    }

    @Override
    public final String createQuery() {
        switch (queryIndex) {
            case 0:
                return "DELETE from UserAppointment where id = ?";
            case 1:
                return "DELETE from UserAppointment";
            case 2:
                return "DELETE from UserDetails";
            case 3:
                return "DELETE from UserMeetingAvailability";
            case 4:
                return "DELETE from UserMeetingAvailability where id = ?";
            case 5:
                return "DELETE FROM Webinar";
            case 6:
                return "DELETE FROM Webinar where event = ?";
            case 12:
                return "DELETE from UserProfile";
            case 13:
                return "DELETE from UserProfileTranslation";
            case 14:
                return "DELETE from Venue";
            case 15:
                return "DELETE from Venue where event = ?";
            case 16:
                return "DELETE from VenueTranslation";
            case 20:
                // Binds timezone, startDate, endDate, tld, lastUpdatedAt, then the key.
                return "UPDATE VisitedEvent SET timezone = ?, startDate = ?, endDate = ?, tld = ?, lastUpdatedAt = ? where primaryKey = ?";
            case 21:
                return "UPDATE VisitedEvent SET selectedLanguageId = ? where primaryKey = ?";
            case 22:
                return "UPDATE VisitedEvents SET themeProto = ? where primaryKey = ?";
            case 23:
                return "UPDATE VisitedEvents SET siteProto = ? where primaryKey = ?";
            default:
                // 24 and any other index.
                return "UPDATE VisitedEvents SET selectedLanguageId = ? where primaryKey = ?";
        }
    }
}
