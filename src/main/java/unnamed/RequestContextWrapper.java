/*
 * Context that bundles the collaborators a request needs, all fixed at construction, over the
 * application context of the context passed in. The component registry comes from an
 * ImageDiskCacheHolder built from the listener argument, and the log level is always 4.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class RequestContextWrapper
        extends ContextWrapper {

    /**
     * Default options whose value is DefaultOptionValue.INSTANCE, set up once when the class
     * loads.
     */
    public static final DefaultOptions DEFAULT_REQUEST_OPTIONS;

    static {
        DefaultOptions options = new DefaultOptions();
        options.value = DefaultOptionValue.INSTANCE;
        DEFAULT_REQUEST_OPTIONS = options;
    }

    public final AppHelpers memoryCache;
    public final CopyableArrayMap decoderRegistry;
    public final TargetFactory imageViewTargetFactory;
    public final RequestEngine engine;
    public final ResourcePool bitmapPool;
    public final MultiRoleHandler transcodeRegistry;
    public final int logLevel;
    public final List requestListeners;
    public final ImageDiskCacheHolder registryLazy;
    public CachedOptions cachedRequest;

    public RequestContextWrapper(Context context, RequestEngine engine, Co listener,
                                 ResourcePool bitmapPool, AppHelpers memoryCache, CopyableArrayMap decoderRegistry, List requestListeners,
                                 TargetFactory imageViewTargetFactory, MultiRoleHandler transcodeRegistry) {
        // Wraps the application context rather than the given one, so this object does not hold on
        // to the given context.
        super(context.getApplicationContext());
        this.engine = engine;
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.requestListeners = requestListeners;
        this.decoderRegistry = decoderRegistry;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.transcodeRegistry = transcodeRegistry;
        logLevel = 4;
        registryLazy = new ImageDiskCacheHolder(listener);
    }

    /**
     * The cast expects the holder's value to be a ComponentRegistry.
     */
    public final ComponentRegistry getRegistry() {
        return (ComponentRegistry) registryLazy.get();
    }
}
