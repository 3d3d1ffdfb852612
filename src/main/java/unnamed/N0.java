/*
 * Performs compare-and-set on a P0's fields O, N and P by locking the P0 itself, and writes an
 * O0's thread and next links directly.
 */
package unnamed;

public final class N0 extends M12 {
    @Override
    public final boolean c(P0 future, L0 expect, L0 update) {
        // Holding the future's monitor makes the identity check and the write one step; when the
        // field no longer holds expect, nothing is written and false is returned.
        synchronized (future) {
            if (future.O != expect) {
                return false;
            }
            future.O = update;
            return true;
        }
    }

    @Override
    public final boolean d(P0 future, Object expect, Object update) {
        synchronized (future) {
            if (future.N != expect) {
                return false;
            }
            future.N = update;
            return true;
        }
    }

    @Override
    public final boolean e(P0 future, O0 expect, O0 update) {
        synchronized (future) {
            if (future.P != expect) {
                return false;
            }
            future.P = update;
            return true;
        }
    }

    @Override
    public final void f(O0 waiter, O0 next) {
        waiter.b = next;
    }

    @Override
    public final void g(O0 waiter, Thread thread) {
        waiter.a = thread;
    }
}
