/*
 * Splits upstream items into lists of bufferSize, opening a new list every skip items and passing
 * each full list downstream. A partly filled list is flushed on completion and dropped on error.
 * index counts the position within the current skip window, and buffer is null whenever no list is
 * open.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class BufferSkipSubscriber extends AtomicInteger implements FlowableSubscriber, Subscription {
    public final Subscriber downstream;
    public final int skip;
    public Subscription upstream;
    public final int bufferSize;
    public Collection buffer = null;
    /**
     * Runs from 0 to skip-1; a new buffer is opened only when it is 0.
     */
    public int index = 0;
    public final Callable bufferSupplier;
    public boolean done = false;

    public BufferSkipSubscriber(Subscriber subscriber, int i, int i2, ListSupplier listSupplier) {
        this.downstream = subscriber;
        this.bufferSize = i;
        this.skip = i2;
        this.bufferSupplier = listSupplier;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        Collection collection = this.buffer;
        this.buffer = null;
        Subscriber subscriber = this.downstream;
        if (collection != null) {
            subscriber.onNext(collection);
        }
        subscriber.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            RxJavaPlugins.c(th);
            return;
        }
        this.done = true;
        this.buffer = null;
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        Collection collection2 = this.buffer;
        int i = this.index + 1;
        // Opening a buffer at index 0 replaces any list still open. With bufferSize 2 and skip 3,
        // items a b c d give [a,b] after b; c is dropped because buffer is null, and d opens a new
        // list.
        if (this.index == 0) {
            try {
                Object objCall = this.bufferSupplier.call();
                ObjectHelper.c(objCall, "The bufferSupplier returned a null buffer");
                collection2 = (Collection) objCall;
                this.buffer = collection2;
            } catch (Throwable th) {
                CoroutineRunner2.rethrowIfFatal(th);
                // A supplier failure cancels upstream first, then errors downstream through
                // onError, which sets done so later items are ignored.
                cancel();
                onError(th);
                return;
            }
        }
        if (collection2 != null) {
            collection2.add(obj);
            if (collection2.size() == this.bufferSize) {
                this.buffer = null;
                this.downstream.onNext(collection2);
            }
        }
        if (i == this.skip) {
            i = 0;
        }
        this.index = i;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // This object, not the upstream subscription, goes downstream, so downstream request and
        // cancel calls pass through here.
        if (SubscriptionHelper.f(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long j) {
        if (SubscriptionHelper.d(j)) {
            // The inherited AtomicInteger moves from 0 to 1 only once, so exactly one call takes
            // the first-request branch, even under races.
            if (get() != 0 || !compareAndSet(0, 1)) {
                this.upstream.request(BackpressureHelper.d(this.skip, j));
                return;
            }
            int i = this.bufferSize;
            // the first request also covers the gaps between the later buffers
            this.upstream.request(BackpressureHelper.b(BackpressureHelper.d(j, i), BackpressureHelper.d(this.skip - i, j - 1)));
        }
    }
}
