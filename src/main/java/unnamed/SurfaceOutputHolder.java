/*
 * Holder for an owner plus a mutable surface, executor, pending request, a lock object and a
 * listener set. The constructor stores only the owner.
 */
package unnamed;

import android.view.Surface;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class SurfaceOutputHolder implements SurfaceOutputContract {
    public final SurfaceOutputOwner owner;

    public Surface surface;

    public Executor executor;

    public PendingSurfaceRequest pendingRequest;

    public final Object lock = new Object();

    public final HashSet listeners = new HashSet();

    public SurfaceOutputHolder(SurfaceOutputOwner owner) {
        this.owner = owner;
    }
}
