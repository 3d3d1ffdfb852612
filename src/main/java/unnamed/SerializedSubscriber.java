/*
 * Lets several threads call onNext, onError and onComplete while the wrapped subscriber sees the
 * signals one at a time and in order. The emitting flag, guarded by this object's lock, marks that
 * some thread is delivering. Any signal arriving in the meantime goes into the queue, and the
 * delivering thread drains it before clearing the flag. done marks a terminal signal so later ones
 * are dropped or reported. request and cancel forward to the upstream subscription, which
 * onSubscribe must have set first.
 */
package unnamed;

public final class SerializedSubscriber implements FlowableSubscriber, Subscription {
    public final Subscriber actual;
    public boolean emitting;
    public AppendOnlyBuffer queue;
    public volatile boolean done;
    public Subscription upstream;

    public SerializedSubscriber(Subscriber subscriber) {
        this.actual = subscriber;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onComplete() {
        // Checked once without the lock as a quick exit and again inside it, since another thread
        // may finish between the two checks.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                AppendOnlyBuffer appendOnlyBuffer = this.queue;
                if (appendOnlyBuffer == null) {
                    appendOnlyBuffer = new AppendOnlyBuffer(1);
                    this.queue = appendOnlyBuffer;
                }
                // The delivering thread passes completion on when its drain reaches this marker.
                appendOnlyBuffer.add(CompletionSignal.COMPLETE);
                return;
            }
            // Both flags stay set from here on, so later signals return early and no drain begins.
            this.done = true;
            this.emitting = true;
        }
        this.actual.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // A second terminal signal cannot go downstream, so the error goes to
            // ErrorReporter.reportError instead.
            ErrorReporter.reportError(th);
            return;
        }
        boolean alreadyDone;
        synchronized (this) {
            alreadyDone = true;
            if (!this.done) {
                if (this.emitting) {
                    this.done = true;
                    AppendOnlyBuffer appendOnlyBuffer = this.queue;
                    if (appendOnlyBuffer == null) {
                        appendOnlyBuffer = new AppendOnlyBuffer(1);
                        this.queue = appendOnlyBuffer;
                    }
                    // The error replaces the first queued item so it is delivered first
                    appendOnlyBuffer.array[0] = new ErrorSignal(th);
                    return;
                }
                this.done = true;
                this.emitting = true;
                alreadyDone = false;
            }
        }
        if (alreadyDone) {
            ErrorReporter.reportError(th);
            return;
        }
        this.actual.onError(th);
    }

    @Override
    public final void onNext(Object t) {
        if (this.done) {
            return;
        }
        // A null item cancels upstream, and the subscriber receives an error instead of the null.
        if (t == null) {
            this.upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                AppendOnlyBuffer appendOnlyBuffer = this.queue;
                if (appendOnlyBuffer == null) {
                    appendOnlyBuffer = new AppendOnlyBuffer(1);
                    this.queue = appendOnlyBuffer;
                }
                appendOnlyBuffer.add(t);
                return;
            }
            this.emitting = true;
        }
        this.actual.onNext(t);
        // Drains outside the lock: each pass takes the whole queue and clears it, so other threads
        // can keep queueing while items are delivered. The loop ends when a pass finds no queue,
        // and only then is emitting cleared.
        while (true) {
            AppendOnlyBuffer appendOnlyBuffer2;
            synchronized (this) {
                appendOnlyBuffer2 = this.queue;
                if (appendOnlyBuffer2 == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            Subscriber subscriber = this.actual;
            // Each chunk holds four items; its fifth slot links to the next chunk
            for (Object[] chunk = appendOnlyBuffer2.array; chunk != null; chunk = (Object[]) chunk[4]) {
                for (int i = 0; i < 4; i++) {
                    Object item = chunk[i];
                    if (item == null) {
                        break;
                    }
                    // A terminal marker ends the drain with emitting left set, so nothing more is
                    // delivered.
                    if (item == CompletionSignal.COMPLETE) {
                        subscriber.onComplete();
                        return;
                    }
                    if (item instanceof ErrorSignal) {
                        subscriber.onError(((ErrorSignal) item).error);
                        return;
                    }
                    subscriber.onNext(item);
                }
            }
        }
    }

    @Override
    public final void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // upstream is set only when DisposableUtils.validate accepts the pair; this wrapper is
        // then passed downstream so that request and cancel go through it.
        if (DisposableUtils.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.actual.onSubscribe(this);
        }
    }
}
