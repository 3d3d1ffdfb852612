/*
 * Calls EdgeEffect methods and a constructor that older platforms lack, catching any Throwable and
 * falling back to the older call.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat3 {
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            return 0.0f;
        }
    }

    /**
     * On fallback onPull still shows the pull, but 0 is returned, so the caller sees no distance
     * consumed.
     */
    public static float pullEdge(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable e) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    /**
     * If the attribute constructor throws, the effect is built from the context alone and the
     * attributes are dropped.
     */
    public static EdgeEffect create(Context context, AttributeSet attributeSet) {
        try {
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }
}
