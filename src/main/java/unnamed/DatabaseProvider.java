package unnamed;

import com.zoho.backstage.room.BackstageDatabase;

/**
 * Hands out the app's one database. It is built on first use by BackstageDatabase.lazyDatabase
 * (ProviderFactory2 case 4: backstage.db with migrations 1 to 38) and kept for the process.
 */
public final class DatabaseProvider {

    private DatabaseProvider() {
    }

    public static BackstageDatabase getDatabase() {
        return (BackstageDatabase) BackstageDatabase.lazyDatabase.getValue();
    }
}
