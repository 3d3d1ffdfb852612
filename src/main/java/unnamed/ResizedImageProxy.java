/*
 * ImageProxy wrapper built on ForwardingProxy that reports its own width, height and metadata in
 * place of the wrapped image's.
 */
package unnamed;

import android.util.Size;

public final class ResizedImageProxy extends ForwardingProxy {

    public final TrackInfo metadata;
    public final int width;
    public final int height;
    public final Object lock = new Object();

    public ResizedImageProxy(ImageProxy imageProxy, Size size, TrackInfo metadata) {
        super(imageProxy);

        // A null size falls back to the wrapped image's dimensions, read once here, so later
        // changes to them are not seen.
        if (size == null) {
            this.width = this.image.getWidth();
            this.height = this.image.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.metadata = metadata;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public TrackInfo getMetadata() {
        return this.metadata;
    }
}
