/*
 * Static helpers for Compose-style drawing and state. containsPoint hit-tests a point against
 * three kinds of outline: a plain rectangle, a rounded rectangle, or an arbitrary path. Rounded
 * corners are tested against an ellipse per corner, and pathContainsPoint serves as the exact test
 * when that is not possible. The file also holds a bit-shift helper, a check for whether one
 * tracker may replace another, and rememberCachedState, which keeps one CacheSettings across
 * recompositions and detaches its trackers when the handler changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShapeHitTester {
    public static final int shiftLeft(int value, int index) {
        // The shift is (index % 10) * 3 + 1. For example, index 12 gives 2 * 3 + 1 = 7, so the
        // result is value << 7. The largest shift, 28, comes at index 9.
        return (value << (((index % 10) * 3) + 1));
    }

    /**
     * A null current can always be replaced. Otherwise the check passes if current is invalid,
     * equal to other, or has the same dependency as other. other must be non-null whenever the
     * dependency comparison is reached.
     */
    public static final boolean canReplace(DerivedStateTracker current, DerivedStateTracker other) {
        if (current == null) {
            return true;
        }
        return (current instanceof DerivedStateTracker) && (!current.isValid() || current.equals(other) || Intrinsics.areEqual(current.dependency, other.dependency));
    }

    public static final boolean containsPoint(ZP0 outline, float x, float y) {
        if (outline instanceof XP0) {
            v11 rect = ((XP0) outline).a;
            // The rectangle is half-open: left and top are inside, right and bottom are outside.
            // With left 0 and right 10, x = 10 is a miss.
            return rect.a <= x && x < rect.c && rect.b <= y && y < rect.d;
        } else if (outline instanceof YP0) {
            O81 roundRect = ((YP0) outline).a;
            float left = roundRect.a;
            long topRight = roundRect.f;
            long bottomLeft = roundRect.h;
            long bottomRight = roundRect.g;
            float bottom = roundRect.d;
            float top = roundRect.b;
            float right = roundRect.c;
            long topLeft = roundRect.e;
            // Points outside the bounding box are rejected before any corner work is done.
            if (!(x < left) && !(x >= right) && !(y < top) && !(y >= bottom)) {
                // Corner radii that overflow the bounds fall back to an exact path test
                float topLeftX = IG.b(topLeft);
                if (IG.b(topRight) + topLeftX <= roundRect.b()) {
                    float bottomLeftX = IG.b(bottomLeft);
                    if (IG.b(bottomRight) + bottomLeftX <= roundRect.b()) {
                        float topLeftY = IG.c(topLeft);
                        if (IG.c(bottomLeft) + topLeftY <= roundRect.a()) {
                            float topRightY = IG.c(topRight);
                            if (IG.c(bottomRight) + topRightY <= roundRect.a()) {
                                // Each corner's ellipse center sits inward from its corner by that
                                // corner's two radius components.
                                float topLeftCenterX = IG.b(topLeft) + left;
                                float topLeftCenterY = IG.c(topLeft) + top;
                                float topRightCenterX = right - IG.b(topRight);
                                float topRightCenterY = IG.c(topRight) + top;
                                float bottomRightCenterX = right - IG.b(bottomRight);
                                float bottomRightCenterY = bottom - IG.c(bottomRight);
                                float bottomLeftCenterY = bottom - IG.c(bottomLeft);
                                float bottomLeftCenterX = IG.b(bottomLeft) + left;
                                // A point inside a corner's box, between the edge and the center,
                                // is tested against that corner's ellipse, and the first matching
                                // corner decides the result. Any other point inside the bounds is
                                // a hit.
                                if (x < topLeftCenterX && y < topLeftCenterY) {
                                    return isInsideEllipse(x, y, roundRect.e, topLeftCenterX, topLeftCenterY);
                                }
                                if (x < bottomLeftCenterX && y > bottomLeftCenterY) {
                                    return isInsideEllipse(x, y, roundRect.h, bottomLeftCenterX, bottomLeftCenterY);
                                }
                                if (x > topRightCenterX && y < topRightCenterY) {
                                    return isInsideEllipse(x, y, roundRect.f, topRightCenterX, topRightCenterY);
                                }
                                if (x > bottomRightCenterX && y > bottomRightCenterY) {
                                    return isInsideEllipse(x, y, roundRect.g, bottomRightCenterX, bottomRightCenterY);
                                }
                                return true;
                            }
                        }
                    }
                }
                // Fallback: the rounded rectangle is turned into a path and tested exactly.
                p7 path = T22.a();
                kS0.b(path, roundRect);
                return pathContainsPoint(path, x, y);
            }
            return false;
        } else if (!(outline instanceof WP0)) {
            // Any outline that is not one of the three known kinds throws.
            throw new UnreachableBranchException(13);
        } else {
            return pathContainsPoint(((WP0) outline).a, x, y);
        }
    }

    /**
     * A point is inside when (dx/rx)² + (dy/ry)² ≤ 1. For example, with a center at (4,4), both
     * radius components 4, and the point (1,1), the sum is 9/16 + 9/16 = 1.125, so the point is
     * outside. A zero radius component never gets here, because the corner box that guards this
     * call would then be empty.
     */
    public static final boolean isInsideEllipse(float x, float y, long radius, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = IG.b(radius);
        float radiusY = IG.c(radius);
        return ((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX)) <= 1.0f;
    }

    public static final boolean pathContainsPoint(kS0 shape, float x, float y) {
        // The point is enlarged into a square 0.01 wide. That square and the shape are combined
        // with operation 1 into a third path, and the point counts as a hit if the result is not
        // empty. Both temporary paths are released by f() before the method returns.
        v11 touchRect = new v11(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
        p7 touchPath = T22.a();
        kS0.a(touchPath, touchRect);
        p7 intersection = T22.a();
        intersection.e(shape, touchPath, 1);
        boolean isEmpty = intersection.a.isEmpty();
        intersection.f();
        touchPath.f();
        return !isEmpty;
    }

    /**
     * The first composition stores a new CacheSettings with active set to true and the given
     * flags. Later calls keep that instance and only update its handler.
     */
    public static final CacheSettings rememberCachedState(int flags, j90 callback, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object cached = composerImpl.rememberedValue();
        HR empty = SharedHelper.emptySentinel;
        if (cached == empty) {
            cached = new CacheSettings(callback, true, flags);
            composerImpl.updateRememberedValue(cached);
        }
        CacheSettings cacheSettings = (CacheSettings) cached;
        if (!Intrinsics.areEqual(cacheSettings.handler, callback)) {
            Object previous = cacheSettings.handler;
            boolean hadPrevious = previous != null;
            cacheSettings.handler = callback;
            // When an active instance's handler is replaced, and the old handler was not null,
            // every tracker is detached from its owner and the references are dropped. This does
            // not happen when a handler is set for the first time.
            if (hadPrevious && cacheSettings.active) {
                DerivedStateTracker derivedStateTracker = cacheSettings.primaryTracker;
                if (derivedStateTracker != null) {
                    nD owner = derivedStateTracker.owner;
                    if (owner != null) {
                        owner.p(derivedStateTracker, null);
                    }
                    cacheSettings.primaryTracker = null;
                }
                ArrayList trackers = cacheSettings.trackers;
                if (trackers != null) {
                    int size = trackers.size();
                    for (int index = 0; index < size; index++) {
                        DerivedStateTracker tracked = (DerivedStateTracker) trackers.get(index);
                        nD trackedOwner = tracked.owner;
                        if (trackedOwner != null) {
                            trackedOwner.p(tracked, null);
                        }
                    }
                    trackers.clear();
                }
            }
        }
        return cacheSettings;
    }
}
