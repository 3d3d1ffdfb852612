/*
 * Serves as both an HTTP callback and a one-argument function, and the tag chosen at construction
 * decides which branch of invoke runs. As an HTTP callback, onResponse and onFailure resume the
 * continuation object with the response or with a failure. As a function, the receiver and
 * continuation fields are cast to whatever that tag's branch expects: a call, a job service and
 * its parameters, a list adapter and a filter holder, or a text view and its text. Every invoke
 * branch returns the same unit value.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import android.app.job.JobParameters;

import com.zoho.backstage.pushNotifications.NotificationPreFetchService;
import com.zoho.backstage.view.ZTextView;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Each instance is fixed to one tag, so the types stored in receiver and continuation must match
 * the branch that tag selects in invoke.
 */
public final class CallbackAdapter implements NetworkCallback, Function1 {
    public final int tag;
    public final Object receiver;
    public final Object continuation;

    /**
     * The argument order is receiver, tag, continuation, which differs from the order of the
     * fields below.
     */
    public CallbackAdapter(Object receiver, int tag, Object continuation) {
        this.tag = tag;
        this.receiver = receiver;
        this.continuation = continuation;
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        ((SuspendContinuation) this.continuation).resumeWith(response);
    }

    @Override
    public final Object invoke(Object arg) {
        // Tags 0, 1 and 2 have their own branches, and any other value runs the default branch.
        int currentTag = this.tag;
        Object second = this.continuation;
        VoidResult unit = VoidResult.INSTANCE;
        Object first = this.receiver;
        switch (currentTag) {
            case 0: {
                Throwable error = (Throwable) arg;
                // Cancelling the call must not throw back into the caller, so any Throwable from
                // cancel is swallowed.
                try {
                    ((HttpCall) first).cancel();
                } catch (Throwable ignored) {
                }
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) arg;
                Intrinsics.checkNotNull(error);
                // Only a root cause that exists and is not a CancellationException counts as a
                // real error, so coroutine cancellation passes through with nothing logged.
                Throwable cause = ComposeFlowUtils.findFirstRootCause(error);
                if (cause != null && !(cause instanceof CancellationException)) {
                    Analytics.logEvent("ANNOUNCEMENT PUSH NOTIFICATION", "JOB ERROR", null);
                    ((NotificationPreFetchService) first).jobFinished((JobParameters) second, false);
                    ComposeFlowUtils.logFirstCause(error);
                    ComposeFlowUtils.writeErrorDetails(error, cause);
                    LazyHolder lazyInstance = AppUtilsKt.lazyInstance;
                }
                return unit;
            }
            case 2: {
                Pair pair = (Pair) arg;
                AvailabilityItemAdapter adapter = (AvailabilityItemAdapter) first;
                // The new list is stored before the diff is dispatched, so the adapter already
                // holds the updated data when the diff's notifications arrive.
                adapter.data = (List) pair.getSecond();
                ((ListDiff) pair.getFirst()).dispatchTo(adapter);
                EventFilter filter = (EventFilter) ((ObservableEventFilter) adapter.observableFilter).getValue();
                Ref.ObjectRef holder = (Ref.ObjectRef) second;
                // The holder keeps the last filter seen, and the listener fires only when the
                // current filter is a different instance. For example, two updates under the same
                // filter object call the listener at most once.
                if (holder.element != filter) {
                    ((LazyInit) adapter.listener).invoke();
                    holder.element = filter;
                }
                return unit;
            }
            default: {
                Throwable error = (Throwable) arg;
                Intrinsics.checkNotNull(error);
                Throwable cause = ComposeFlowUtils.findFirstRootCause(error);
                // This branch uses the same cancellation test as tag 1. On a real error it puts
                // the stored text back on the view before logging.
                if (cause != null && !(cause instanceof CancellationException)) {
                    ZTextView view = (ZTextView) first;
                    CharSequence text = (CharSequence) second;
                    EmptyMarker defaultLinkHandler = ZTextView.DEFAULT_LINK_HANDLER;
                    view.applyText(text);
                    ComposeFlowUtils.logFirstCause(error);
                    ComposeFlowUtils.writeErrorDetails(error, cause);
                    LazyHolder lazyInstance = AppUtilsKt.lazyInstance;
                }
                return unit;
            }
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // Once the call has been cancelled, the continuation is never resumed from here.
        if (!call.canceled) {
            ((SuspendContinuation) this.continuation).resumeWith(ResultFactory.failure(e));
        }
    }
}
