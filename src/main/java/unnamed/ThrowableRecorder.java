package unnamed;

public final class ThrowableRecorder implements c90 {
    public final boolean mAddSuppressed;

    public ThrowableRecorder(boolean addSuppressed) {
        this.mAddSuppressed = addSuppressed;
    }

    @Override
    public final Object invoke(Object argument) {
        Throwable th = (Throwable) argument;
        Qj0.d(th);
        Throwable findFirstRootCause = ExceptionUtils.findFirstRootCause(th);
        // Nothing is logged when no root cause is found. Error details are written only when the
        // recorder was built with addSuppressed.
        if (findFirstRootCause != null) {
            ExceptionUtils.logFirstCause(th);
            if (this.mAddSuppressed) {
                ExceptionUtils.writeErrorDetails(th, findFirstRootCause);
            }
            Reporter reporter = ReporterHolder.reporter;
        }
        return DE1.a;
    }
}
