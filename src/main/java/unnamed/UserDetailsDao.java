package unnamed;

import android.database.Cursor;

import androidx.room.InvalidationTracker;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * DAO of the `UserDetails` table.
 */
public final class UserDetailsDao extends BaseDao {
    public final BackstageDatabase_Impl database;
    public final VenueInsertionAdapter insertionAdapter;
    public final MultiEntityUpdateAdapter updateAdapter;
    public final DaoSharedStatement deleteAllStatement;

    public UserDetailsDao(BackstageDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new VenueInsertionAdapter(database, 16);
        this.updateAdapter = new MultiEntityUpdateAdapter(database, 16);
        this.deleteAllStatement = new DaoSharedStatement(database, 2);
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

    public final UserDetailsEntity getUserDetailsById(String id) {
        return queryFirst(database, "SELECT * from UserDetails where id = ? LIMIT 1", UserDetailsDao::read, id);
    }

    public final String getLanguageId(String id) {
        return queryString(database, "SELECT language from UserDetails where id = ?", id);
    }

    /**
     * The user's details with their profile (the payload, a one-row list) now and again after every
     * change of the UserProfile or UserDetails table, the way Room's observable queries do; nothing
     * is emitted while either row is missing. The table observer is removed on cancel.
     */
    public final Flowable<UserSessionHolder> observeUserDetails(String id) {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[]{"UserProfile", "UserDetails"}) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitUserDetails(emitter, id);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitUserDetails(emitter, id);
        }, BackpressureStrategy.LATEST);
    }

    private void emitUserDetails(io.reactivex.FlowableEmitter<UserSessionHolder> emitter, String id) {
        UserSessionHolder holder = new UserSessionHolder();
        holder.userDetails = getUserDetailsById(id);
        Object profile = database.userProfileDao().getUserProfileByUserDetailsId(id);
        if (!emitter.isCancelled() && holder.userDetails != null && profile != null) {
            holder.payload = Collections.singletonList(profile);
            emitter.onNext(holder);
        }
    }

    // One row of `UserDetails`.
    static UserDetailsEntity read(Cursor cursor) {
        return new UserDetailsEntity(string(cursor, "id"), string(cursor, "userId"), string(cursor, "email"), string(cursor, "language"), booleanValue(cursor, "isEventMember"), booleanValue(cursor, "isPortalOwner"), booleanValue(cursor, "isSponsor"), string(cursor, "userProfileId"), string(cursor, "exhibitorId"), booleanValue(cursor, "isShowLead"), booleanValue(cursor, "isSpeaker"), booleanValue(cursor, "isBoothMember"), booleanValue(cursor, "isTeamMember"), booleanValue(cursor, "isBoothBuyer"), booleanValue(cursor, "isPurchaser"), booleanValue(cursor, "isLicensedExhibitor"));
    }
}
