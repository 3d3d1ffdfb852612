/*
 * Coroutine body that deletes one feedback entity through the database's feedback DAO, first
 * logging a debug line when DebugFlags.enabled is set. The database is the coroutine's receiver:
 * create stores it in the new instance's database field, and invoke runs that instance's body once
 * without suspending.
 */
package unnamed;

import android.util.Log;

import com.zoho.apptics.core.AppticsDB;
import com.zoho.apptics.core.feedback.FeedbackEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveFeedbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object database;
    public final FeedbackEntity entity;

    public RemoveFeedbackJob(FeedbackEntity feedbackEntity, Continuation continuation) {
        super(2, continuation);
        this.entity = feedbackEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RemoveFeedbackJob removeFeedbackJob = new RemoveFeedbackJob(this.entity, continuation);
        // invokeSuspend reads the database only from this field, so bodies must be started through
        // create or invoke.
        removeFeedbackJob.database = obj;
        return removeFeedbackJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveFeedbackJob removeFeedbackJob = (RemoveFeedbackJob) create((AppticsDB) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        removeFeedbackJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppticsDB appticsDB = (AppticsDB) this.database;
        // The log line is written before the delete, so it appears even when the delete then
        // fails.
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", "Removed FeedbackEntity. All attachments have been synced or are empty.", null);
        }
        appticsDB.feedbackDao().delete(this.entity);
        return Unit.INSTANCE;
    }
}
