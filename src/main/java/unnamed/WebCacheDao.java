package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;

/**
 * DAO of the `WebCache` table: the event site's pages kept on the device. The hub empties it when
 * it starts and when it goes back to the site's default page.
 */
public final class WebCacheDao {
    public final BackstageDatabase_Impl database;

    public WebCacheDao(BackstageDatabase_Impl database) {
        this.database = database;
    }

    public final void clear() {
        BaseDao.execute(database, "DELETE FROM WebCache");
    }
}
