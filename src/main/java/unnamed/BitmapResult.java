/*
 * Holds either a decoded bitmap together with its info, or the exception that was produced
 * instead.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResult {
    public Bitmap bitmap;
    public Exception error;
    public Triplet info;

    public BitmapResult(Bitmap bitmap, Triplet info) {
        this.bitmap = bitmap;
        this.info = info;
    }

    public BitmapResult(Exception error) {
        this.error = error;
    }
}
