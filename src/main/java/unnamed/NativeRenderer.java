/*
 * Declares what a native rendering backend exposes: layers created, detached, released and polled
 * by long handle, surface attachment, transform get and set through float arrays, clipping, cursor
 * properties, scene drawing through a callback, invalidation and teardown.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NativeRenderer {
    void clearFrame();

    long createLayer(long value, boolean flag);

    void attachSurface(BoundsRect bounds, boolean flag);

    void destroy();

    void detachLayer(long value);

    void drawScene(Function2 drawBlock, NoArgCallback callback);

    void getTransform(float[] matrix);

    boolean hasPendingFrame(long value);

    void invalidate();

    void releaseLayer(long value);

    void setClipRect(Matrix2 matrix, LayerHandle layer);

    void setCursor(LayerProperties properties);

    void setTransform(float[] matrix);
}
