/*
 * A per-slot observer for a coordinator held in `parent`; `index` is its slot and `kind` chooses
 * only how `onError` behaves. `d` stores each value in the coordinator's shared array `Q` under
 * the coordinator's lock, and counts filled slots in `V`. Once every slot holds a value, it queues
 * a snapshot in `R` and calls `c`. `a` marks the coordinator finished through `T`. `b` instead
 * writes into a `Zj1` array and builds the combined result when the atomic counter reaches zero.
 * `a` and `d` cast `parent` to `RL0` and `b` to `Zj1` whatever `kind` is, so the parent's class
 * must match the methods called. The superclass reference holds the disposable passed to `c`.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CombinerInnerObserver extends AtomicReference implements fN0, Nj1 {
    public final int kind;
    public final AtomicInteger parent;
    public final int index;

    public CombinerInnerObserver(AtomicInteger parent, int i, int i2) {
        super();
        this.kind = i2;
        this.parent = parent;
        this.index = i;
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                RL0 coordinator = (RL0) this.parent;
                Ug errors = coordinator.U;
                if (KW.a(errors, th)) {
                    coordinator.a();
                    coordinator.c();
                } else {
                    y52.c(th);
                }
                return;
            default:
                ((Zj1) this.parent).a(this.index, th);
                return;
        }
    }

    @Override
    public void a() {
        RL0 coordinator = (RL0) this.parent;
        int index = this.index;
        int missing;
        synchronized (coordinator) {
            Object[] latest = coordinator.Q;
            if (latest == null) {
                return;
            }
            if (latest[index] == null) {
                // An empty slot on completion means `d` can never see every slot filled, since it
                // emits only when `V` equals the array length, so `T` is set at once.
                missing = 1;
            } else {
                missing = 0;
            }
            // By short-circuit, `W` is incremented only for slots that already hold a value. With
            // three sources, the third such completion sets `T`.
            if (missing != 0 || ++coordinator.W == latest.length) {
                coordinator.T = true;
            }
        }
        // `a` runs only for the empty-slot case; `c` runs on every completion, outside the lock.
        if (missing != 0) {
            coordinator.a();
        }
        coordinator.c();
    }

    @Override
    public void b(Object value) {
        final Zj1 zipCoordinator = (Zj1) this.parent;
        final Nj1 downstream = zipCoordinator.N;
        final Object[] array = zipCoordinator.Q;
        array[this.index] = value;
        // Each delivery decrements the parent counter. Only the thread that takes it to zero
        // applies `O` to the array and emits downstream, so the tuple is built once per round.
        if (zipCoordinator.decrementAndGet() == 0) {
            Object zipped;
            try {
                zipped = zipCoordinator.O.apply_2(array);
                // A null result from the zipper is rejected here and reaches `downstream.onError`
                // through the catch below, not `downstream.b`.
                xZ1.c(zipped, "The zipper returned a null value");
            } catch (Throwable e) {
                xa2.b(e);
                downstream.onError(e);
                return;
            }
            downstream.b(zipped);
        }
    }

    @Override
    public final void c(pO disposable) {
        switch (this.kind) {
            case 0:
                // Both kinds store the disposable into this reference the same way.
                xO.e(this, disposable);
                return;
            default:
                xO.e(this, disposable);
                return;
        }
    }

    @Override
    public void d(Object value) {
        final RL0 coordinator = (RL0) this.parent;
        final int index = this.index;
        int full;
        synchronized (coordinator) {
            final Object[] latest = coordinator.Q;
            if (latest == null) {
                return;
            }
            Object previous = latest[index];
            int active = coordinator.V;
            // `V` grows only on a slot's first value, so replacing a value does not count twice.
            // With three slots and values for slots 0, 1, 0, 2, `V` goes 1, 2, 2, 3. From then on,
            // every further value triggers an offer.
            if (previous == null) {
                active++;
                coordinator.V = active;
            }
            latest[index] = value;
            if (active == latest.length) {
                // The clone is a new array, so later writes into `Q` do not alter the snapshot
                // already queued in `R`.
                coordinator.R.offer(latest.clone());
                full = 1;
            } else {
                full = 0;
            }
        }
        // `c` is called after the lock is released.
        if (full != 0) {
            coordinator.c();
        }
    }
}
