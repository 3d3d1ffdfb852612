/*
 * Tracks remote invalidation callbacks for the Room multi-instance invalidation service. When a
 * callback's process dies, its Integer cookie is removed from the service's O.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        Intrinsics.checkNotNullParameter((InvalidationCallback) callback, "callback");
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        this.service.O.remove((Integer) cookie);
    }
}
