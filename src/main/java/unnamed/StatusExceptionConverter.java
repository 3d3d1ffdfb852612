package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface StatusExceptionConverter {

    /**
     * Creates an Exception for the given {@link Status}.
     *
     * @param status status object. It may be a non-error status.
     * @return exception object corresponding to the given {@link Status}
     */
    Exception toException(Status status);
}
