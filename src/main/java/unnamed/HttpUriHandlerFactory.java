/*
 * Builds an HttpUriHandler for a Uri whose scheme is exactly http or https, handing it the Uri as
 * a string, the bitmap options and the two lazies and cache flag captured at construction; any
 * other scheme yields null.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class HttpUriHandlerFactory implements HandlerFactory {
    public final Lazy firstLazy;
    public final Lazy secondLazy;
    public final boolean useCache;

    public HttpUriHandlerFactory(Lazy firstLazy, Lazy secondLazy, boolean useCache) {
        this.firstLazy = firstLazy;
        this.secondLazy = secondLazy;
        this.useCache = useCache;
    }

    @Override
    public final UriHandler create(Object data, BitmapOptionsConfig bitmapOptionsConfig) {
        // The data must be a Uri, or the cast throws ClassCastException.
        Uri uri = (Uri) data;
        // The comparison is exact and null-tolerant, so an upper-case scheme or a relative Uri
        // with no scheme returns null.
        if (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https")) {
            return null;
        }
        Object companion = HttpUriHandler.Companion;
        return new HttpUriHandler(uri.toString(), bitmapOptionsConfig, this.firstLazy, this.secondLazy, this.useCache);
    }
}
