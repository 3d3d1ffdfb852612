/*
 * Holds a cancellable continuation as a DataSourceProvider whose options are always the
 * AudioAndVideoOptions singleton. Equality, hashing and the string form therefore differ only by
 * continuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class DisconnectCameraSource implements DataSourceProvider {

    private final CancellableContinuation continuation;

    public DisconnectCameraSource(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final CancellableContinuation getContinuation() {
        return this.continuation;
    }

    /**
     * Two instances are equal when they are the same object or when their continuations are equal.
     * The options comparison is between the singleton and itself.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DisconnectCameraSource) {
                DisconnectCameraSource other = (DisconnectCameraSource) obj;
                other.getClass();
                if (AudioAndVideoOptions.INSTANCE.equals(AudioAndVideoOptions.INSTANCE) && this.continuation.equals(other.continuation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the continuation, matching equals. The constant shift keeps it
        // apart from the continuation's own hash.
        return this.continuation.hashCode() - 309156920;
    }

    @Override
    public final String toString() {
        // Prints the fixed options along with the continuation.
        return "DisconnectCameraSource(options=" + AudioAndVideoOptions.INSTANCE + ", continuation=" + this.continuation + ")";
    }
}
