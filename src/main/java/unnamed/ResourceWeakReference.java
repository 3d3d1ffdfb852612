/*
 * Weak reference to a ResourceHolder, enqueued on the given queue after collection. key and the
 * cacheable flag are copied at construction, so they stay readable once the referent is gone.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {
    public final boolean isCacheable;
    public final Key key;
    public Resource resource;

    public ResourceWeakReference(Key key, ResourceHolder resourceHolder, ReferenceQueue referenceQueue) {
        super(resourceHolder, referenceQueue);
        ArgumentChecker.checkNotNull(key, "Argument must not be null");
        this.key = key;
        boolean cacheable = resourceHolder.cacheable;
        this.resource = null;
        this.isCacheable = cacheable;
    }
}
