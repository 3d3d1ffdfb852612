/*
 * Creates and releases LockedResource objects under one shared lock. The source is prepared before
 * each new buffer-backed resource is built.
 */
package unnamed;

public final class LockedResourceProvider implements ResourceProvider {
    public final ResourceSource source;
    public final Object lock;

    public LockedResourceProvider(ResourceSource resourceSource) {
        this.source = resourceSource;
        this.lock = new Object();
    }

    @Override
    public final void release(LockedResource lockedResource) {
        synchronized (this.lock) {
            // The released flag makes release idempotent: only the first call recycles, and later
            // calls on the same resource do nothing.
            if (!lockedResource.released) {
                lockedResource.released = true;
                lockedResource.recycle();
            }
        }
    }

    @Override
    public final LockedResource create() {
        LockedResource lockedResource;
        synchronized (this.lock) {
            SourceUtils.prepare(this.source);
            ResourceBuffer buffer = new ResourceBuffer();
            lockedResource = new LockedResource(buffer);
        }
        return lockedResource;
    }
}
