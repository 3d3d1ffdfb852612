/*
 * A function over a Throwable that fails on null input. It looks for the throwable's first root
 * cause, and only when one is found does it log the first cause. When mAddSuppressed is set, it
 * also writes error details for the throwable and that cause. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowableRecorder implements Function1 {
    public final boolean mAddSuppressed;

    public ThrowableRecorder(boolean addSuppressed) {
        this.mAddSuppressed = addSuppressed;
    }

    @Override
    public final Object invoke(Object argument) {
        Throwable th = (Throwable) argument;
        Intrinsics.checkNotNull(th);
        Throwable findFirstRootCause = ExceptionUtils.findFirstRootCause(th);
        // If findFirstRootCause returns null, nothing is logged or written.
        if (findFirstRootCause != null) {
            ExceptionUtils.logFirstCause(th);
            if (this.mAddSuppressed) {
                ExceptionUtils.writeErrorDetails(th, findFirstRootCause);
            }
            Reporter reporter = ReporterHolder.reporter;
        }
        return Unit.INSTANCE;
    }
}
