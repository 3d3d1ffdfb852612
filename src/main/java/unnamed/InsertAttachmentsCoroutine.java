/*
 * Inserts a list of attachment entities into the Apptics database as a coroutine body. create
 * binds the database passed as the first argument, and invoke runs the body at once. invokeSuspend
 * writes every item with one reused insert statement inside a single transaction.
 */
package unnamed;

import android.util.Log;

import com.zoho.apptics.core.AppticsDB;
import com.zoho.apptics.core.AppticsDB_Impl;

import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAttachmentsCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final List attachments;

    public Object database;

    public InsertAttachmentsCoroutine(List attachments, Continuation completion) {
        super(2, completion);
        this.attachments = attachments;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        InsertAttachmentsCoroutine coroutine = new InsertAttachmentsCoroutine(attachments,
                completion);
        // The database arrives as the first argument and is read back in invokeSuspend.
        coroutine.database = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body straight away on the caller's thread and returns Unit whatever
        // invokeSuspend returns.
        InsertAttachmentsCoroutine coroutine = (InsertAttachmentsCoroutine) create((AppticsDB)
                value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(o);
        AppticsDB db = (AppticsDB) database;
        List items = attachments;
        // The debug line is logged before the insert, and only for a non-empty list while
        // DebugFlags.enabled is set. An empty list still opens and commits an empty transaction.
        if (!items.isEmpty()) {
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", "Attachment entities have been inserted in the database.",
                        null);
            }
        }
        AttachmentDao attachmentHolder = db.attachmentDao();
        RoomDatabase roomDatabase = (AppticsDB_Impl) attachmentHolder.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            MultiEntityInsertAdapter2 insertAdapter =
                    attachmentHolder.insertAdapter;
            insertAdapter.getClass();
            // One statement is acquired and rebound for each item. The inner finally returns it to
            // the adapter even when an insert throws.
            SupportSQLiteStatement statement = insertAdapter.acquire();
            try {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    insertAdapter.bind(statement, iterator.next());
                    statement.executeInsert();
                }
            } finally {
                insertAdapter.release(statement);
            }
            // Reached only after every insert has succeeded. If one throws, endTransaction runs
            // without this call and the whole batch is rolled back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
