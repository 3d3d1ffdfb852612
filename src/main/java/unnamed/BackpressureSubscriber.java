/*
 * Buffers items from upstream in a bounded queue and hands them downstream as downstream asks for
 * them. Upstream is asked for an unbounded amount, so only the queue's capacity limits buffering.
 * When an offer fails, upstream is cancelled, the overflow callback runs, and an error is
 * signalled. Delivery runs through drain, which uses the inherited atomic integer as a work
 * counter so that only one thread emits at a time. In fused output mode, downstream polls the
 * queue itself and is only told, through onNext(null) and the terminal calls, that something
 * changed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureSubscriber extends NonOfferingAtomicInteger implements Q40 {
    public Bq1 upstream;
    public final FlowCollector3 downstream;
    public volatile boolean cancelled;
    public final TaskRunnable onOverflow;
    public final BoundedQueue queue;
    /**
     * Outstanding downstream demand. A value of Long.MAX_VALUE counts as unbounded and is never
     * decremented by drain.
     */
    public final AtomicLong requested = new AtomicLong();
    /**
     * Set only by requestFusion. Once true, signals bypass drain and downstream reads items
     * through poll, isEmpty and clear.
     */
    public boolean outputFused;
    /**
     * Written before the volatile done, so a drain that sees done also sees the error.
     */
    public Throwable error;
    public volatile boolean done;

    public BackpressureSubscriber(FlowCollector3 bufferConstraints, int bufferSize, boolean bufferFactory, ErrorConsumer overflowHandler) {
        this.downstream = bufferConstraints;
        this.onOverflow = overflowHandler;
        BoundedQueue queue2;
        // The boolean picks one of two queue types, both sized by bufferSize.
        if (bufferFactory) {
            queue2 = new Wm1(bufferSize);
        } else {
            queue2 = new Um1(bufferSize);
        }
        this.queue = queue2;
    }

    @Override
    public final void onComplete() {
        this.done = true;
        if (this.outputFused) {
            this.downstream.onComplete();
        } else {
            drain();
        }
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            // The queue is cleared here only when no drain is running. Otherwise the running drain
            // sees cancelled in checkTerminated and clears it.
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final void onNext(Object requestMode) {
        BoundedQueue boundedQueue = this.queue;
        if (!boundedQueue.offer(requestMode)) {
            this.upstream.cancel();
            // The error is built before the callback runs so that a throwable from the callback
            // can be attached as its cause after passing through CoroutineRunner2.rethrowIfFatal.
            Throwable error2 = new JC0("Buffer is full");
            try {
                this.onOverflow.run();
            } catch (Throwable ex) {
                CoroutineRunner2.rethrowIfFatal(ex);
                error2.initCause(ex);
            }
            onError(error2);
        } else if (this.outputFused) {
            // In fused mode no item is passed; null tells downstream to poll the queue.
            this.downstream.onNext(null);
        } else {
            drain();
        }
    }

    @Override
    public final void e(long n) {
        // Demand is ignored in fused mode, and also when n fails DisposableUtils.validateRequest.
        // Otherwise it is recorded and drain delivers against it.
        if (!this.outputFused && DisposableUtils.validateRequest(n)) {
            Z32.a(this.requested, n);
            drain();
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Fusion is accepted only when mode 2 is among the modes asked for; otherwise 0 is returned.
        if ((mode & 2) != 0) {
            this.outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final void onSubscribe(Bq1 s) {
        if (DisposableUtils.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // Unbounded upstream request: overflow is detected by a failed offer, not prevented by
            // limiting the request.
            s.e(Long.MAX_VALUE);
        }
    }

    /**
     * Returns true when emission must stop. Cancellation wins and clears the queue. With terminate
     * set, a stored error is delivered at once and discards queued items, while completion waits
     * until the queue is empty.
     */
    public final boolean checkTerminated(boolean terminate, boolean empty, FlowCollector3 actual) {
        if (this.cancelled) {
            this.queue.clear();
            return true;
        }
        if (terminate) {
            Throwable e = this.error;
            if (e != null) {
                this.queue.clear();
                actual.onError(e);
                return true;
            }
            if (empty) {
                actual.onComplete();
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public final void drain() {
        // Only the caller that moves the counter from 0 runs the loop. Concurrent callers just
        // increment it, which forces the running loop to go round again.
        if (getAndIncrement() == 0) {
            PollableQueue q = this.queue;
            FlowCollector3 a = this.downstream;
            int missed = 1;
            while (!checkTerminated(this.done, q.isEmpty(), a)) {
                long r = this.requested.get();
                long e = 0;
                while (e != r) {
                    // done is read before poll: if it was already true and poll then returns null,
                    // no later item can exist, so completing is correct.
                    boolean d = this.done;
                    Object v = q.poll();
                    boolean empty = v == null;
                    if (checkTerminated(d, empty, a)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    a.onNext(v);
                    e = e + 1;
                }
                // When demand is used up, a finished and empty queue still completes downstream
                // without waiting for a new request.
                if (e == r && checkTerminated(this.done, q.isEmpty(), a)) {
                    return;
                }
                // For example, r = 5 and e = 3 lowers requested by 3. With r = Long.MAX_VALUE
                // nothing is subtracted.
                if (e != 0 && r != Long.MAX_VALUE) {
                    this.requested.addAndGet(-e);
                }
                // Subtracts the passes already accounted for. A non-zero result means more calls
                // arrived during this pass, so the loop repeats.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        // error is stored before done is set, which the ordering in drain relies on.
        this.error = t;
        this.done = true;
        if (this.outputFused) {
            this.downstream.onError(t);
        } else {
            drain();
        }
    }

    @Override
    public final Object poll() {
        return this.queue.poll();
    }
}
