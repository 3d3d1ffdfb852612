/*
 * Keeps only the newest upstream value in a one-slot AtomicReference and delivers it downstream as
 * demand allows, while upstream is asked for everything at once. Values that arrive with no demand
 * overwrite the slot, so downstream sees the latest one. The inherited AtomicInteger counts drain
 * calls so that one thread at a time runs the emit loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

public final class DrainingSubscriber extends AtomicInteger implements FlowableSubscriber, Subscription {
    public final Subscriber downstream;
    public Throwable error;
    public volatile boolean cancelled = false;
    public volatile boolean done = false;
    public final AtomicReference queue = new AtomicReference<>();
    public final AtomicLong requested = new AtomicLong();
    public Subscription upstream;

    public DrainingSubscriber(Subscriber subscriber) {
        this.downstream = subscriber;
    }

    /**
     * Cancellation wins over everything else. An error is sent even while a value is still
     * waiting, but completion waits until the slot is empty. z is done, and z2 tells whether the
     * slot is empty.
     */
    public final boolean checkTerminated(boolean z, boolean z2, Subscriber subscriber, AtomicReference atomicReference) {
        if (this.cancelled) {
            atomicReference.lazySet(null);
            return true;
        }
        if (z) {
            Throwable th = this.error;
            if (th != null) {
                atomicReference.lazySet(null);
                subscriber.onError(th);
                return true;
            }
            if (z2) {
                subscriber.onComplete();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void cancel() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        this.upstream.cancel();
        // If no drain is running, the slot is cleared here; otherwise the running loop clears it
        // through checkTerminated.
        if (getAndIncrement() == 0) {
            this.queue.lazySet(null);
        }
    }

    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        Subscriber subscriber = this.downstream;
        AtomicLong atomicLong = this.requested;
        AtomicReference atomicReference = this.queue;
        int iAddAndGet = 1;
        do {
            long j = 0;
            while (true) {
                // j counts the values sent in this pass; the loop stops when j reaches the current
                // demand or the slot is empty.
                if (j == atomicLong.get()) {
                    break;
                }
                boolean z = this.done;
                Object andSet = atomicReference.getAndSet(null);
                boolean z2 = andSet == null;
                if (checkTerminated(z, z2, subscriber, atomicReference)) {
                    return;
                }
                if (z2) {
                    break;
                }
                subscriber.onNext(andSet);
                j++;
            }
            // Checked even when demand is used up, so a completion or error is not held back
            // waiting for a request.
            if (j == atomicLong.get() && checkTerminated(this.done, atomicReference.get() == null, subscriber, atomicReference)) {
                return;
            }
            if (j != 0) {
                BackpressureHelper.e(atomicLong, j);
            }
            // Subtracts the drain calls handled so far; a nonzero result means more calls arrived
            // in the meantime, and the loop runs again.
            iAddAndGet = addAndGet(-iAddAndGet);
        } while (iAddAndGet != 0);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.f(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Demand is enforced by drain, so upstream itself is never throttled.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final void onError(Throwable th) {
        // error is written before the volatile done, so a drain that reads done as true also sees
        // the error.
        this.error = th;
        this.done = true;
        drain();
    }

    @Override
    public final void onNext(Object obj) {
        this.queue.lazySet(obj);
        drain();
    }

    @Override
    public final void request(long j) {
        if (SubscriptionHelper.d(j)) {
            BackpressureHelper.a(this.requested, j);
            drain();
        }
    }
}
