/*
 * Collects image-request settings in mutable fields and turns them into an immutable ImageRequest
 * in build. A builder starts either empty or as a copy of an existing request. When copying,
 * lifecycle, size resolver and scale carry over only if the new context is the same object as the
 * request's. build fills most unset values from the defaults object or a computed fallback. It
 * passes both the resolved values and the raw explicit settings, wrapped as CallSettings, so a
 * later copy can tell which settings were set explicitly.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.LinkedHashMap;
import java.util.List;

public final class ImageRequestBuilder {
    public final Context context;
    /**
     * Source for every setting left null here; build also reads bitmap config, keyer, the hardware
     * flag and the four dispatchers from it unconditionally.
     */
    public ImageRequestDefaults defaults;
    public Object data;
    public ImageTarget target;
    public RequestListener listener;
    public String memoryCacheKey;
    public ScalePrecision precision;
    public final List transformations;
    /**
     * Builder whose build result becomes the request's parameters value; null, or a null build
     * result, falls back to ImageUtils.EMPTY_HEADERS.
     */
    public Headers parameters;
    /**
     * Insertion-ordered entries that build snapshots into an immutable HeaderMap; null yields
     * HeaderMap.EMPTY.
     */
    public final LinkedHashMap headers;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public CacheMode memoryCachePolicy;
    public CacheMode diskCachePolicy;
    public CacheMode networkCachePolicy;
    public final TagSetBuilder tags;
    public ImageSizeResolver sizeResolver;
    public ScaleMode scale;
    /**
     * Lifecycle, resolver and scale carried over from a copied request with the same context;
     * build uses each only when its explicit counterpart is null.
     */
    public LifecycleRef lifecycle;
    public ImageSizeResolver fallbackSizeResolver;
    public ScaleMode fallbackScale;

    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = RequestDefaultsHolder.DEFAULT;
        this.data = null;
        this.target = null;
        this.listener = null;
        this.memoryCacheKey = null;
        this.precision = null;
        this.transformations = EmptyItems.INSTANCE;
        this.parameters = null;
        this.headers = null;
        this.allowInexactSize = true;
        this.allowRgb565 = true;
        this.memoryCachePolicy = null;
        this.diskCachePolicy = null;
        this.networkCachePolicy = null;
        this.tags = null;
        this.sizeResolver = null;
        this.scale = null;
        this.lifecycle = null;
        this.fallbackSizeResolver = null;
        this.fallbackScale = null;

    }

    /**
     * Copies the request's explicit settings from callSettings rather than its resolved ones, so
     * values that came from defaults stay null here and are resolved again in build.
     */
    public ImageRequestBuilder(ImageRequest request, Context context) {
        ImageRequestDefaults defaults;
        this.context = context;
        defaults = request.defaults;
        this.defaults = defaults;
        this.data = request.data;
        this.target = request.target;
        this.listener = request.listener;
        this.memoryCacheKey = request.memoryCacheKey;
        CallSettings parameters = request.callSettings;
        this.precision = parameters.precision;
        this.transformations = request.transformations;
        this.parameters = request.parameters.newBuilder();
        this.headers = MapUtils.toLinkedMap(request.headers.entries);
        this.allowInexactSize = request.allowInexactSize;
        this.allowRgb565 = request.allowRgb565;
        this.memoryCachePolicy = parameters.memoryCachePolicy;
        this.diskCachePolicy = parameters.diskCachePolicy;
        this.networkCachePolicy = parameters.networkCachePolicy;
        this.tags = new TagSetBuilder(request.tags);
        this.sizeResolver = parameters.sizeResolver;
        this.scale = parameters.scale;
        // Reference comparison: a different context, even an equal one, drops the carried
        // lifecycle, resolver and scale, so build derives them again from the new context.
        if (request.context == context) {
            this.lifecycle = request.lifecycle;
            this.fallbackSizeResolver = request.sizeResolver;
            this.fallbackScale = request.scale;
            return;
        }
        this.lifecycle = null;
        this.fallbackSizeResolver = null;
        this.fallbackScale = null;
    }

    public final ImageRequest build() {
        BleScanner keyer;
        TaskDispatcher fetchDispatcher;
        TaskDispatcher decodeDispatcher;
        TaskDispatcher transformDispatcher;
        TaskDispatcher placeholderDispatcher;
        HeaderList builtHeaders;
        TagSet resolvedTags;
        ImageRequestDefaults defaults;
        Object requestData = this.data;
        // Null data becomes NullData.INSTANCE, so the built request never holds null data.
        if (requestData == null) {
            requestData = NullData.INSTANCE;
        }
        Object resolvedData = requestData;
        ImageTarget requestTarget = this.target;
        RequestListener requestListener = this.listener;
        String cacheKey = this.memoryCacheKey;
        defaults = this.defaults;
        Bitmap.Config config = defaults.bitmapConfig;
        ScalePrecision requestPrecision = this.precision;
        // Precision and the three cache policies below each fall back to the defaults object when
        // not set explicitly.
        if (requestPrecision == null) {
            requestPrecision = defaults.precision;
        }
        ScalePrecision resolvedPrecision = requestPrecision;
        keyer = defaults.keyer;
        Headers headerBuilder = this.parameters;
        if (headerBuilder != null) {
            builtHeaders = headerBuilder.build();
        } else {
            builtHeaders = null;
        }
        if (builtHeaders == null) {
            builtHeaders = ImageUtils.EMPTY_HEADERS;
        } else {
            Bitmap.Config[] supportedConfigs = ImageUtils.SUPPORTED_CONFIGS;
        }
        LinkedHashMap headerMap = this.headers;
        HeaderMap resolvedHeaders = headerMap != null ? new HeaderMap(CollectionUtils.toImmutableMap(headerMap)) : null;
        if (resolvedHeaders == null) {
            resolvedHeaders = HeaderMap.EMPTY;
        }
        ImageRequestDefaults currentDefaults = this.defaults;
        boolean allowHardware = currentDefaults.allowHardware;
        currentDefaults.getClass();
        CacheMode memoryPolicy = this.memoryCachePolicy;
        if (memoryPolicy == null) {
            memoryPolicy = this.defaults.memoryCachePolicy;
        }
        CacheMode resolvedMemoryPolicy = memoryPolicy;
        CacheMode diskPolicy = this.diskCachePolicy;
        if (diskPolicy == null) {
            diskPolicy = this.defaults.diskCachePolicy;
        }
        CacheMode resolvedDiskPolicy = diskPolicy;
        CacheMode networkPolicy = this.networkCachePolicy;
        if (networkPolicy == null) {
            networkPolicy = this.defaults.networkCachePolicy;
        }
        CacheMode resolvedNetworkPolicy = networkPolicy;
        ImageRequestDefaults dispatcherDefaults = this.defaults;
        fetchDispatcher = dispatcherDefaults.fetchDispatcher;
        decodeDispatcher = dispatcherDefaults.decodeDispatcher;
        transformDispatcher = dispatcherDefaults.transformDispatcher;
        placeholderDispatcher = dispatcherDefaults.placeholderDispatcher;
        LifecycleRef resolvedLifecycle = this.lifecycle;
        Context context = this.context;
        if (resolvedLifecycle == null) {
            // Unwrap context wrappers until a lifecycle owner is found.
            Context current = context;
            while (true) {
                LifecycleRef found;
                if (current instanceof LifecycleSource) {
                    found = ((LifecycleSource) current).getLifecycle();
                } else {
                    if (current instanceof ContextWrapper) {
                        current = ((ContextWrapper) current).getBaseContext();
                        continue;
                    }
                    found = null;
                }
                // A chain that ends at a context which is neither a LifecycleSource nor a
                // ContextWrapper, or a source whose getLifecycle returns null, falls back to
                // DefaultLifecycle.INSTANCE.
                resolvedLifecycle = found == null ? DefaultLifecycle.INSTANCE : found;
                break;
            }
        }
        ImageSizeResolver resolvedSizeResolver = this.sizeResolver;
        // Resolver order: explicit resolver, then the carried-over one, then a
        // ViewportSizeResolver built for this context.
        if (resolvedSizeResolver == null && (resolvedSizeResolver = this.fallbackSizeResolver) == null) {
            resolvedSizeResolver = new ViewportSizeResolver(context);
        }
        ScaleMode resolvedScale = this.scale;
        // Order: explicit scale, then the carried-over scale, then the scale type of a view-based
        // resolver's ImageView, then FIT.
        if (resolvedScale == null && (resolvedScale = this.fallbackScale) == null) {
            ImageSizeResolver requestSizeResolver = this.sizeResolver;
            // Only the explicit sizeResolver is inspected here, not fallbackSizeResolver, so a
            // carried-over view resolver alone ends in FIT.
            ViewBasedSizeResolver viewSizeResolver = requestSizeResolver instanceof ViewBasedSizeResolver ? (ViewBasedSizeResolver) requestSizeResolver : null;
            if (viewSizeResolver != null && viewSizeResolver.getView() instanceof ImageView) {
                ImageView.ScaleType scaleType = ((ImageView) viewSizeResolver.getView()).getScaleType();
                // For example, FIT_CENTER or CENTER_INSIDE gives FIT, while CENTER_CROP, CENTER,
                // FIT_XY or MATRIX gives FILL.
                resolvedScale = scaleType == ImageView.ScaleType.FIT_START || scaleType == ImageView.ScaleType.FIT_CENTER || scaleType == ImageView.ScaleType.FIT_END || scaleType == ImageView.ScaleType.CENTER_INSIDE ? ScaleMode.FIT : ScaleMode.FILL;
            } else {
                resolvedScale = ScaleMode.FIT;
            }
        }
        // Tags are snapshotted into an immutable TagSet; a builder without tags gets TagSet.EMPTY.
        TagSetBuilder tagBuilder = this.tags;
        if (tagBuilder != null) {
            resolvedTags = new TagSet(CollectionUtils.toImmutableMap(tagBuilder.entries));
        } else {
            resolvedTags = null;
        }
        if (resolvedTags == null) {
            resolvedTags = TagSet.EMPTY;
        }
        // CallSettings receives the raw, possibly null fields rather than the resolved ones, so a
        // builder copied from this request sees only what was set explicitly; the literal false
        // sits between allowHardware and allowRgb565.
        return new ImageRequest(context, resolvedData, requestTarget, requestListener, cacheKey, config, resolvedPrecision, this.transformations, keyer, builtHeaders, resolvedHeaders, this.allowInexactSize, allowHardware, false, this.allowRgb565, resolvedMemoryPolicy, resolvedDiskPolicy, resolvedNetworkPolicy, fetchDispatcher, decodeDispatcher, transformDispatcher, placeholderDispatcher, resolvedLifecycle, resolvedSizeResolver, resolvedScale, resolvedTags, new CallSettings(this.sizeResolver, this.scale, this.precision, this.memoryCachePolicy, this.diskCachePolicy, this.networkCachePolicy), this.defaults);
    }

}
