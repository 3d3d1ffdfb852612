package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.userDeails.attendee.AttendeeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `Attendee` table.
 */
public final class AttendeeDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final MultiEntityInsertAdapter2 insertionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final DeleteQuery deleteAllStatement;
    public final DeleteQuery deleteByEventStatement;

    public AttendeeDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter2(database, 6, false);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 8);
        this.deleteAllStatement = new DeleteQuery(database, 17);
        this.deleteByEventStatement = new DeleteQuery(database, 18);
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

    public final boolean isAttendeeExistForProfileId(String eventId, String userProfileId) {
        return queryBoolean(database, "SELECT EXISTS(SELECT 1 from Attendee where event = ? and userProfileId = ?)", eventId, userProfileId);
    }

    // attendeeFormData is stored as the JSON text of the object.
    static JsonObject jsonObject(String json) {
        return json == null ? null : JsonParser.parseString(json).getAsJsonObject();
    }
}
