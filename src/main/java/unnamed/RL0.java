/*
 * Combines the latest values of several sources into one output stream. There is one inner
 * observer per source, an array for the latest values, a queue of value rows waiting to be
 * combined, and an error accumulator. c() is the drain loop. The AtomicInteger this class extends
 * counts pending work, so only one thread at a time passes rows through the combiner and emits to
 * the downstream observer. The first error, a combiner failure, completion or disposal ends the
 * loop; each of these disposes the sources or clears the stored state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RL0 extends AtomicInteger implements Disposable {
    public final SpscLinkedArrayQueue R;
    public final Function O;
    public final Observer N;
    public final CombinerInnerObserver[] P;
    public final AtomicThrowable U;
    public int V;
    public Object[] Q;
    public int W;
    /**
     * Completion flag; it is volatile and read at the start of each drain pass.
     */
    public volatile boolean T;
    /**
     * Disposed flag; while it is set, the drain loop stops at its next check.
     */
    public volatile boolean S;

    /**
     * count sizes both the latest-value array and the inner-observer array. bufferSize is the
     * segment size of the unbounded linked queue.
     */
    public RL0(Observer observer, Function combiner, int count, int bufferSize) {
        this.U = new AtomicThrowable();
        this.N = observer;
        this.O = combiner;
        this.Q = new Object[count];
        CombinerInnerObserver[] innerObservers = new CombinerInnerObserver[count];
        for (int i = 0; i < count; i++) {
            // Each inner observer is given its own index, from 0 to count-1.
            innerObservers[i] = new CombinerInnerObserver(this, i, 0);
        }
        this.P = innerObservers;
        this.R = new SpscLinkedArrayQueue(bufferSize);
    }

    // Disposes every inner observer.
    public final void a() {
        CombinerInnerObserver[] innerObservers = this.P;
        for (CombinerInnerObserver innerObserver : innerObservers) {
            innerObserver.getClass();
            DisposableHelper.dispose(innerObserver);
        }
    }

    // Drops the latest values and empties the queue.
    public final void b(SpscLinkedArrayQueue queue) {
        // Cleared under this object's monitor, so it does not interleave with other code that
        // synchronizes on the coordinator.
        synchronized (this) {
            this.Q = null;
        }
        queue.clear();
    }

    // Emits combined rows until the queue is drained, the stream terminates or it is disposed.
    public final void c() {
        // Only the caller that raises the counter from 0 drains. Other callers only raise it,
        // which tells the running drain to make another pass.
        if (getAndIncrement() == 0) {
            SpscLinkedArrayQueue queue = this.R;
            Observer observer = this.N;
            // Example of the counter: the drain starts with it at 1, and two signals arrive
            // mid-pass, making it 3. An empty poll subtracts 1 to leave 2, so the loop runs again.
            // The next empty poll subtracts 2, reaching 0, and the drain exits.
            int missed = 1;
            while (!this.S) {
                // Errors are checked before polling, so a stored error ends the stream even while
                // rows are still queued; those rows are dropped.
                if (((Throwable) this.U.get()) != null) {
                    a();
                    b(queue);
                    AtomicThrowable errors = this.U;
                    errors.getClass();
                    observer.onError(ExceptionHelper.terminate(errors));
                    return;
                }
                // done is read before polling. When it is true and the poll is empty, every row
                // queued before completion has already been emitted.
                boolean done = this.T;
                Object[] values = (Object[]) queue.poll();
                boolean isEmpty;
                if (values == null) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (done && isEmpty) {
                    b(queue);
                    AtomicThrowable errors = this.U;
                    errors.getClass();
                    Throwable terminate = ExceptionHelper.terminate(errors);
                    // A null from terminate means no error was stored, so the stream completes
                    // normally.
                    if (terminate == null) {
                        observer.onComplete();
                        return;
                    } else {
                        observer.onError(terminate);
                        return;
                    }
                } else if (isEmpty) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    Object combined;
                    try {
                        // If the combiner throws or returns null (requireNonNull throws with that
                        // message), the error joins any stored ones. The sources are then
                        // disposed, stored state is cleared, and the combined error goes
                        // downstream.
                        combined = this.O.apply(values);
                        ObjectHelper.requireNonNull(combined, "The combiner returned a null value");
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        AtomicThrowable errors = this.U;
                        errors.getClass();
                        ExceptionHelper.addThrowable(errors, e);
                        a();
                        b(queue);
                        AtomicThrowable terminalErrors = this.U;
                        terminalErrors.getClass();
                        observer.onError(ExceptionHelper.terminate(terminalErrors));
                        return;
                    }
                    observer.onNext(combined);
                }
            }
            // Reached only after disposal; it releases the latest values and the queued rows.
            b(queue);
        }
    }

    @Override
    public final void dispose() {
        if (!this.S) {
            this.S = true;
            a();
            // If no drain is running, this clears the state itself; otherwise the running drain
            // clears it when it sees the flag. Nothing in this class lowers the counter again, so
            // later calls to c() never drain.
            if (getAndIncrement() == 0) {
                b(this.R);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.S;
    }
}
