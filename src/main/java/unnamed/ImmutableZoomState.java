/*
 * Immutable snapshot of four zoom floats: the current, maximum and minimum ratios plus linear
 * zoom. from() copies them out of any NS1, and the four NS1 getters hand them back, so a snapshot
 * can stand wherever an NS1 is expected. Equality and hashing work on each float's raw bits.
 */
package unnamed;

public final class ImmutableZoomState implements NS1 {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    public static ImmutableZoomState from(NS1 zoomState) {
        // Argument order matters: c() feeds zoomRatio, a() the maximum, b() the minimum and d()
        // linearZoom, mirroring the getters below.
        return new ImmutableZoomState(zoomState.c(), zoomState.a(), zoomState.b(), zoomState.d());
    }

    // Maximum zoom ratio.
    @Override
    public final float a() {
        return this.maxZoomRatio;
    }

    // Minimum zoom ratio.
    @Override
    public final float b() {
        return this.minZoomRatio;
    }

    // Current zoom ratio.
    @Override
    public final float c() {
        return this.zoomRatio;
    }

    // Linear zoom.
    @Override
    public final float d() {
        return this.linearZoom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableZoomState) {
            ImmutableZoomState immutableZoomState = (ImmutableZoomState) obj;
            // Comparing floatToIntBits makes NaN equal NaN and keeps 0.0f and -0.0f apart, unlike
            // ==, so equal objects always share the bits that hashCode uses.
            if (Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(immutableZoomState.zoomRatio)
                    && Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(immutableZoomState.maxZoomRatio)
                    && Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(immutableZoomState.minZoomRatio)
                    && Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(immutableZoomState.linearZoom)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in constructor order, XOR-ing in each one's bits and multiplying
        // by 1000003 between steps; int overflow wraps silently.
        return ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.linearZoom);
    }

    @Override
    public final String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
    }
}
