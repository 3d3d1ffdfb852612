/*
 * Shared interpolator instances plus linear interpolation helpers for floats and ints.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolationUtils {

    public static final LinearInterpolator linearInterpolator =
            new LinearInterpolator();
    public static final StateFlag overshootInterpolator =
            new StateFlag(1);
    public static final StateFlag anticipateInterpolator =
            new StateFlag(0);
    public static final StateFlag anticipateOvershootInterpolator =
            new StateFlag(StateFlag.DEFAULT_TYPE);
    public static final DecelerateInterpolator decelerateInterpolator =
            new DecelerateInterpolator();

    /**
     * t is not clamped, so values outside 0 to 1 extrapolate beyond a and b.
     */
    public static float lerp(float a, float b, float t){
        return a + t * (b - a);
    }

    public static float mapRange(float a1, float a2, float b1, float b2, float s){
        // Maps s from the range b1 to b2 onto a1 to a2, clamping at both ends. For example, s
        // halfway between b1 and b2 gives the midpoint of a1 and a2. The clamping also means b1
        // equal to b2 never reaches the division.
        return s <= b1 ? a1 : s >= b2 ? a2 : lerp(a1, a2, (s-b1) / (b2-b1));
    }

    /**
     * The parameters run a, t, b, unlike lerp, and the offset is rounded. For example, a=0, b=3,
     * t=0.5 gives round(1.5) = 2.
     */
    public static int lerpInt(int a, float t, int b){
        int delta = b-a;
        return a + Math.round(t * delta);
    }

}
