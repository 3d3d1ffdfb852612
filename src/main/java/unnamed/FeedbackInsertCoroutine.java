/*
 * Coroutine body that inserts one FeedbackEntity into the Apptics Room database and returns the
 * new row id as a Long. invoke takes the database as its first argument, create copies the lambda
 * with that database stored in db, and invokeSuspend does the work without suspending. When
 * DebugFlags.enabled is set, the entity's JSON and a message are written to the debug log first.
 */
package unnamed;

import android.util.Log;

import com.zoho.apptics.core.AppticsDB;
import com.zoho.apptics.core.AppticsDB_Impl;
import com.zoho.apptics.core.feedback.FeedbackEntity;

import java.util.LinkedHashSet;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.room.RoomDatabase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.EntityInsertionAdapter;

public final class FeedbackInsertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the AppticsDB for this run.
     */
    public Object db;
    public final FeedbackEntity entity;

    public FeedbackInsertCoroutine(FeedbackEntity feedbackEntity, Continuation continuation) {
        super(2, continuation);
        this.entity = feedbackEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FeedbackInsertCoroutine coroutine = new FeedbackInsertCoroutine(this.entity, continuation);
        coroutine.db = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FeedbackInsertCoroutine) create((AppticsDB) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long l;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        AppticsDB db = (AppticsDB) this.db;
        FeedbackEntity feedbackEntity = this.entity;
        String str = "FeedbackEntity: " + feedbackEntity.getFeedInfoJson();
        DebugFlags enabledTags = DebugFlags.INSTANCE;
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", str, null);
        }
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", "Feedback entity has been inserted in the database.", null);
        }
        FeedbackDao feedbackDao = db.feedbackDao();
        RoomDatabase database = (AppticsDB_Impl) feedbackDao.database;
        // Room throws here if the thread is inside a suspending transaction, where this blocking
        // transaction must not start.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            l = new Long(((EntityInsertionAdapter) feedbackDao.insertionAdapter).insertAndReturnId(feedbackEntity));
            // Marking success before endTransaction commits the insert; the catch path ends
            // without it, so the transaction is rolled back and the error rethrown.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Throwable th) {
            database.endTransaction();
            throw th;
        }
        return l;
    }
}
