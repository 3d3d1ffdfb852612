/*
 * Enum whose one constant, DISPOSED, marks an AtomicReference slot as finished; static helpers
 * dispose a slot's content, fill a slot once, and refuse a second disposable.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Disposable2 {
    DISPOSED;

    @Override
    public final void dispose() {
    }

    /**
     * getAndSet makes sure that, of racing callers, only the one that gets back the earlier real
     * value disposes it; null or DISPOSED results are left alone.
     */
    public static void disposeCurrent(AtomicReference atomicReference) {
        Disposable2 current = (Disposable2) atomicReference.get();
        DisposableHelper disposableHelper = DISPOSED;
        if (current != disposableHelper) {
            Disposable2 previous = (Disposable2) atomicReference.getAndSet(disposableHelper);
            if (previous != disposableHelper && previous != null) {
                previous.dispose();
            }
        }
    }

    public static boolean setOnce(AtomicReference atomicReference, Disposable2 disposable) {
        Objects.requireNonNull(disposable, "d is null");
        // Retry the swap only while the slot is still empty.
        do {
            if (atomicReference.compareAndSet(null, disposable)) {
                return true;
            }
        } while (atomicReference.get() == null);
        // The slot was already taken, so the new disposable is disposed; a violation is reported
        // only when the slot holds something other than DISPOSED.
        disposable.dispose();
        if (atomicReference.get() != DISPOSED) {
            ErrorHooks.onError(new ProtocolViolation("Disposable already set!"));
        }
        return false;
    }

    /**
     * Returns true only when current is null; otherwise next is disposed and an error is reported.
     */
    public static boolean validate(Disposable2 current, Disposable2 next) {
        if (current != null) {
            next.dispose();
            ErrorHooks.onError(new ProtocolViolation("Disposable already set!"));
            return false;
        }
        return true;
    }
}
