/*
 * An ApiClientBase whose connect throws UnsupportedOperationException with a null message, while
 * enqueue and getLooper throw NullPointerException through throw null.
 */
package unnamed;

import android.os.Looper;

public final class UnsupportedDispatcher extends ApiClientBase {
    @Override
    public final void connect() {
        throw new UnsupportedOperationException((String) null);
    }

    @Override
    public final ApiRequest enqueue(ApiRequest apiRequest) {
        throw null;
    }

    @Override
    public final Looper getLooper() {
        throw null;
    }
}
