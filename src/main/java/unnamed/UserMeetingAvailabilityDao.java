package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.onair.UserMeetingAvailabilityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `UserMeetingAvailability` table.
 */
public final class UserMeetingAvailabilityDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    public final MultiEntityUpdateAdapter updateAdapter;
    public final DaoSharedStatement deleteAllStatement;
    public final DaoSharedStatement deleteTimingStatement;

    public UserMeetingAvailabilityDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new VenueInsertionAdapter(database, 17);
        this.updateAdapter = new MultiEntityUpdateAdapter(database, 17);
        this.deleteAllStatement = new DaoSharedStatement(database, 3);
        this.deleteTimingStatement = new DaoSharedStatement(database, 4);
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

    public final List<UserMeetingAvailabilityEntity> getAvailabilities(String userProfileId) {
        return queryList(database, "SELECT * from UserMeetingAvailability where userProfile = ?", UserMeetingAvailabilityDao::read, userProfileId);
    }

    public final List<UserMeetingAvailabilityEntity> getAvailabilities(int dayIndex, String userProfileId) {
        return queryList(database, "SELECT * from UserMeetingAvailability where dayIndex = ? and userProfile = ?", UserMeetingAvailabilityDao::read, dayIndex, userProfileId);
    }

    public final boolean exists(String id) {
        return queryBoolean(database, "SELECT EXISTS(SELECT 1 from UserMeetingAvailability where id = ?)", id);
    }

    // One row of `UserMeetingAvailability`.
    static UserMeetingAvailabilityEntity read(Cursor cursor) {
        return new UserMeetingAvailabilityEntity(string(cursor, "id"), intValue(cursor, "dayIndex"), string(cursor, "startTime"), string(cursor, "endTime"), string(cursor, "userProfile"), string(cursor, "lastModifiedBy"), string(cursor, "createdTime"), string(cursor, "lastModifiedTime"));
    }
}
