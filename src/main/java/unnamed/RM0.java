package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// State: 0 = not started, 1 = fused and ready to poll, 2 = emitting, 3 = finished.
public final class RM0 extends AtomicInteger implements QueueDisposable, Runnable {
    public final gN0 N;
    public final Object O;

    public RM0(gN0 observer, Object value) {
        this.N = observer;
        this.O = value;
    }

    @Override
    public final void clear() {
        lazySet(3);
    }

    @Override
    public final void dispose() {
        set(3);
    }

    /**
     * Accepts fusion and reports mode 1 only when mode 1 was asked; otherwise reports 0. This makes
     * the value available to one poll.
     */
    @Override
    public final int requestFusion(int mode) {
        if ((mode & 1) != 0) {
            lazySet(1);
            return 1;
        }
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        if (get() != 1) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        if (get() != 1) {
            return null;
        }
        // The value is handed out once; later polls see state 3 and return null.
        lazySet(3);
        return this.O;
    }

    @Override
    public final void run() {
        // Runs only from state 0; a fused, disposed or already running instance does nothing.
        if (get() != 0 || !compareAndSet(0, 2)) {
            return;
        }
        Object value = this.O;
        gN0 observer = this.N;
        observer.d(value);
        // Completes only if nothing disposed or cleared it during d.
        if (get() == 2) {
            lazySet(3);
            observer.a();
        }
    }

}
