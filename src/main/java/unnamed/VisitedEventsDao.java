package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.onair.VisitedEventsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `VisitedEvents` table, the visited-event store of versions 20 and later that keeps the site and theme protos.
 */
public final class VisitedEventsDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    public final MultiEntityUpdateAdapter updateAdapter;
    public final DaoSharedStatement updateThemeStatement;
    public final DaoSharedStatement updateTemplateStatement;
    public final DaoSharedStatement updateLanguageStatement;

    public VisitedEventsDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new VenueInsertionAdapter(database, 23);
        this.updateAdapter = new MultiEntityUpdateAdapter(database, 23);
        this.updateThemeStatement = new DaoSharedStatement(database, 22);
        this.updateTemplateStatement = new DaoSharedStatement(database, 23);
        this.updateLanguageStatement = new DaoSharedStatement(database, 24);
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

    public final String getSelectedLanguage(String primaryKey) {
        return queryString(database, "SELECT selectedLanguage from VisitedEvents where primaryKey = ?", primaryKey);
    }

    public final void updateSelectedLanguage(String primaryKey, String language) {
        execute(database, "UPDATE VisitedEvents SET selectedLanguage = ? where primaryKey = ?", language, primaryKey);
    }
}
