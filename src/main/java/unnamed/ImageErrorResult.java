/*
 * Value object for a failed image load: the drawable to show, which may be null, the request that
 * failed, and the error. Equality and hashing use all three fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class ImageErrorResult extends ImageLoadResult {
    public final Drawable drawable;
    public final ImageLoadRequest request;
    public final Throwable throwable;

    public ImageErrorResult(Drawable drawable2, ImageLoadRequest imageRequest, Throwable th) {
        this.drawable = drawable2;
        this.request = imageRequest;
        this.throwable = th;
    }

    @Override
    public final ImageLoadRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ImageErrorResult can be equal. The field comparisons use
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (!(obj instanceof ImageErrorResult)) {
            return false;
        }
        ImageErrorResult errorResult = (ImageErrorResult) obj;
        if (!Intrinsics.areEqual(this.drawable, errorResult.drawable) || !Intrinsics.areEqual(this.request, errorResult.request) || !Intrinsics.areEqual(this.throwable, errorResult.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Drawable drawable2 = this.drawable;
        // A null drawable contributes 0, while request and throwable are hashed directly, so they
        // must be non-null here. Each step multiplies by 31 before adding, matching equals field
        // for field.
        return ((((drawable2 == null ? 0 : drawable2.hashCode()) * 31) + this.request.hashCode()) * 31) + this.throwable.hashCode();
    }
}
