package unnamed;

public final class CodedException extends Throwable {
    /**
     * Numeric code given at construction; it never changes afterwards.
     */
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }

    // No stack trace is recorded for this throwable.
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        return this;
    }
}
