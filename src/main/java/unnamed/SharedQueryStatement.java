package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statements of the DAOs from EventUserPreference to MyChannel; queryIndex picks the SQL.
 */
public final class SharedQueryStatement extends SharedSQLiteStatement {
    public final int queryIndex;

    public SharedQueryStatement(RoomDatabase database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
    }

    @Override
    public final String createQuery() {
        switch (queryIndex) {
            case 0:
                return "DELETE from EventUserPreference";
            case 1:
                return "DELETE from Exhibitor";
            case 2:
                return "DELETE from ExhibitorLeadEntity";
            case 4:
                return "DELETE from ExpoResourceEntity";
            case 10:
                return "DELETE from Hotel";
            case 11:
                return "DELETE from Hotel where event = ?";
            case 12:
                return "DELETE from HotelTranslation";
            case 19:
                return "DELETE from InterestedExhibitorEntity";
            case 20:
                return "DELETE from InterestedExhibitorEntity where exhibitor = ?";
            case 21:
                return "DELETE from JoinSessionDetailEntity";
            case 23:
                return "DELETE from LiveEvent";
            case 24:
                return "DELETE from LiveEvent where event = ?";
            case 25:
                return "DELETE from MyChannel";
            default:
                // Any other index, 26 included, deletes the channels of one event.
                return "DELETE from MyChannel where event = ?";
        }
    }
}
