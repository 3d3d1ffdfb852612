package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.onair.TimezonesEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `Timezone` table.
 */
public final class TimezoneDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    public final MultiEntityUpdateAdapter updateAdapter;
    public final DeleteStatement deleteAllStatement;

    public TimezoneDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new VenueInsertionAdapter(database, 10);
        this.updateAdapter = new MultiEntityUpdateAdapter(database, 10);
        this.deleteAllStatement = new DeleteStatement(database, 25);
    }

    @Override
    public long insert(Object entity) {
        return insertIn(database, insertionAdapter, entity);
    }

    @Override
    public List<Long> insertAll(List entities) {
        return insertAllIn(database, insertionAdapter, entities);
    }

    @Override
    public void update(Object entity) {
        updateIn(database, updateAdapter, entity);
    }

    @Override
    public void updateAll(ArrayList entities) {
        updateAllIn(database, updateAdapter, entities);
    }

    public final List<TimezonesEntity> getAll() {
        return queryList(database, "SELECT * from Timezone", TimezoneDao::read);
    }

    public final boolean hasTimezones() {
        return queryBoolean(database, "SELECT EXISTS(SELECT 1 from Timezone)");
    }

    // One row of `Timezone`.
    static TimezonesEntity read(Cursor cursor) {
        return new TimezonesEntity(string(cursor, "id"), string(cursor, "value"), string(cursor, "label"));
    }
}
