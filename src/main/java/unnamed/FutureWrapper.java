/*
 * Exposes, through the ML0 interface, a future that VV1.e builds from a fixed value. EMPTY holds a
 * null value.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FutureWrapper implements ML0 {
    public static final FutureWrapper EMPTY = new FutureWrapper((Object) null);
    public final wh0 future;

    public FutureWrapper(Object obj) {
        this.future = VV1.e(obj);
    }

    @Override // unnamed.ML0
    public final void addListener(Executor executor, HL0 hl0) {
        this.future.f(new r6(this, 14, hl0), executor);
    }

    @Override // unnamed.ML0
    public final ms0 getFuture() {
        return this.future;
    }

    /**
     * Ignores its argument, so nothing added through addListener is removed here.
     */
    @Override // unnamed.ML0
    public final void removeListener(HL0 hl0) {
    }
}
