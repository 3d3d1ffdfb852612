package unnamed;

import androidx.room.RoomDatabase;

/**
 * Stores the auth tokens issued per mapped device id (AppticsJwtInfo rows of AppticsDB).
 */
public final class JwtDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public JwtDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(this, database);
        this.updateAdapter = new EntityUpdateAdapter(this, database);
    }
}
