/*
 * Draws a bitmap image's region, from offset zero up to the packed source size, scaled to fill the
 * draw scope's current size. The constructor checks that size against the bitmap. applyAlpha and
 * applyColorFilter store values that onDraw passes, with filterQuality, to
 * DrawScopeImpl.drawImage. equals and hashCode cover the image, source size and filter quality,
 * but not alpha or the color filter.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {
    public ColorFilter2 colorFilter;
    public final BitmapImage image;
    public final long size;
    public int filterQuality;
    public final long intSize;
    public float alpha;

    public BitmapPainter(BitmapImage image, long srcSize) {
        this.image = image;
        this.size = srcSize;
        filterQuality = 1;
        // The zero offset always passes. Width is the upper 32 bits of srcSize and height the
        // lower 32: width 100 and height 50 pack as (100L << 32) | 50, accepted only if the bitmap
        // is at least 100 by 50.
        if ((int) 0L >= 0 && (int) 0L >= 0) {
            int srcWidth = (int) (srcSize >> 32);
            if (srcWidth >= 0) {
                int srcHeight = (int) (0xffffffffL & srcSize);
                if (srcHeight >= 0 && srcWidth <= image.bitmap.getWidth() && srcHeight <= image.bitmap.getHeight()) {
                    intSize = srcSize;
                    alpha = 1.0F;
                    return;
                }
            }
        }
        // A negative dimension, or one larger than the bitmap, ends here.
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final boolean applyAlpha(float f) {
        // Returning true makes the painter apply alpha itself, and onDraw reads this field.
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter2 colorFilter2) {
        this.colorFilter = colorFilter2;
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BitmapPainter) {
                BitmapPainter bitmapPainter = (BitmapPainter) other;
                BitmapImage otherImage = bitmapPainter.image;
                // The offsets compared are both the constant zero, so only image, size and
                // filterQuality decide equality, matching hashCode.
                if (Intrinsics.areEqual(this.image, otherImage) && CountFlow.areEqual(0L, 0L) && LongPair.areEqual(this.size, bitmapPainter.size) && this.filterQuality == bitmapPainter.filterQuality) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return IntMath.toSize(this.intSize);
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.step(HashCombiner.step(this.image.hashCode() * 31, 31, 0L), 31, this.size);
        return Integer.hashCode(this.filterQuality) + result;
    }

    @Override
    public final void onDraw(NodeDrawScope drawScope) {
        DrawScopeImpl canvasScope = drawScope.canvasScope;
        // The destination is the canvas size, rounded to whole pixels and packed, so the source
        // region is stretched to fill it.
        long dstSize = IntMath.pack(Math.round(SizeMath.width(canvasScope.getSize())), Math.round(SizeMath.height(canvasScope.getSize())));
        float alpha = this.alpha;
        ColorFilter2 colorFilter = this.colorFilter;
        int filterQuality = this.filterQuality;
        DrawScopeImpl.drawImage(drawScope, this.image, this.size, dstSize, alpha, colorFilter, filterQuality, 328);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BitmapPainter(image=").append(this.image).append(", srcOffset=")
                .append((Object) CountFlow.describe(0L)).append(", srcSize=").append((Object) LongPair.describe(this.size)).append(", filterQuality=");
        int quality = this.filterQuality;
        // filterQuality starts at 1, which prints as Low, and any value outside 0 to 3 prints as
        // Unknown.
        return builder.append((Object) (quality == 0 ? "None"
                : quality == 1 ? "Low" : quality == 2 ? "Medium" : quality == 3 ? "High" : "Unknown")).append(')').toString();
    }
}
