/*
 * Holds a bounds value of type Cq together with a coroutine continuation as one immutable pair.
 * Its toString evaluates the bounds each time it is called rather than printing a stored result.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class CancellableRequest {
    public final Cq currentBounds;
    public final CancellableContinuation continuation;

    public CancellableRequest(Cq currentBounds, CancellableContinuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        CancellableContinuation continuation = this.continuation;
        // A context element under this key cannot be cast here, so its presence fails.
        if (com.zoho.backstage.R.V(TG.O) != null) {
            throw new ClassCastException();
        }
        int hashCode = hashCode();
        e82.a(16);
        // The identity hash is printed in base 16, so a hash of 255 prints as Request@ff.
        // currentBounds is invoked on every call, so the text shows the bounds at the moment of
        // printing.
        return "Request@" + Integer.toString(hashCode, 16) + "(currentBounds()=" + currentBounds.invoke() + ", continuation=" + continuation + ")";
    }
}
