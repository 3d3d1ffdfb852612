package unnamed;

import android.database.Cursor;

import com.zoho.backstage.model.onAir.meeting.AppointmentSlots;
import com.zoho.backstage.room.BackstageDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `AppointmentSlot` table.
 */
public final class AppointmentSlotDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final DeleteQuery deleteAllStatement;

    public AppointmentSlotDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 4, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 5);
        this.deleteAllStatement = new DeleteQuery(database, 14);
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

    public final AppointmentSlots getAppointmentSlot(String id) {
        return queryFirst(database, "SELECT * from AppointmentSlot where id = ?", AppointmentSlotDao::read, id);
    }

    // One row of `AppointmentSlot`.
    static AppointmentSlots read(Cursor cursor) {
        return new AppointmentSlots(string(cursor, "id"), string(cursor, "event"), intValue(cursor, "dayIndex"), string(cursor, "startTime"), string(cursor, "duration"), intValue(cursor, "status"), string(cursor, "appointmentType"), string(cursor, "userProfile"), string(cursor, "createdTime"), string(cursor, "lastModifiedTime"));
    }
}
