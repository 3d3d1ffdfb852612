/*
 * Resumes coroutine continuations either directly, through their dispatcher, or on the current
 * thread's event loop. resumeOnDispatcher chooses the path: plain continuations resume at once;
 * dispatched ones are handed to their dispatcher when it asks for dispatch; otherwise they run
 * inline on the event loop, or are queued when an unconfined run is already in progress.
 * Dispatcher calls go through two wrappers that turn any failure into a DispatchFailure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public abstract class DispatchedContinuations {
    public static final Dispatcher2 UNDEFINED_MARKER = new Dispatcher2("UNDEFINED", 2);
    public static final Dispatcher2 REUSABLE_CLAIMED_MARKER = new Dispatcher2("REUSABLE_CLAIMED", 2);

    /**
     * Puts value in the high 32 bits and leaves the low 32 bits zero; for example, 3 becomes 3 <<
     * 32 = 12884901888.
     */
    public static final long packIntPair(int value) {
        int mask = BitMasks.MASK;
        return ((long) value << 32) | (0 & 0xffffffffL);
    }

    public static final void resumeOnDispatcher(Continuation continuation, Object result) {
        EventLoop eventLoop;
        if (!(continuation instanceof DispatchedContinuationImpl)) {
            continuation.resumeWith(result);
            return;
        }
        DispatchedContinuationImpl dispatchedContinuationImpl = (DispatchedContinuationImpl) continuation;
        WorkerDispatcher dispatcher = dispatchedContinuationImpl.dispatcher;
        Throwable exception = ResultUnwrapper.exceptionOf(result);
        // Failed results are stored as a Failure wrapping the exception, so the queued or
        // dispatched path can tell them apart from ordinary values.
        Object state = exception == null ? result : new Failure(exception, false);
        Continuation delegate = dispatchedContinuationImpl.delegate;
        // Before dispatching, state is stored with resumeMode 1, because the continuation runs
        // later as a Runnable and reads them then.
        if (isDispatchNeeded(dispatcher, delegate.getContext())) {
            dispatchedContinuationImpl.result = state;
            dispatchedContinuationImpl.resumeMode = 1;
            dispatchSafely(dispatcher, delegate.getContext(), dispatchedContinuationImpl);
            return;
        }
        eventLoop = CurrentEventLoop.getEventLoop();
        // Unconfined uses add 2^32 to activeCount, so a value of at least 2^32 means this thread
        // is already inside one; the continuation is then queued rather than nested. For example,
        // one active unconfined use gives exactly 4294967296.
        if (eventLoop.activeCount >= 4294967296L) {
            dispatchedContinuationImpl.result = state;
            dispatchedContinuationImpl.resumeMode = 1;
            eventLoop.enqueue(dispatchedContinuationImpl);
            return;
        }
        // This unconfined use is counted before running and released on every exit path, including
        // the rethrow when the exception handler itself fails.
        eventLoop.incrementUseCount(true);
        try {
            Job job = (Job) delegate.getContext().get(Job.Key);
            // A cancelled job makes the continuation resume with its cancellation exception
            // instead of the stored result.
            if (job != null && !job.isActive()) {
                dispatchedContinuationImpl.resumeWith(ResultKt.createFailure(job.getCancellationException()));
            } else {
                Object countOrElement = dispatchedContinuationImpl.state;
                CoroutineContext context = delegate.getContext();
                Object oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement);
                UndispatchedCoroutine undispatched = oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS ? CoroutineUtils.createUndispatched(delegate, context, oldValue) : null;
                try {
                    delegate.resumeWith(result);
                } finally {
                    // Restoration is skipped only when an undispatched coroutine was created and
                    // its hasUpdatedContext returns false.
                    if (undispatched == null || undispatched.hasUpdatedContext()) {
                        ThreadContextUtils.restoreThreadContext(context, oldValue);
                    }
                }
            }
            // Draining the queue runs every continuation enqueued by nested resumes before the use
            // count drops.
            while (eventLoop.processNextEvent()) {
            }
        } catch (Throwable error) {
            try {
                dispatchedContinuationImpl.handleException(error);
            } catch (Throwable handlerError) {
                eventLoop.decrementUseCount(true);
                throw handlerError;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    public static final void dispatchSafely(WorkerDispatcher dispatcher, CoroutineContext context, Runnable runnable) {
        try {
            dispatcher.dispatch(context, runnable);
        } catch (Throwable error) {
            // Because rethrow returns RuntimeException, writing it after throw makes this
            // statement end the method for the compiler while the DispatchFailure itself is what
            // gets thrown.
            throw rethrow(new DispatchFailure(error, dispatcher, context));
        }
    }

    public static final boolean isDispatchNeeded(WorkerDispatcher dispatcher, CoroutineContext context) {
        try {
            return dispatcher.isDispatchNeeded(context);
        } catch (Throwable error) {
            throw rethrow(new DispatchFailure(error, dispatcher, context));
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable, checked or not, leaves the method as
        // is.
        throw (T) thrown;
    }
}
