/*
 * Picks a tween spec from the kinds of the two targets and animates the scope toward a float value
 * with it, or without any spec when nothing matches. The three specs are built once when the class
 * loads. Two use 120 as their first argument and one uses 150. mediumSpec and fastEaseSpec share
 * one cubic easing. animateWithSpec hands back the coroutine suspension marker when the call
 * suspends, and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class AnimationSpecs {
    public static final TweenAnimationSpec fastSpec;
    public static final TweenAnimationSpec mediumSpec;
    public static final TweenAnimationSpec fastEaseSpec;

    static {
        // Cubic easing with control points (0.4, 0) and (0.6, 1).
        CubicEasing easing = new CubicEasing(0.4F, 0.0F, 0.6F, 1.0F);
        fastSpec = new TweenAnimationSpec(120, ColorPalette2.primaryColor, 2);
        mediumSpec = new TweenAnimationSpec(150, easing, 2);
        fastEaseSpec = new TweenAnimationSpec(120, easing, 2);
    }

    public static final Object animateWithSpec(AnimationScope animationScope, float f, AnimationTarget animationTarget, AnimationTarget animationTarget2, ContinuationImpl continuationBase) {
        TweenAnimationSpec spec = null;
        // The second target takes precedence, and the first is only checked when the second is
        // null. For example, a SizeTarget second target picks fastSpec even if the first is a
        // ColorTarget.
        if (animationTarget2 != null) {
            if (animationTarget2 instanceof TimestampHolder || (animationTarget2 instanceof OffsetTarget) || (animationTarget2 instanceof SizeTarget) || (animationTarget2 instanceof ColorTarget)) {
                spec = fastSpec;
            }
        } else if (animationTarget != null) {
            if (animationTarget instanceof TimestampHolder || (animationTarget instanceof OffsetTarget)) {
                spec = mediumSpec;
            } else if (animationTarget instanceof SizeTarget) {
                spec = fastEaseSpec;
            } else if (animationTarget instanceof ColorTarget) {
                spec = mediumSpec;
            }
        }
        // Both targets null, or a target of a kind not listed above, leaves spec null and takes
        // the plain animate path.
        if (spec != null) {
            Object animateSpec = AnimationScope.animateSpec(animationScope, new FloatCompare(f), spec, continuationBase, 12);
            // Passing the suspension marker through lets the caller suspend; any other result
            // means the animation finished.
            return animateSpec == CoroutineSingletons.COROUTINE_SUSPENDED ? animateSpec : Unit.INSTANCE;
        }
        Object animate = animationScope.animate(continuationBase, new FloatCompare(f));
        return animate == CoroutineSingletons.COROUTINE_SUSPENDED ? animate : Unit.INSTANCE;
    }
}
