package unnamed;

import com.zoho.apptics.core.user.AppticsUserInfo;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.room.RoomDatabase;

/**
 * Kind 0 inserts info and returns the new id as a Long. Any other kind runs the update adapter and
 * returns Unit.
 */
public final class UserInfoTask implements Callable
{
    public final RequestBuilder owner;
    public final int kind;
    public final AppticsUserInfo info;

    public UserInfoTask(RequestBuilder owner, AppticsUserInfo info, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.info = info;
    }

    @Override public final Object call() {

        switch (this.kind) {
            case 0:
                RequestBuilder requestBuilder = owner;
                RoomDatabase roomDatabase = (RoomDatabase) requestBuilder.database;
                roomDatabase.beginTransaction();
                try {
                    long race = ((VenueInsertionAdapter) requestBuilder.insertDao).insert(info);
                    // Marked successful only after the write returns. endTransaction in finally
                    // commits then, and rolls back if the write threw.
                    roomDatabase.setTransactionSuccessful();
                    return Long.valueOf(race);
                } finally {
                roomDatabase.endTransaction();
            }

        }
        RequestBuilder requestBuilder = owner;
        RoomDatabase database = (RoomDatabase) requestBuilder.database;
        database.beginTransaction();
        try {
            ((MultiEntityUpdateAdapter) requestBuilder.updateDao).handle(info);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
