/*
 * Runs one write of a JWT record against the owner's Room database inside a transaction. An id of
 * 0 inserts the record through the insertion adapter, and any other id hands it to the
 * deletion-or-update adapter. Both paths return Unit, which becomes the Callable result.
 */
package unnamed;

import com.zoho.apptics.core.jwt.AppticsJwtInfo;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class JwtInsertCallable implements Callable {
    public final JwtDao owner;
    public final AppticsJwtInfo jwtInfo;
    /**
     * Chooses the operation in call: 0 inserts, and any other value updates or deletes.
     */
    public final int id;

    public JwtInsertCallable(JwtDao owner, AppticsJwtInfo jwtInfo, int id) {
        this.id = id;
        this.owner = owner;
        this.jwtInfo = jwtInfo;
    }

    @Override
    public final Object call() {
        switch (id) {
            case 0: {
                JwtDao container = owner;
                RoomDatabase db = container.database;
                db.beginTransaction();
                try {
                    ((EntityInsertionAdapter) container.insertAdapter).insert(jwtInfo);
                    db.setTransactionSuccessful();
                } finally {
                    // endTransaction rolls back unless setTransactionSuccessful ran, so an adapter
                    // exception writes nothing and still propagates to the caller.
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                JwtDao container = owner;
                RoomDatabase db = container.database;
                db.beginTransaction();
                try {
                    ((EntityDeletionOrUpdateAdapter) container.updateAdapter).handle(jwtInfo);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
