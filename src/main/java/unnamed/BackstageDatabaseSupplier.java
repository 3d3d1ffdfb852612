package unnamed;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.zoho.backstage.room.BackstageDatabase;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Builds backstage.db for BackstageDatabase.lazyDatabase, the one database of the process.
 */
public final class BackstageDatabaseSupplier implements Function0 {

    @Override
    public final Object invoke() {
        Lazy databaseLazy = BackstageDatabase.lazyDatabase;
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(AppContextHolder.get(), BackstageDatabase.class, "backstage.db");
        // Queries are allowed on the main thread.
        databaseBuilder.allowMainThreadQueries();
        // The steps chain every version from 1 up to 39 without gaps. A new schema version
        // needs a step from 39 appended at the end, or there is no upgrade path to it.
        Migration[] migrationBaseArr = CollectionsKt.listOf(new Migration[]{new SchemaMigration(1, 2, 19), new VersionedSchemaMigration(2, 3, 0), new VersionedSchemaMigration(3, 4, 9), new VersionedSchemaMigration(4, 5, 10), new VersionedSchemaMigration(5, 6, 11), new VersionedSchemaMigration(6, 7, 12), new VersionedSchemaMigration(7, 8, 13), new VersionedSchemaMigration(8, 9, 14), new VersionedSchemaMigration(9, 10, 15), new SchemaMigration(10, 11, 9), new SchemaMigration(11, 12, 10), new SchemaMigration(12, 13, 11), new SchemaMigration(13, 14, 12), new SchemaMigration(14, 15, 13), new SchemaMigration(15, 16, 14), new SchemaMigration(16, 17, 15), new SchemaMigration(17, 18, 16), new SchemaMigration(18, 19, 17), new SchemaMigration(19, 20, 18), new SchemaMigration(20, 21, 20), new SchemaMigration(21, 22, 21), new SchemaMigration(22, 23, 22), new SchemaMigration(23, 24, 23), new SchemaMigration(24, 25, 24), new SchemaMigration(25, 26, 25), new SchemaMigration(26, 27, 26), new SchemaMigration(27, 28, 27), new SchemaMigration(28, 29, 28), new SchemaMigration(29, 30, 29), new VersionedSchemaMigration(30, 31, 1), new VersionedSchemaMigration(31, 32, 2), new VersionedSchemaMigration(32, 33, 3), new VersionedSchemaMigration(33, 34, 4), new VersionedSchemaMigration(34, 35, 5), new VersionedSchemaMigration(35, 36, 6), new VersionedSchemaMigration(36, 37, 7), new VersionedSchemaMigration(37, 38, 8), new VersionedSchemaMigration(38, 39, 22)}).toArray(new Migration[0]);
        databaseBuilder.addMigrations(Arrays.copyOf(migrationBaseArr, migrationBaseArr.length));
        databaseBuilder.addCallback(new DatabaseCallback(0));
        return (BackstageDatabase) databaseBuilder.build();
    }
}
