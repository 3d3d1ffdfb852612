/*
 * Subscribes a source from a worker's thread and passes items, completion and errors to downstream
 * N, disposing the worker on completion, error and cancel. Requests made before the upstream
 * subscription arrives build up in Q and are drained once g stores the subscription in P. The
 * object itself, as an AtomicReference, holds the thread that ran run().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class N40 extends AtomicReference<Thread> implements Q40, Bq1, Runnable {
    public final xq1 N;
    public final dc1 O;
    public MY0 S;
    public final AtomicReference<Bq1> P = new AtomicReference<>();
    public final AtomicLong Q = new AtomicLong();
    public final boolean R;

    public N40(xq1 downstream, dc1 worker, MY0 source, boolean eager) {
        this.N = downstream;
        this.O = worker;
        this.S = source;
        // R is the inverse of eager: when eager is false, b sends every request straight to the
        // subscription.
        this.R = !eager;
    }

    @Override
    public final void a() {
        this.N.a();
        this.O.dispose();
    }

    @Override
    public final void cancel() {
        Fq1.a(this.P);
        this.O.dispose();
    }

    @Override
    public final void d(Object obj) {
        this.N.d(obj);
    }

    @Override
    public final void e(long j) {
        if (Fq1.d(j)) {
            AtomicReference<Bq1> atomicReference = this.P;
            Bq1 subscription = atomicReference.get();
            if (subscription != null) {
                b(j, subscription);
                return;
            }
            // With no subscription yet, j is added to Q; P is read a second time to catch a
            // subscription stored between the first read and the add, so that pending count is
            // drained here rather than left waiting.
            Z32.a(this.Q, j);
            Bq1 laterSubscription = atomicReference.get();
            if (laterSubscription != null) {
                // getAndSet(0) means this path and g cannot both send the same pending count.
                long andSet = this.Q.getAndSet(0L);
                if (andSet != 0) {
                    b(andSet, laterSubscription);
                }
            }
        }
    }

    @Override
    public final void g(Bq1 subscription) {
        // Once Fq1.c has stored the subscription in P, any requests gathered in Q are drained to
        // it.
        if (Fq1.c(this.P, subscription)) {
            long andSet = this.Q.getAndSet(0L);
            if (andSet != 0) {
                b(andSet, subscription);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.N.onError(th);
        this.O.dispose();
    }

    // Requests directly unless the request has to be moved to the worker thread
    public final void b(long j, Bq1 subscription) {
        // A request goes direct when R is set or the caller is the thread recorded by run();
        // otherwise it is posted to the worker as an M40.
        if (this.R || Thread.currentThread() == get()) {
            subscription.e(j);
        } else {
            this.O.a(new M40(j, subscription));
        }
    }

    @Override
    public final void run() {
        // The running thread is recorded before subscribing, so requests that arrive on this
        // thread during subscription go direct; S is cleared so the source is subscribed by a
        // single run().
        lazySet(Thread.currentThread());
        MY0 source = this.S;
        this.S = null;
        source.a(this);
    }
}
