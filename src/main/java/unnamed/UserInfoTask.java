/*
 * Runs one user-info write on the DAO's database inside a transaction, for callers that take a
 * Callable. Kind 0 saves the info and returns the Long from saveUserInfo; any other kind passes
 * the info to updateAdapter and returns Unit.
 */
package unnamed;

import com.zoho.apptics.core.user.AppticsUserInfo;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class UserInfoTask implements Callable
{
    public final UserInfoDao owner;
    public final int kind;
    public final AppticsUserInfo info;

    public UserInfoTask(UserInfoDao owner, AppticsUserInfo info, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.info = info;
    }

    @Override public final Object call() {

        switch (this.kind) {
            case 0:
                UserInfoDao requestBuilder = owner;
                RoomDatabase roomDatabase = requestBuilder.database;
                roomDatabase.beginTransaction();
                try {
                    Long race = requestBuilder.saveUserInfo(info);
                    // The transaction is marked successful only after the save returns. If the
                    // save throws, endTransaction runs in finally without that mark, and Room
                    // rolls the transaction back.
                    roomDatabase.setTransactionSuccessful();
                    return race;
                } finally {
                roomDatabase.endTransaction();
            }

        }
        UserInfoDao requestBuilder = owner;
        RoomDatabase database = requestBuilder.database;
        database.beginTransaction();
        try {
            requestBuilder.updateAdapter.handle(info);
            // Same ordering as the save branch: a failed update leaves the transaction unmarked,
            // so it is rolled back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
