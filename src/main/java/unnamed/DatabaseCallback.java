package unnamed;

import androidx.room.RoomDatabase;

/**
 * Callback registered on the database builder (ProviderFactory2 case 4) under id 0. The code
 * shows no handler for any id, so it keeps Room's default behaviour on create and open.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
    public final int id;

    public DatabaseCallback(int id) {
        this.id = id;
    }
}
