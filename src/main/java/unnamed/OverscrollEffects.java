/*
 * Lazily builds and caches one EdgeEffect per edge, each tinted with the same colour and sized
 * from a packed size value. On API 31 and newer, effects come from EdgeEffectApi31, which also
 * reports pull distance; older versions use GlowEdgeEffect. Static helpers tell whether an effect,
 * possibly null, is still animating or has a nonzero pull.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public EdgeEffect topEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect topPullEffect;
    public EdgeEffect rightPullEffect;
    public EdgeEffect bottomPullEffect;
    public EdgeEffect leftPullEffect;
    public final Context context;
    public final int color;
    /**
     * Zero, the starting value, means no size is applied to newly created effects.
     */
    public long size;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    /**
     * Each getter creates its effect on the first call and returns the cached one afterwards, so a
     * later change to size does not reach an effect already built.
     */
    public final EdgeEffect getRightEffect() {
        if (this.rightEffect == null) {
            this.rightEffect = createEdgeEffect();
        }

        return this.rightEffect;
    }

    public final EdgeEffect getBottomEffect() {
        if (this.bottomEffect == null) {
            this.bottomEffect = createEdgeEffect();
        }

        return this.bottomEffect;
    }

    public final EdgeEffect getLeftEffect() {
        if (this.leftEffect == null) {
            this.leftEffect = createEdgeEffect();
        }

        return this.leftEffect;
    }

    public final EdgeEffect getTopEffect() {
        if (this.topEffect == null) {
            this.topEffect = createEdgeEffect();
        }

        return this.topEffect;
    }

    /**
     * A null effect counts as inactive; otherwise an effect is active until its animation
     * finishes.
     */
    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        } else {
            return !edgeEffect.isFinished();
        }
    }

    public static boolean hasPull(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        } else {
            // Below API 31 the distance is taken as 0, so hasPull returns false there for every
            // effect.
            float distance = (Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.INSTANCE.getDistance(edgeEffect) : 0.0f);
            return !(distance == 0.0f);
        }
    }

    public final EdgeEffect createEdgeEffect() {
        EdgeEffect overscrollTopEffect;
        if (Build.VERSION.SDK_INT >= 31) {
            overscrollTopEffect = EdgeEffectApi31.INSTANCE.create(this.context, null);
        } else {
            overscrollTopEffect = new GlowEdgeEffect(context);
        }
        // The colour is applied to every new effect, whichever API level built it.
        overscrollTopEffect.setColor(this.color);
        // Size is applied only when nonzero; for example, (1024L << 32) | 768 gives setSize(1024,
        // 768).
        if (!LongPair.areEqual(this.size, 0L)) {
            long j = this.size;
            // Width is packed in the high 32 bits, height in the low 32 bits.
            overscrollTopEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
        }
        return overscrollTopEffect;
    }
}
