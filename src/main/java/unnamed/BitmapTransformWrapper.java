/*
 * Runs the wrapped transform on an animated image's first frame only, then stores the transform
 * and the resulting bitmap on the image's frame loader. The same animated resource is returned.
 * Disk-cache keys, equality and hash codes all come from the wrapped transform, so wrappers around
 * equal transforms count as equal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapTransformWrapper implements ImageTransform {

    public final ImageTransform delegate;

    public BitmapTransformWrapper(ImageTransform transformation) {
        // A null transform is rejected here, so transform and the cache-key methods can call the
        // delegate without checks.
        ArgumentChecker.checkNotNull(transformation, "Argument must not be null");
        this.delegate = transformation;
    }

    @Override
    public final ImageResource transform(Context context, ImageResource resource, int i, int i2) {
        AnimatedImage animatedImage = (AnimatedImage) resource.get();
        BitmapCache bitmapCache = com.bumptech.glide.Glide.get(context).bitmapPool;
        Bitmap firstFrame = ((BitmapReference) animatedImage.state.frameLoader).firstFrame;
        PooledBitmap frameResource = new PooledBitmap(bitmapCache, firstFrame);
        ImageTransform delegate = this.delegate;
        ImageResource resourceTransform = delegate.transform(context, frameResource, i, i2);
        // The temporary first-frame resource is recycled only when the delegate returned a
        // different resource; if it returned that same object, the next line still reads its
        // bitmap.
        if (!frameResource.equals(resourceTransform)) {
            frameResource.recycle();
        }
        Bitmap transformedFrame = (Bitmap) resourceTransform.get();
        ((BitmapReference) animatedImage.state.frameLoader).setFrameTransformation(delegate, transformedFrame);
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitmapTransformWrapper)) {
            return false;
        }
        return this.delegate.equals(((BitmapTransformWrapper) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
