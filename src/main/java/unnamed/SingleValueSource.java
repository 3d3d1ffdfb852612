/*
 * Base for single-result reactive sources: static helpers create failing and zipped sources,
 * operators wrap this source in ScheduledSingle, and every subscription goes through subscribe,
 * which checks the observer and calls the subclass's subscribeActual.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public abstract class SingleValueSource<T> implements ObservableSource2 {

    public static CallableSingle error(Throwable exception) {
        ObjectHelper.requireNonNull(exception, "exception is null");
        ErrorHolder callable = new ErrorHolder(4, exception);
        return new CallableSingle(3, callable);
    }

    /**
     * Zips the three sources, in argument order, through zipper3 wrapped in a ContextHolder2
     * combiner.
     */
    public static SingleValueSource combine(SingleValueSource source1, DeferredSingle source2, SingleValueSource source3, MultiRoleHandler zipper3) {
        ContextHolder2 combiner = new ContextHolder2(13, zipper3);
        ObservableSource2[] arrayOfSource = {source1, source2, source3};
        return new ZippedSingle(arrayOfSource, 4, combiner);
    }

    public final ScheduledSingle subscribeOn(TaskScheduler scheduler) {
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        return new ScheduledSingle(this, scheduler, 0);
    }

    /**
     * Subscribes with the default success and error consumers and returns that observer as the
     * caller's handle.
     */
    public final CancellableTask subscribe() {
        ConsumerSingleObserver consumerSubscriber = new ConsumerSingleObserver(DefaultCallbacks.success, DefaultCallbacks.error);
        subscribe(consumerSubscriber);
        return consumerSubscriber;
    }

    public final void subscribe(ResultCallback2 observer) {
        try {
            ObjectHelper.requireNonNull(observer, "observer is null");
            try {
                subscribeActual(observer);
                return;
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable throwable) {
                CoroutineRunner2.rethrowIfFatal(throwable);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(throwable);
                throw npe;
            }
        } catch (Throwable undeclared) {
            // The outer catch rethrows through sneakyRethrow, letting any throwable pass without a
            // checked-exception declaration.
            throw sneakyRethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    public abstract void subscribeActual(ResultCallback2 arg0);

    /**
     * Differs from subscribeOn only in the last ScheduledSingle argument, 1 rather than 0.
     */
    public final ScheduledSingle observeOn(TaskScheduler scheduler) {
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        return new ScheduledSingle(this, scheduler, 1);
    }
}
