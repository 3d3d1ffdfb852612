/*
 * Maps packed two-float positions between a start and an end transform and tests them against
 * row-based ranges. Mapping happens only when both transforms are attached; otherwise the input
 * comes back unchanged. mStartTransform starts null, so until it is set, clamping uses Rect2.Zero
 * and both mappings return their input. isInBounds and valueToIndex chain clamping, mapping into
 * data space and a row lookup in mRange.
 */
package unnamed;

public final class ImageZoomBounds {
    public Transform mEndTransform;
    public final ScaleRange mRange;
    public Transform mStartTransform;

    public ImageZoomBounds(ScaleRange mRange, Transform transform) {
        this.mRange = mRange;
        this.mStartTransform = null;
        this.mEndTransform = transform;
    }

    // Clamps the position into the bounds of the start transform as seen from the end transform.
    public final long clampToBounds(long j) {
        Transform transform = this.mStartTransform;
        Rect2 rect = Rect2.Zero;
        // A null start transform or a detached one leaves rect at Rect2.Zero.
        if (transform != null) {
            Rect2 bounds;
            if (transform.isAttached()) {
                Transform endTransform = this.mEndTransform;
                bounds = endTransform != null ? endTransform.boundsOf(transform, true) : null;
            } else {
                bounds = rect;
            }
            // An attached start transform with a null end transform yields null here, so that path
            // also keeps Rect2.Zero.
            if (bounds != null) {
                rect = bounds;
            }
        }
        // Each axis is clamped on its own. With left 0 and right 10, x = 12 becomes 10 and x = -3
        // becomes 0, while a y between top and bottom is kept.
        return FloatBits.packFloats(OffsetBits.getX(j) < rect.left ? rect.left : OffsetBits.getX(j) > rect.right ? rect.right : OffsetBits.getX(j), OffsetBits.getY(j) < rect.top ? rect.top : OffsetBits.getY(j) > rect.bottom ? rect.bottom : OffsetBits.getY(j));
    }

    /**
     * Maps from the end transform's space into the start transform's space; the inverse is
     * toScreenSpace.
     */
    public final long toDataSpace(long j) {
        Transform startTransform = this.mStartTransform;
        if (startTransform != null && startTransform.isAttached()) {
            Transform endTransform = this.mEndTransform;
            if (endTransform != null && endTransform.isAttached()) {
                return startTransform.mapPosition(endTransform, j);
            }
        }
        return j;
    }

    public final long toScreenSpace(long j) {
        Transform startTransform = this.mStartTransform;
        if (startTransform != null && startTransform.isAttached()) {
            Transform endTransform = this.mEndTransform;
            if (endTransform != null && endTransform.isAttached()) {
                return endTransform.mapPosition(startTransform, j);
            }
        }
        return j;
    }

    public final boolean isInBounds(long j) {
        long dataSpace = toDataSpace(clampToBounds(j));
        // The row is chosen from y alone. x is then tested inclusively against that row's left and
        // right edges, so a point exactly on an edge counts as in bounds.
        int c = this.mRange.rows.rowForY(OffsetBits.getY(dataSpace));
        return OffsetBits.getX(dataSpace) >= this.mRange.rowLeft(c) && OffsetBits.getX(dataSpace) <= this.mRange.rowRight(c);
    }

    public final int valueToIndex(long j, boolean z) {
        long dataSpace;
        // With z true, a position outside the rectangle is first moved onto its edge; with z
        // false, the raw position is mapped as is.
        if (z) {
            dataSpace = toDataSpace(clampToBounds(j));
        } else {
            dataSpace = toDataSpace(j);
        }
        return this.mRange.rows.indexForPosition(dataSpace);
    }
}
