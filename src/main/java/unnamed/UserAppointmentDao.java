package unnamed;

import android.database.Cursor;

import com.zoho.backstage.model.onAir.meeting.UserAppointments;
import com.zoho.backstage.room.BackstageDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `UserAppointment` table.
 */
public final class UserAppointmentDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    public final MultiEntityUpdateAdapter updateAdapter;
    public final DaoSharedStatement deleteAllStatement;
    public final DaoSharedStatement __preparedStmtOfDeleteAppointment;

    public UserAppointmentDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new VenueInsertionAdapter(database, 14);
        this.updateAdapter = new MultiEntityUpdateAdapter(database, 14);
        this.deleteAllStatement = new DaoSharedStatement(database, 1);
        this.__preparedStmtOfDeleteAppointment = new DaoSharedStatement(database, 0);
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

    public final List<UserAppointments> getAll() {
        return queryList(database, "SELECT * from UserAppointment", UserAppointmentDao::read);
    }

    public final UserAppointments getAppointment(String id) {
        return queryFirst(database, "SELECT * from UserAppointment where id = ?", UserAppointmentDao::read, id);
    }

    // One row of `UserAppointment`.
    static UserAppointments read(Cursor cursor) {
        return new UserAppointments(string(cursor, "id"), string(cursor, "appointmentSlot"), string(cursor, "roomRun"), string(cursor, "userProfile"), string(cursor, "lastModifiedBy"), string(cursor, "createdTime"), string(cursor, "lastModifiedTime"));
    }
}
