/*
 * On each animator frame, computes intermediate window insets and dispatches them as progress of
 * one insets animation. The frame's fraction is pushed into the animation, and the animation's
 * interpolated fraction decides how far the masked inset types have moved from the start insets
 * toward the end insets. Types outside typeMask keep their start values. The result goes to the
 * target view together with this animation as the only running animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final WindowInsetsAnimationCompat animationController;
    public final WindowInsetsCompat startInsets;
    public final WindowInsetsCompat endInsets;
    public final int typeMask;
    public final View targetView;

    public InsetsAnimationUpdateListener(WindowInsetsAnimationCompat animationController, WindowInsetsCompat startInsets, WindowInsetsCompat endInsets, int typeMask, View targetView) {
        this.animationController = animationController;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        WindowInsetsAnimationCompat controller = this.animationController;
        // Must run before the interpolated fraction is read below, because that value is derived
        // from this fraction.
        controller.mImpl.setFraction(fraction);

        WindowInsetsCompat start = this.startInsets;
        WindowInsetsCompatImpl startImpl = start.mImpl;
        float interpolatedFraction = controller.mImpl.getInterpolatedFraction();
        PathInterpolator interpolator = WindowInsetsAnimationImpl21.pathInterpolator;
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsBuilderImpl builder;
        // Chooses a builder by SDK level. Each builder is seeded with the start insets, so the
        // loop only overwrites type entries.
        if (sdk >= 34) {
            builder = new WindowInsetsBuilderImpl34(start);
        } else if (sdk >= 31) {
            builder = new WindowInsetsBuilderImpl31(start);
        } else if (sdk >= 30) {
            builder = new WindowInsetsBuilderImpl30(start);
        } else {
            builder = new WindowInsetsBuilderImpl(start);
        }
        // Walk every inset type bit; animated types move from the start insets toward the end insets
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) == 0) {
                builder.setInsets(type, startImpl.getInsets(type));
            } else {
                Insets typeInsets = startImpl.getInsets(type);
                Insets endTypeInsets = endInsets.mImpl.getInsets(type);
                float difference = typeInsets.left - endTypeInsets.left;
                float remaining = 1.0F - interpolatedFraction;
                // Keeps the remaining share of the start-to-end gap, rounded by adding 0.5. For
                // example, a start left of 100, an end left of 40 and an interpolated fraction of
                // 0.25 give 60 × 0.75 + 0.5 = 45.5, truncated to 45, so the new left is 55. At a
                // fraction of 1, the result is the end value.
                int left = (int) (difference * remaining + 0.5);
                int top = (int) ((typeInsets.top - endTypeInsets.top) * remaining + 0.5);
                int right = (int) ((typeInsets.right - endTypeInsets.right) * remaining + 0.5);
                int bottom = (int) ((typeInsets.bottom - endTypeInsets.bottom) * remaining + 0.5);
                // Clamps at zero so an edge can never become negative.
                int newLeft = Math.max(0, typeInsets.left - left);
                int newTop = Math.max(0, typeInsets.top - top);
                int newRight = Math.max(0, typeInsets.right - right);
                int newBottom = Math.max(0, typeInsets.bottom - bottom);
                // Reuses the start Insets object when no edge changed.
                if (newLeft != typeInsets.left || newTop != typeInsets.top || newRight != typeInsets.right || newBottom != typeInsets.bottom) {
                    typeInsets = Insets.of(newLeft, newTop, newRight, newBottom);
                }
                builder.setInsets(type, typeInsets);
            }
        }
        WindowInsetsCompat animatedInsets = builder.build();

        List<WindowInsetsAnimationCompat> runners = Collections.singletonList(controller);
        WindowInsetsAnimationImpl21.dispatchOnProgress(this.targetView, animatedInsets, runners);
    }
}
