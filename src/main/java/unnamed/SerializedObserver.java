/*
 * Serializes onNext, onError and onComplete calls from any threads, so the downstream observer
 * never sees two at once. The thread that finds emitting false under the lock becomes the only
 * emitter and calls downstream outside the lock. Other threads add their signal to the shared
 * queue, which the emitter drains until it is empty or reaches a terminal signal. The volatile
 * terminated flag lets a finished stream be seen without locking. Both dispose and a null item
 * need onSubscribe to have set upstream first.
 */
package unnamed;

public final class SerializedObserver implements Observer2, Disposable2 {
    public final Observer2 downstream;
    public Disposable2 upstream;
    public boolean emitting;
    public ObjectQueue queue;
    public volatile boolean terminated;

    public SerializedObserver(Observer2 actual) {
        this.downstream = actual;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // The upstream is stored and this wrapper passed downstream only when
        // DisposableHelper.validate accepts d.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (this.terminated) {
            return;
        }
        // A null item ends the stream: upstream is disposed and a NullPointerException goes
        // through onError.
        if (t == null) {
            upstream.dispose();
            onError(ExceptionUtils.createNullPointer("onNext called with a null value."));
            return;
        }
        synchronized (this) {
            // terminated is checked again under the lock, because another thread may have ended
            // the stream after the first read.
            if (terminated) {
                return;
            }
            if (emitting) {
                ObjectQueue q = queue;
                if (q == null) {
                    q = new ObjectQueue(0);
                    queue = q;
                }
                q.add(t);
                return;
            }
            emitting = true;
        }
        // This call runs outside the lock, so other producers only queue briefly instead of
        // waiting on downstream.
        downstream.onNext(t);
        while (true) {
            ObjectQueue q;
            synchronized (this) {
                // Each pass takes the whole queue and clears it. emitting turns false only when no
                // queue is left, so items queued during delivery are drained on the next pass.
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            Observer2 actual = downstream;
            // Each chunk holds four items followed by a link to the next chunk.
            for (Object[] buffer = q.buffer; buffer != null; buffer = (Object[]) buffer[4]) {
                for (int i = 0; i < 4; i++) {
                    Object o = buffer[i];
                    if (o == null) break;

                    if (o == SignalType.COMPLETE) {
                        actual.onComplete();
                        // After a terminal signal the drain returns with emitting still true, so
                        // no later call delivers anything downstream.
                        return;
                    } else if (o instanceof ErrorNotification) {
                        actual.onError(((ErrorNotification) o).throwable);
                        return;
                    } else {
                        actual.onNext(o);
                    }
                }
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        // An error arriving after the stream has ended goes to RxPlugins.onError instead of
        // downstream.
        if (this.terminated) {
            RxPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else {
                if (this.emitting) {
                    // While another thread emits, the error is stored in the queue and terminated
                    // is set at once, so later onNext and onComplete calls return early.
                    terminated = true;
                    ObjectQueue q = this.queue;
                    if (q == null) {
                        q = new ObjectQueue(0);
                        this.queue = q;
                    }
                    Object err = new ErrorNotification(t);
                    // The error takes the first slot so the drain loop delivers it ahead of the rest.
                    Object[] head = this.queue.buffer;
                    head[0] = err;
                    return;
                }
                this.terminated = true;
                reportError = false;
                emitting = true;
            }
        }
        if (reportError) {
            RxPlugins.onError(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            // While another thread emits, completion is queued behind pending items and delivered
            // when the drain reaches it.
            if (this.emitting) {
                ObjectQueue q = this.queue;
                if (q == null) {
                    q = new ObjectQueue(0);
                    this.queue = q;
                }

                q.add(SignalType.COMPLETE);
                return;
            }
            this.terminated = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        // The stream is marked ended before upstream is disposed, so later onNext and onComplete
        // calls are ignored.
        this.terminated = true;
        this.upstream.dispose();
    }
}
