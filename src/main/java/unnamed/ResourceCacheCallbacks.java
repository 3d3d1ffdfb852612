/*
 * Keeps its own copy of the current Configuration and removes entries from cache.entries, a map of
 * weak references to ResourceImpl objects, as the system reports configuration changes and memory
 * pressure.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

/**
 * Clears stale entries of a {@code ResourceCache} on a configuration change and the whole cache
 * on low memory.
 */
public final class ResourceCacheCallbacks implements ComponentCallbacks2 {

    public final Configuration configuration;
    public final ResourceCache cache;

    public ResourceCacheCallbacks(Configuration configuration, ResourceCache cache) {
        this.configuration = configuration;
        this.cache = cache;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // updateFrom returns a mask of changed fields; needNewResources tests it against each
        // resource's configChanges.
        int delta = configuration.updateFrom(newConfig);
        Iterator it = cache.entries.entrySet().iterator();
        while (it.hasNext()) {
            // Entries whose weak reference was cleared are dropped too; the iterator's remove lets
            // the map be edited during the loop.
            ResourceImpl resource = (ResourceImpl) ((WeakReference) ((Map.Entry) it.next()).getValue()).get();
            if (resource == null || Configuration.needNewResources(delta, resource.configChanges)) {
                it.remove();
            }
        }
        // The stored configuration then matches newConfig, so the next delta is measured from it.
        configuration.setTo(newConfig);
    }

    @Override
    public final void onLowMemory() {
        cache.entries.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every trim level clears the whole cache, the same as onLowMemory.
        cache.entries.clear();
    }
}
